/*
 * Gives a source-neutral view of a contact; the only subtype here, TeamContact, reads each field
 * from a Flock, using its default name and the first entry of each remote-data list. The derived
 * company flag works from whatever a subtype returns.
 */
package com.telterel.ledene.common.model

import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.model.flock.Flock

/**
 * Model that exposes the commonly used fields of a contact, independent of where the contact comes from.
 */
sealed class ResolvedContact {

    abstract val name: FCName

    abstract val phone: FCMultiValue?

    abstract val email: FCMultiValue?

    abstract val job: FCOrganization?

    abstract val photo: FCPhoto?

    abstract fun asFcContact(): FCContact

    /**
     * True only when the name is empty and the organization has a name, for example a card holding
     * just a firm.
     */
    val company: Boolean
        get() = name.isEmpty() && job?.hasName() == true

    class TeamContact(
        val flock: Flock
    ) : ResolvedContact() {
        override val name get() = flock.defaultName
        override val phone get() = flock.remoteData?.phoneNumbers?.firstOrNull()
        override val email get() = flock.remoteData?.emails?.firstOrNull()
        override val job get() = flock.remoteData?.organizations?.firstOrNull()
        override val photo get() = flock.remoteData?.photos?.firstOrNull()

        /**
         * Unlike the getters above, which yield null, this throws NullPointerException when the
         * flock has no remote data.
         */
        override fun asFcContact() = flock.remoteData!!
    }
}
