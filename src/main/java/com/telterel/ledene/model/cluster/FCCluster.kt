/*
 * Merges one or more FCContact records into a single immutable contact summary that satisfies
 * ContactLike. Builder keeps state across repeated append calls: for most fields the first contact
 * that supplies a value wins, while the favorite index and the timestamps are merged across all
 * contacts. build then fills in a missing id, name or created time. The ContactLike getters wrap
 * the nullable fields in Option.
 */
package com.telterel.ledene.model.cluster

import com.telterel.ledene.model.ContactLike
import com.telterel.ledene.model.Option
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.utils.compareByNullFirst
import com.telterel.ledene.utils.compareByNullLast
import org.joda.time.DateTime
import java.util.Comparator
import java.util.UUID

/**
 * Data-class equality and copy use every constructor property, but toString is overridden to print
 * only the id.
 */
data class FCCluster(
    val id: String,
    val name: FCName,
    val phone: String?,
    val email: String?,
    val photo: String?,
    val job: FCOrganization?,
    val favoriteIndex: String?,
    val created: DateTime,
    val received: DateTime?,
    val updated: DateTime?,
    val lastContacted: DateTime?,
    val businessCardStatus: FCContact.FCCardStatus?,
    val businessCardEtcMillis: Long?
) : ContactLike {

    /**
     * Both flags are computed once when the object is built, which is safe because every property
     * they read is a val.
     */
    val isBusinessCard = businessCardStatus != null
    val isFavorite = favoriteIndex != null

    /**
     * Takes created as text: a non-null value goes through DateTime.parse, so malformed text
     * throws, and null becomes the current time.
     */
    constructor(
        id: String,
        name: FCName,
        phone: String?,
        email: String?,
        photo: String?,
        job: FCOrganization?,
        favoriteIndex: String?,
        created: String?,
        received: DateTime?,
        updated: DateTime?,
        lastContacted: DateTime?,
        businessCardStatus: FCContact.FCCardStatus?,
        businessCardEtcMillis: Long?
    ) : this(
        id = id,
        name = name,
        phone = phone,
        email = email,
        photo = photo,
        job = job,
        favoriteIndex = favoriteIndex,
        created = if (created != null) DateTime.parse(created) else DateTime.now(),
        received = received,
        updated = updated,
        lastContacted = lastContacted,
        businessCardStatus = businessCardStatus,
        businessCardEtcMillis = businessCardEtcMillis
    )

    override val defaultPhone get() = Option.of(phone)

    override val defaultEmail get() = Option.of(email)

    override val defaultJob get() = Option.of(job)

    override val defaultPhoto get() = Option.of(photo)

    override val defaultName get() = name

    /**
     * Only true when the name is empty and a job with a name exists; a null job makes the
     * comparison null == true, which is false.
     */
    override val isCompany: Boolean get() = name.isEmpty() && job?.hasName() == true

    override fun toString(): String = "FCCluster($id)"

    companion object {
        fun generateId() = UUID.randomUUID().toString().toLowerCase()

        @JvmStatic
        fun fromContacts(clusterId: String, contact: FCContact?): FCCluster = Builder(clusterId).apply {
            if (contact != null) {
                append(contact)
            }
        }.build()
    }

    class Builder(
        var id: String? = null,
        var name: FCName? = null,
        var phone: String? = null
    ) {
        private var email: String? = null
        private var photo: String? = null
        private var job: FCOrganization? = null
        private var favoriteIndex: String? = null
        private var created: DateTime? = null
        private var updated: DateTime? = null
        private var received: DateTime? = null
        private var lastContacted: DateTime? = null
        private var businessCardStatus: FCContact.FCCardStatus? = null
        private var businessCardEtcMillis: Long? = null

        /**
         * Call order matters, since an earlier contact's name, phone, email, photo, job and card
         * fields are never overwritten. A name is taken only if it has a first, last, middle or
         * nickname part.
         */
        fun append(contact: FCContact) = apply {
            if (name == null && contact.name.hasFirstLastMiddleOrNickname()) {
                name = contact.name
            }
            if (phone == null) {
                phone = contact.defaultPhone.orNull()
            }
            if (email == null) {
                email = contact.defaultEmail.orNull()
            }
            if (photo == null) {
                photo = contact.defaultPhoto.orNull()
            }
            if (job == null) {
                job = contact.defaultJob.orNull()
            }
            // Keeps the lexicographically greatest favorite index across contacts; for example,
            // "a" followed by "b" ends as "b", and "b" followed by "a" stays "b".
            if (contact.favoriteIndex != null) {
                if (favoriteIndex != null) {
                    if (contact.favoriteIndex != null &&
                        contact.favoriteIndex!!.compareTo(favoriteIndex!!) > 0
                    ) {
                        favoriteIndex = contact.favoriteIndex
                    }
                } else {
                    favoriteIndex = contact.favoriteIndex
                }
            }
            // The timestamps are merged across all contacts: created takes the earliest value and
            // updated and lastContacted take the latest, using comparators that differ in where
            // they rank null. This lets a missing value be treated differently in each direction.
            created = minOf(created, contact.published, comparatorMin)
            updated = maxOf(updated, contact.updated, comparatorMax)
            lastContacted = maxOf(lastContacted, contact.lastContacted, comparatorMax)
            // Keep the contact's received time only if it is later than the current one
            received = contact.received()
                ?.let { if (received?.let { current -> it.isAfter(current) } != false) it else null }
                ?: received
            // The card status and its millis are filled separately, so they can come from
            // different contacts.
            if (businessCardStatus == null) {
                businessCardStatus = contact.cardStatus
            }
            if (businessCardEtcMillis == null) {
                businessCardEtcMillis = contact.businessCardEtcMilis
            }
        }

        /**
         * Missing values fall back to a fresh lowercase UUID, an empty FCName and the current
         * time; every other field may stay null.
         */
        fun build() = FCCluster(
            id = id ?: FCCluster.generateId(),
            name = name ?: FCName(),
            phone = phone,
            email = email,
            photo = photo,
            job = job,
            favoriteIndex = favoriteIndex,
            created = created ?: DateTime.now(),
            received = received,
            updated = updated,
            lastContacted = lastContacted,
            businessCardStatus = businessCardStatus,
            businessCardEtcMillis = businessCardEtcMillis
        )

        companion object {
            // compareValues ranks null below any DateTime, so this comparator accepts nulls
            // without throwing.
            private val comparator = Comparator<DateTime?> { o1, o2 -> compareValues(o1, o2) }
            private val comparatorMin = compareByNullLast(comparator)
            private val comparatorMax = compareByNullFirst(comparator)
        }
    }
}
