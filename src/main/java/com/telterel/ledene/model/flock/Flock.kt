/*
 * A contact record tied to an id and a team id, optionally backed by a remote FCContact, with team
 * details in TeamInfo. It answers the ContactLike queries by reading the remote contact, falling
 * back to empty values when there is none.
 */
package com.telterel.ledene.model.flock

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.telterel.ledene.model.ContactLike
import com.telterel.ledene.model.Option
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.model.flock.json.JsonFlock
import java.io.Serializable

/**
 * Jackson converts through JsonFlock's InConverter and OutConverter instead of mapping these
 * fields directly.
 */
@JsonSerialize(converter = JsonFlock.OutConverter::class)
@JsonDeserialize(converter = JsonFlock.InConverter::class)
data class Flock(
        val id: String = "",
        val remoteData: FCContact? = null,
        val isAddedToUnified: Boolean = false,
        val teamId: String = "",
        val teamInfo: TeamInfo = TeamInfo()
) : ContactLike, Serializable {

    companion object {
        private const val serialVersionUID = -1142911241113360990L
    }

    /**
     * When remoteData is null this returns an empty FCName and the Option getters below return
     * none, so callers never get null.
     */
    override val defaultName: FCName
        get() = remoteData?.name ?: FCName()

    override val defaultPhone: Option<String>
        get() = remoteData?.defaultPhone ?: Option.none()

    override val defaultEmail: Option<String>
        get() = remoteData?.defaultEmail ?: Option.none()

    override val defaultJob: Option<FCOrganization>
        get() = remoteData?.defaultJob ?: Option.none()

    override val defaultPhoto: Option<String>
        get() = remoteData?.defaultPhoto ?: Option.none()

    /**
     * Always false, whatever remoteData holds.
     */
    override val isCompany: Boolean get() = false

    /**
     * Shows only the id, leaving remoteData and teamInfo out of logs.
     */
    override fun toString(): String {
        return "Flock(id=$id)"
    }
}
