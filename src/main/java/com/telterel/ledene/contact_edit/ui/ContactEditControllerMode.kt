/*
 * Describes what the contact edit screen works on. Two modes create a contact, either personal or
 * for a team given by id. Two modes edit an existing one, given by a contact or flock reference.
 * The New and Edit marker interfaces group them. Each mode is Parcelable, so it can be stored and
 * restored with the screen.
 */
package com.telterel.ledene.contact_edit.ui

import android.os.Parcelable
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.FlockRef
import kotlinx.android.parcel.Parcelize

sealed class ContactEditControllerMode : Parcelable {
    interface New

    interface Edit

    /**
     * May be null in every mode.
     */
    abstract val origin: Origin?

    @Parcelize
    class NewPersonal constructor(
        override val origin: Origin?,
        val name: String?,
        val tagId: String?
    ) : ContactEditControllerMode(), New

    @Parcelize
    class NewShared constructor(
        override val origin: Origin?,
        val teamId: String,
        val name: String?
    ) : ContactEditControllerMode(), New

    @Parcelize
    class Personal constructor(
        override val origin: Origin?,
        val contact: ContactRef
    ) : ContactEditControllerMode(), Edit

    @Parcelize
    class Team constructor(
        override val origin: Origin?,
        val flockRef: FlockRef
    ) : ContactEditControllerMode(), Edit
}
