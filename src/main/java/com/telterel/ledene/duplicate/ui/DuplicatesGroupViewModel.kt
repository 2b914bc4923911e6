/*
 * Builds the rows for a screen showing one group of duplicate contacts, and passes merge or reject
 * choices on. getClusters loads FCCluster objects by id; getList turns them into
 * DuplicateGroupItemData rows, asking GetContactMergePreviewQuery for a preview contact that
 * becomes the first row, marked as header. merge and reject both call MergeDuplicatesAction, and
 * reject sends an empty selection. The class keeps no state apart from its injected collaborators.
 */
package com.telterel.ledene.duplicate.ui

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.clusters.GetClustersByIdsQuery
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.ContactLikeFormatter.NameFormatData
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.duplicate.adapter.DuplicateGroupItemData
import com.telterel.ledene.duplicate.usecase.GetContactMergePreviewQuery
import com.telterel.ledene.duplicate.usecase.MergeDuplicatesAction
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Completable
import io.reactivex.Single

class DuplicatesGroupViewModel(
    private val getContactMergePreview: GetContactMergePreviewQuery,
    private val formatter: ContactLikeFormatter,
    private val initialsExtractor: InitialsExtractor,
    private val getUabContactForClusterQuery: GetUabContactForClusterQuery,
    private val mergeDuplicatesAction: MergeDuplicatesAction,
    private val getClustersByIdsQuery: GetClustersByIdsQuery
) : BaseViewModel() {

    fun getClusters(ids: List<String>): Single<List<FCCluster>> = getClustersByIdsQuery.invoke(ids)

    /**
     * Errors from the preview query pass straight through, so an empty cluster list, or clusters
     * that resolve to no contact, gives an error rather than a list without a header. With 3
     * clusters the result has 4 items: the header, then the 3 clusters in input order.
     */
    fun getList(clusters: List<FCCluster>): Single<List<DuplicateGroupItemData>> {
        return getContactMergePreview.invoke(clusters)
            .map { preview ->
                // Merge preview header first, followed by one item per duplicate cluster
                val data = getHeaderDataFromContact(preview)
                listOf(data) +
                    clusters.map { cluster ->
                        getItemDataFromCluster(cluster)
                    }
            }
    }

    /**
     * Unlike the Single-returning methods, this lookup runs synchronously on the calling thread,
     * and its result may be null.
     */
    fun getContact(clusterId: String): FCContact? {
        return getUabContactForClusterQuery.invoke(clusterId)
    }

    /**
     * The title falls back to formatter.noName when fullTitle returns null, and only the first
     * photo of the preview is used.
     */
    private fun getHeaderDataFromContact(preview: FCContact): DuplicateGroupItemData {
        val data = NameFormatData(contact = preview)
        return DuplicateGroupItemData(
            id = preview.clusterId,
            title = formatter.fullTitle(data) ?: formatter.noName,
            subtitle = formatter.fullSubtitle(data),
            initials = initialsExtractor.initials(preview),
            photo = preview.photos.firstOrNull()?.value,
            header = true
        )
    }

    /**
     * Item rows leave header unset and take the photo directly from the cluster.
     */
    private fun getItemDataFromCluster(cluster: FCCluster): DuplicateGroupItemData {
        val data = NameFormatData(cluster = cluster)
        return DuplicateGroupItemData(
            id = cluster.id,
            title = formatter.fullTitle(data) ?: formatter.noName,
            subtitle = formatter.fullSubtitle(data),
            initials = initialsExtractor.initials(cluster),
            photo = cluster.photo
        )
    }

    /**
     * allIds is passed as the suggested group and selectedIds as the ids actually chosen for
     * merging.
     */
    fun merge(allIds: List<String>, selectedIds: List<String>): Completable = mergeDuplicatesAction.invoke(allIds, selectedIds)

    /**
     * Rejecting is a merge call with an empty selection, so on success it also lowers the stored
     * duplicate group count.
     */
    fun reject(allIds: List<String>): Completable = mergeDuplicatesAction.invoke(allIds, listOf())
}
