/*
 * Supplies the assistant's duplicates screen with its data and builds a list row for each
 * duplicate group from locally cached clusters. Callers must fill the shared clusters list through
 * loadClusters before rows are built, because getItemListEntry only looks groups up there.
 * clearClusters empties that list. onDoAllClicked merges everything: it shows the startup state on
 * subscribe and, on completion, zeroes the stored duplicate count before calling allDone.
 * noDuplicatesEmitted also zeroes the count and shows the empty state.
 */
package com.telterel.ledene.assistant.duplicates.ui

import com.telterel.ledene.assistant.adapter.AssistantListItem
import com.telterel.ledene.assistant.duplicates.model.DuplicateGroup
import com.telterel.ledene.assistant.duplicates.usecases.ForceDuplicatesMergeAllSuccessAction
import com.telterel.ledene.assistant.duplicates.usecases.GetDuplicatesQuery
import com.telterel.ledene.assistant.duplicates.usecases.MergeAllDuplicatesAction
import com.telterel.ledene.assistant.ui.lists.AssistantListContract
import com.telterel.ledene.assistant.ui.lists.AssistantListViewModel
import com.telterel.ledene.common.storage.ClusterCache
import com.telterel.ledene.common.usecase.account.HasConsentQuery
import com.telterel.ledene.common.usecase.assistant.GetDuplicateCountQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.common.util.NetworkHelper
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.sync.Synchronizer
import com.telterel.util.Observables
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class DuplicatesListViewModel(
        private val duplicatesQuery: GetDuplicatesQuery,
        private val duplicateCountQuery: GetDuplicateCountQuery,
        private val clusterCache: ClusterCache,
        private val contactFormatter: ContactLikeFormatter,
        private val initialsExtractor: InitialsExtractor,
        private val mergeAllDuplicatesAction: MergeAllDuplicatesAction,
        private val hasConsentQuery: HasConsentQuery,
        private val forceDuplicatesMergeAllSuccessAction: ForceDuplicatesMergeAllSuccessAction,
        private val syncronizer: Synchronizer,
        private val networkHelper: NetworkHelper
) : AssistantListViewModel<DuplicateGroup>() {

    /**
     * Shared lookup that loadClusters appends to and getItemListEntry reads from; nothing removes
     * entries except clearClusters.
     */
    val clusters = mutableListOf<FCCluster>()

    override fun isSynchronizing() = syncronizer.isSyncingOrWaiting()
    override fun hasNetwork() = networkHelper.isOnline
    override fun hasConsent() = hasConsentQuery(Consent.Type.Contacts)

    /**
     * The count is read once, at call time, and wrapped in Single.just, so later changes only show
     * on a new call.
     */
    override fun getItemCount() = Single.just(duplicateCountQuery())
    override val dataObservable: Observable<Observables.Page<List<DuplicateGroup>>>
        get() = duplicatesQuery()
    override fun getItemListEntry(item: DuplicateGroup): AssistantListItem {
        // Ids with no cached cluster are dropped, so a group whose clusters were never loaded
        // gives a row with an empty name, no photo and isCompany false.
        val itemClusters = item.clusterIds.mapNotNull { clusterId ->
            clusters.firstOrNull { cluster -> cluster.id == clusterId }
        }

        // Clusters the formatter gives no title for are skipped, and the remaining names keep the
        // group's id order.
        val names = itemClusters.mapNotNull { cluster ->
            contactFormatter.fullTitle(ContactLikeFormatter.NameFormatData(cluster))
        }

        // Example: names of "", "Ann Lee" and "Ann Lee" give the name "Ann Lee" and the
        // duplicateNames "" and "Ann Lee", since distinct keeps the empty entry.
        return AssistantListItem(
                name = names.firstOrNull { it.isNotEmpty() } ?: "",
                initials = initialsExtractor.initials(itemClusters.firstOrNull()),
                photo = itemClusters.firstOrNull()?.photo,
                isCompany = itemClusters.firstOrNull()?.isCompany ?: false,
                duplicateNames = names.distinct()
        )
    }

    override fun onDoAllClicked(): Completable {
        // Emitted jobs are discarded, so only completion or an error reaches the caller.
        return mergeAllDuplicatesAction()
                .ignoreElements()
                .doOnSubscribe {
                    // The startup state is set on subscribe, before the merge request goes out.
                    contract?.setState(AssistantListContract.State.Startup)
                }.doOnComplete {
                    // This runs only on completion, so an error leaves the stored count and the
                    // screen state as they were.
                    forceDuplicatesMergeAllSuccessAction()
                    allDone()
                }
    }

    fun loadClusters(clusterIds: List<String>): Completable {
        // Clusters are appended only when the load succeeds; on failure the Completable errors and
        // the list is left unchanged.
        return clusterCache.getClustersAsync(clusterIds)
                .doOnSuccess {
                    clusters.addAll(it)
                }.ignoreElement()
    }

    fun clearClusters() {
        clusters.clear()
    }

    fun noDuplicatesEmitted() {
        // The count is zeroed just as after a successful merge-all, so the stored count agrees
        // with the empty list.
        forceDuplicatesMergeAllSuccessAction.invoke()
        contract?.setState(AssistantListContract.State.NoItems)
    }

}
