/*
 * Parcelable reference to a flock by its id and team id. The secondary constructor copies both
 * values from a Flock.
 */
package com.telterel.ledene.common.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.telterel.ledene.model.flock.Flock

@Parcelize
data class FlockRef(val flockId: String, val teamId: String) : Ref(), Parcelable {

    constructor(flock: Flock) : this(flock.id, flock.teamId)
}
