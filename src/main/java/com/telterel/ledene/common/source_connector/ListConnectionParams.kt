/*
 * Parcelable settings for one list-connection attempt, passed into the OAuth intent and copied
 * with a new origin on fallback.
 */
package com.telterel.ledene.common.source_connector

import android.os.Parcelable
import com.telterel.ledene.analytics.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListConnectionParams(
        val listType: String,
        val origin: Origin,
        val showRWDialog: Boolean = true,
        val onboardingConnectionType: String? = null,
) : Parcelable
