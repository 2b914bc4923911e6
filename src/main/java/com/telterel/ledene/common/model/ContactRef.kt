/*
 * Parcelable reference to one contact by its contact id and list id.
 */
package com.telterel.ledene.common.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactRef(val contactId: String, val listId: String) : Ref(), Parcelable
