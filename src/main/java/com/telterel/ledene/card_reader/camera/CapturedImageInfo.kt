/*
 * Parcelable record of the latest image path, null if none, and a count.
 */
package com.telterel.ledene.card_reader.camera

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CapturedImageInfo(
    val latestImagePath: String?,
    val total: Int = 0
) : Parcelable
