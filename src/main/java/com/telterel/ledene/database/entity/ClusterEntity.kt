/*
 * Converts a cluster model to a flat record and back. The secondary constructor copies each
 * FCCluster field into the property of the same name. toCluster rebuilds an FCCluster from those
 * properties, passing them in positional order.
 */
package com.telterel.ledene.database.entity

import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import org.joda.time.DateTime

/**
 * created is required, while received, updated and lastContacted default to null, so a record can
 * be built without them.
 */
data class ClusterEntity(
        val id: String,
        val name: FCName?,
        val phone: String?,
        val email: String?,
        val photo: String?,
        val job: FCOrganization?,
        val favoriteIndex: String?,
        val created: DateTime,
        val received: DateTime? = null,
        val updated: DateTime? = null,
        val lastContacted: DateTime? = null,
        val businessCardStatus: FCContact.FCCardStatus?,
        val businessCardEtcMillis: Long?
) {
    constructor(cluster: FCCluster): this(
            id = cluster.id,
            name = cluster.name,
            phone = cluster.phone,
            email = cluster.email,
            photo = cluster.photo,
            job = cluster.job,
            favoriteIndex = cluster.favoriteIndex,
            created = cluster.created,
            received = cluster.received,
            updated = cluster.updated,
            lastContacted = cluster.lastContacted,
            businessCardStatus = cluster.businessCardStatus,
            businessCardEtcMillis = cluster.businessCardEtcMillis
    )

    /**
     * Arguments are positional, so their order must match FCCluster's constructor. A null name
     * comes back as an FCName() built with no arguments, so the rebuilt cluster never carries a
     * null name.
     */
    fun toCluster() =
            FCCluster(
                    id,
                    name ?: FCName(),
                    phone,
                    email,
                    photo,
                    job,
                    favoriteIndex,
                    created,
                    received,
                    updated,
                    lastContacted,
                    businessCardStatus,
                    businessCardEtcMillis
            )
}
