/*
 * Feeds the generic assistant list with pending contact updates. Sync, network and consent checks,
 * the item count and the paged update stream come from the injected helpers and queries. Each
 * update becomes a list row through a cluster found in the shared clusters list, so loadClusters
 * must finish for those ids before their rows can be built. The apply-all action switches the
 * contract to Startup when subscribed and calls allDone once every update has been applied.
 */
package com.telterel.ledene.assistant.updates.ui

import com.telterel.ledene.assistant.adapter.AssistantListItem
import com.telterel.ledene.assistant.ui.lists.AssistantListContract
import com.telterel.ledene.assistant.ui.lists.AssistantListViewModel
import com.telterel.ledene.assistant.updates.usecases.ApplyAllUpdatesAction
import com.telterel.ledene.assistant.updates.usecases.GetUpdatesQuery
import com.telterel.ledene.common.storage.ClusterCache
import com.telterel.ledene.common.usecase.account.HasConsentQuery
import com.telterel.ledene.common.usecase.assistant.GetUpdateCountQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.common.util.NetworkHelper
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.sync.Synchronizer
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.util.Observables
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class UpdatesViewModel(
    private val contactFormatter: ContactLikeFormatter,
    private val initialsExtractor: InitialsExtractor,
    private val clusterCache: ClusterCache,
    private val getUpdatesQuery: GetUpdatesQuery,
    private val getUpdateCountQuery: GetUpdateCountQuery,
    private val hasConsentQuery: HasConsentQuery,
    private val applyAllUpdatesAction: ApplyAllUpdatesAction,
    private val synchronizer: Synchronizer,
    private val networkHelper: NetworkHelper) : AssistantListViewModel<ContactUpdate>() {

    /**
     * Filled only by loadClusters, which appends rather than replaces, so loading the same ids
     * twice leaves duplicates; lookups take the first match.
     */
    val clusters = mutableListOf<FCCluster>()

    override fun isSynchronizing() = synchronizer.isSyncingOrWaiting()

    override fun hasNetwork() = networkHelper.isOnline

    override fun hasConsent() = hasConsentQuery(Consent.Type.Contacts)

    override fun getItemCount(): Single<Int> = getUpdateCountQuery()

    override val dataObservable: Observable<Observables.Page<List<ContactUpdate>>> get() = getUpdatesQuery()

    override fun getItemListEntry(item: ContactUpdate): AssistantListItem? {
        // Returns null when the update's cluster has not been loaded yet. The title falls back to
        // noName when no full title can be formatted, and the last argument is the number of
        // changed fields in the update's diff.
        return clusters.firstOrNull { it.id == item.clusterId }?.let { cluster ->
            AssistantListItem(
                    contactFormatter.fullTitle(ContactLikeFormatter.NameFormatData(cluster)) ?: contactFormatter.noName,
                    initialsExtractor.initials(cluster),
                    cluster.photo,
                    cluster.isCompany,
                    item.diff.size)
        }
    }

    /**
     * Startup is set as soon as the action is subscribed, but allDone runs only on success; an
     * error reaches the subscriber without allDone being called.
     */
    override fun onDoAllClicked(): Completable = applyAllUpdatesAction()
            .doOnSubscribe { contract?.setState(AssistantListContract.State.Startup) }
            .doOnComplete { allDone() }

    /**
     * The loaded clusters are added to the list, and the completable signals that they are ready;
     * clearClusters is the only way to drop older entries.
     */
    fun loadClusters(clusterIds: List<String>): Completable = clusterCache.getClustersAsync(clusterIds)
            .doOnSuccess { clusters.addAll(it) }
            .ignoreElement()

    fun clearClusters() {
        this.clusters.clear()
    }
}
