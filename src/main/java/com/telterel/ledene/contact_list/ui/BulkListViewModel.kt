/*
 * Backs a contact list screen where clusters can be selected in bulk and then mailed, messaged,
 * tagged, merged or deleted. ListDataComponent loads the list and reports back through
 * loaderContract, which records the shown cluster ids in allRefs and swaps cluster rows for
 * bulk-select rows. The adapter reports check and uncheck events through adapterContract, which
 * edits selectedClusters. Every action and enable flag then reads selectedClusters. uiReady must
 * run before any list data arrives, and removeContract detaches both the data component and the
 * view contract.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.storage.ClusterCache
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction
import com.telterel.ledene.common.usecase.clusters.GetClustersByIdsQuery
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.contact_list.adapter.ContactItemContract
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.adapter.ContactListItemData
import com.telterel.ledene.contact_list.data.ListDataComponent
import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery
import com.telterel.ledene.contact_list.usecases.MergeContactsAction
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction
import com.telterel.ledene.model.cluster.FCCluster
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import mu.KLogging

class BulkListViewModel(
    private val personalListData: ListDataComponent,
    private val setLastSearchStringAction: SetLastSearchStringAction,
    private val getLastSearchStringQuery: GetLastSearchStringQuery,
    private val getSearchTokenQuery: GetSearchTokenQuery,
    private val deleteClusterAction: DeleteClusterAction,
    private val getUabContactForClusterQuery: GetUabContactForClusterQuery,
    private val mergeContactsAction: MergeContactsAction,
    private val clusterCache: ClusterCache,
    private val getClustersByIdsQuery: GetClustersByIdsQuery) : BaseViewModel() {

    var contract: BulkListContract? = null
    var identifier: Identifier? by personalListData.identifier()

    /**
     * Phone and email stay null while the cluster isn't resolved from the cache. Data class
     * equality compares all three fields, so a lookup by id must go through clusterId rather than
     * contains or remove with a new instance.
     */
    data class SelectionRef(val clusterId: String, val phone: String?, val email: String?)

    var selectedClusters: MutableSet<SelectionRef> = mutableSetOf()
    /**
     * Holds the ids of the cluster rows in the last list shown, in list order. It is replaced on
     * each showContactListItems call.
     */
    var allRefs: List<String> = listOf()

    fun uiReady(newContract: BulkListContract) {
        personalListData.prepare(loaderContract(newContract))
        contract = newContract
    }

    fun refreshContacts() = personalListData.refreshContacts()
    fun removeContract() = personalListData.removeContract().also { contract = null }
    fun getSectionHeaderForPosition(position: Int) = personalListData.getSectionHeaderForPosition(position)

    var query: String
        get() = getLastSearchStringQuery.invoke()
        set(newValue) = setLastSearchStringAction.invoke(newValue)

    val token: Maybe<out SearchToken>
        get() = getSearchTokenQuery.invoke(identifier)

    private fun FCCluster.asSelectionRef() = SelectionRef(id, defaultPhone.orNull(), defaultEmail.orNull())

    fun selectAll() {
            // Works as a toggle: when everything listed is already selected, the selection is
            // cleared. For example, with 3 ids listed and 3 selected, the result is an empty set.
            selectedClusters = if (getInvertSelectAll()) {
                mutableSetOf()
            } else {
                val set = mutableSetOf<SelectionRef>()

                // This local shadows the field. The clusters come only from the cache, and
                // this.allRefs still means the full id list.
                val allRefs = clusterCache.getClusters(allRefs)

                val allIds = allRefs.map { it.id }
                set.addAll(allRefs.map { cluster: FCCluster -> cluster.asSelectionRef() })

                // We only may have a partial cache, so we need to check for any that we didn't resolve yet and sync them.
                val missingIds = this.allRefs.filter { !allIds.contains(it) }

                // Uncached ids get placeholder refs right away, so counts and the enable flags
                // match the full list before the fetch returns.
                set.addAll(missingIds.map { SelectionRef(it, null, null) })
                // The callback edits whatever selectedClusters holds when it runs. It swaps
                // placeholders for resolved refs by clusterId, then redraws.
                Single.just(missingIds)
                        .flatMap { getClustersByIdsQuery(it) }
                        .subscribe({
                            val asSelectionRef = it.map { cluster -> cluster.asSelectionRef() }
                            asSelectionRef.forEach {
                                // we might have a partial already. replace with better data
                                val candidate = this.selectedClusters.firstOrNull { ref -> ref.clusterId == it.clusterId }
                                if (candidate != null) {
                                    this.selectedClusters.remove(candidate)
                                    this.selectedClusters.add(it)
                                } else {
                                    this.selectedClusters.add(it)
                                }
                            }
                            contract?.refreshViews(true)
                        }, { logger.error("Failed to get clusters", it) }).bindToViewModel()

                set
            }
        contract?.refreshViews(true)
    }

    /**
     * Emails are joined with commas and phones with semicolons. Refs without the field are
     * skipped, so selected x, y and one cluster with no email gives "x,y".
     */
    fun mailSelected() = contactSelected("mailto", ",") { it.email }

    fun messageSelected() = contactSelected("smsto", ";") { it.phone }

    /**
     * Clusters with no matching contact are dropped from the tag list.
     */
    fun tagSelected() = contract?.showTagAssigner(selectedClusters.mapNotNull { getUabContactForClusterQuery(it.clusterId) })

    /**
     * The ids are read when the confirmation lambda runs, not when the prompt opens.
     */
    fun mergeSelected() = contract?.promptMerge(selectedClusters.size) {
        mergeSelectedWithoutConfirmation(selectedClusters.map { it.clusterId })
    }

    fun deleteSelected() = contract?.promptDelete(selectedClusters.size) {
        deleteSelectedWithoutConfirmation(selectedClusters.map { it.clusterId })
    }

    fun getMailEnabled() = selectedClusters.any { it.email != null }
    fun getMessageEnabled() = selectedClusters.any { it.phone != null }
    fun getTagEnabled() = selectedClusters.size > 0
    /**
     * Merging needs between 2 and 99 selected clusters, inclusive.
     */
    fun getMergeEnabled() = selectedClusters.size in 2..99
    fun getDeleteEnabled() = selectedClusters.size > 0
    /**
     * With 5 listed and 5 selected this is true. An empty selection is never treated as all
     * selected, even when the list is empty.
     */
    fun getInvertSelectAll() = selectedClusters.size != 0 && selectedClusters.size >= allRefs.size

    private fun contactSelected(scheme: String, separator: String, extractField: (SelectionRef) -> String?) {
        val uri = selectedClusters.mapNotNull(extractField).joinToString(separator)
        contract?.contactAll(scheme, uri)
    }

    private fun deleteSelectedWithoutConfirmation(clusters: List<String>): Completable {
        val completables = clusters.map { cluster ->
            deleteClusterAction(cluster).doOnSubscribe { logger.debug("Deleting cluster $cluster") }
        }

        // concat deletes the clusters one after another in list order. If one fails, the rest
        // aren't run, doOnComplete is skipped, and the selection is kept.
        return Completable.concat(completables)
                .doOnSubscribe { logger.debug("Deleting ${clusters.size} clusters") }
                .doOnComplete {
                    selectedClusters.clear()
                    personalListData.refreshContacts()
                    contract?.refreshViews(true)
                }
    }

    private fun mergeSelectedWithoutConfirmation(clusters: List<String>): Completable {
        // Clusters with no contact are left out of the merge.
        val candidates = clusters.mapNotNull { getUabContactForClusterQuery(it) }

        return mergeContactsAction(candidates)
                .doOnComplete {
                    selectedClusters.clear()
                    personalListData.refreshContacts()
                    contract?.refreshViews(true)
                }
    }


    // region - ListDataComponentContract

    private fun loaderContract(contract: BulkListContract) = object : ListDataComponent.ListDataComponentContract {

        override fun showEmptyState(emptyState: ListEmptyState) = contract.showEmptyState(emptyState)

        override fun hideEmptyState() = contract.hideEmptyState()

        override fun showIndexScroller() = contract.showIndexScroller()

        override fun hideIndexScroller() = contract.hideIndexScroller()

        override fun showContactListItems(list: List<ContactListItem>, contextChanged: Boolean) {
            // allRefs is updated before the rows reach the view, so select-all and its toggle use
            // the current list.
            allRefs = list.filterIsInstance<ContactListItem.ClusterItem>().map { it.itemId }
            // Only cluster rows are replaced with bulk-select rows. Other item types pass through
            // unchanged.
            contract.showContactListItems(list.map {
                if (it is ContactListItem.ClusterItem) {
                    ContactListItem.BulkSelectItem.Cluster(it.itemId)
                } else it
            })
        }

        // Reports no banners for this list.
        override fun hasBanners() = false
    }

    // endregion

    val adapterContract: ContactItemContract = object : ContactItemContract() {

        // region - ContactItemContract

        override fun getContactListItemData(itemId: String): ContactListItemData? {
            // On a cache miss, this starts an async load that redraws the views when done, and it
            // still returns item data for the missing cluster now.
            val cluster = clusterCache.getCluster(itemId)

            if (cluster == null) {
                clusterCache.getClusterAsync(itemId)
                        .subscribe({ contract?.refreshViews(true) }, { logger.error("Error fetching from cache", it) }).bindToViewModel()
            }

            return personalListData.getClusterItemData(cluster)
        }

        override fun onChecked(itemId: String) {
            // Checks that the id is in the current list, then tries the cache. If either step
            // fails, a placeholder ref is stored.
            val cluster = allRefs.firstOrNull { it == itemId }?.let { clusterCache.getCluster(it) }
            selectedClusters.add(cluster?.asSelectionRef() ?: SelectionRef(itemId, null, null))
            contract?.refreshViews(false)
        }

        override fun onUnchecked(itemId: String) {
            // Looks up by id, because the stored ref may carry a phone or email that a new
            // instance wouldn't match.
            val ref = selectedClusters.firstOrNull { it.clusterId == itemId }
            if (ref != null) {
                if (selectedClusters.remove(ref)) {
                    contract?.refreshViews(false)
                }
            }
        }

        // Selection is matched by cluster id only.
        override fun isSelected(itemId: String) = selectedClusters.any { it.clusterId == itemId }

        // endregion

    }

    /**
     * Gives the class and both anonymous contracts a shared logger.
     */
    companion object : KLogging()

}
