/*
 * Produces contact-list row data for a cluster, with search matches in the title and subtitle
 * passed through underlined. While the cluster is still null it returns a placeholder loading row
 * instead.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.R
import com.telterel.ledene.common.util.underlined
import com.telterel.ledene.contact_list.adapter.ContactListItemData
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class GetContactListItemDataForClusterQuery(
        private val clusterItemDataQuery: GetClusterItemDataQuery,
        private val stringProvider: StringProvider
) {

    operator fun invoke(cluster: FCCluster?, query: String = ""): ContactListItemData {
        // A null cluster skips GetClusterItemDataQuery and falls to the loading row: localized
        // loading text, "?" initials, and no subtitle or photo. The phone from ClusterItemData is
        // not carried into the row.
        val data = cluster?.let(clusterItemDataQuery::invoke)
        return if (data != null) {
            ContactListItemData(
                    title = data.title.underlined(query),
                    subtitle = data.subtitle?.underlined(query),
                    initials = data.initials,
                    photoUrl = data.photoUrl
            )
        } else ContactListItemData(
                title = stringProvider.getString(R.string.loading),
                subtitle = null,
                initials = "?",
                photoUrl = null
        )
    }

}
