/*
 * Maps an FCCluster to the display fields of a contact row: formatted title and subtitle, phone,
 * initials and photo.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.contact_list.data.ClusterItemData
import com.telterel.ledene.model.cluster.FCCluster

class GetClusterItemDataQuery(
    private val formatter: ContactLikeFormatter,
    private val initialsExtractor: InitialsExtractor
) {

    operator fun invoke(cluster: FCCluster): ClusterItemData {
        val data = ContactLikeFormatter.NameFormatData(cluster)
        // A missing title falls back to the formatter's noName text, so title always has a value;
        // subtitle gets no fallback.
        return ClusterItemData(
            title = formatter.fullTitle(data) ?: formatter.noName,
            subtitle = formatter.fullSubtitle(data),
            phone = cluster.phone,
            initials = initialsExtractor.initials(cluster),
            photoUrl = cluster.photo
        )
    }

}
