/*
 * Backs a personal contact list screen by passing most calls straight to a ListDataComponent,
 * which also supplies the identifier property through delegation. uiReady hands the contract to
 * the data component and keeps it, so that cache misses can ask the view to refresh;
 * removeContract undoes both. Cluster rows are built from ClusterCache. On a miss, the row is
 * still built from a null cluster, and an async fetch starts whose success calls refresh on the
 * main thread.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.storage.ClusterCache
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery
import com.telterel.ledene.contact_list.adapter.ContactListItemData
import com.telterel.ledene.contact_list.data.ListDataComponent
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import mu.KLogging

class MyListViewModel(
    private val personalListData: ListDataComponent,
    private val getContactForClusterQuery: GetContactForClusterQuery,
    private val clusterCache: ClusterCache
) : BaseViewModel() {
    var contract: MyListContract? = null
    var identifier: Identifier? by personalListData.identifier()

    fun uiReady(contract: MyListContract) {
        personalListData.prepare(contract)
        this.contract = contract
    }

    fun refreshContacts() = personalListData.refreshContacts()

    fun removeContract() = personalListData.removeContract().also { contract = null }

    fun getSectionHeaderForPosition(position: Int) = personalListData.getSectionHeaderForPosition(position)

    /**
     * If the Maybe completes empty, toSingle makes the returned Single fail with an error instead
     * of emitting a contact.
     */
    fun getRawContact(clusterId: String): Single<FCContact> = getContactForClusterQuery.invoke(clusterId).toMaybe().toSingle()

    fun getClusterData(clusterId: String): ContactListItemData {
        val cluster = clusterCache.getCluster(clusterId)
        if (cluster == null) {
            clusterCache.getClusterAsync(clusterId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<FCCluster> { contract?.refresh() },
                    Consumer<Throwable> { logger.error("Error fetching from cache", it) }
                ).bindToViewModel()
        }
        return personalListData.getClusterItemData(cluster)
    }

    companion object : KLogging()
}
