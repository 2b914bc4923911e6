/*
 * Loads the contacts for the last saved search context and tells the attached contract what to
 * show. A refresh resolves the context, fetches its cluster refs, adds banners only when the
 * contract reports it has them, and then, on the main thread, either picks an empty state or
 * builds list items with optional section headers. Loads are coalesced: a refresh asked for while
 * one is running is remembered and rerun once it ends. The section header positions and the last
 * shown context are stored so that later calls for headers and item data can use them.
 */
package com.telterel.ledene.contact_list.data

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.adapter.ContactListItemData
import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.contact_list.search_context.ResolvedSearchContext
import com.telterel.ledene.contact_list.search_context.SearchContext
import com.telterel.ledene.contact_list.search_context.SearchContextResolver
import com.telterel.ledene.contact_list.usecases.GetBannersQuery
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForClusterQuery
import com.telterel.ledene.contact_list.usecases.GetLastIdentifierQuery
import com.telterel.ledene.contact_list.usecases.GetLastSearchContextQuery
import com.telterel.ledene.contact_list.usecases.GetRefsInSearchContextQuery
import com.telterel.ledene.contact_list.usecases.IsBusinessCardIdentifierQuery
import com.telterel.ledene.contact_list.usecases.IsContactsRepoEmptyQuery
import com.telterel.ledene.contact_list.usecases.IsSigExIdentifierQuery
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.search.ClusterRef
import com.telterel.ledene.sync.Synchronizer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mu.KLogging
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Loads the cluster refs for the last search context and hands the resulting
 * list items or empty state to the attached contract.
 */
class ListDataComponent(
  private val getLastSearchContextQuery: GetLastSearchContextQuery,
  private val setLastIdentifierAction: SetLastIdentifierAction,
  private val getLastIdentifierQuery: GetLastIdentifierQuery,
  private val getContactListDataQuery: GetContactListItemDataForClusterQuery,
  private val getRefsInSearchContext: GetRefsInSearchContextQuery,
  private val isSigExIdentifierQuery: IsSigExIdentifierQuery,
  private val isBusinessCardIdentifierQuery: IsBusinessCardIdentifierQuery,
  private val isContactsRepoEmptyQuery: IsContactsRepoEmptyQuery,
  private val getBannersQuery: GetBannersQuery,
  private val searchContextResolver: SearchContextResolver,
  private val synchronizer: Synchronizer
) {

  companion object: KLogging()

  interface ListDataComponentContract {
    fun showContactListItems(
      items: List<ContactListItem>,
      /** true if changing context, false if only updating existing list **/
      contextChanged: Boolean = true
    )
    fun showEmptyState(emptyState: ListEmptyState)
    fun hideEmptyState()
    fun showIndexScroller()
    fun hideIndexScroller()
    fun hasBanners(): Boolean
  }

  /**
   * Results are dropped when this is null, so prepare must set it before results can be shown.
   */
  var contract: ListDataComponentContract? = null

  /**
   * Holds the running load; while it is not disposed, new refreshes only set shouldRefresh.
   */
  private var loadDisposable: Disposable? = null
  private var shouldRefresh = false

  /**
   * Pairs of (item position, section name), one for each header built; null when the order has no
   * sections.
   */
  private var headerIndices: List<Pair<Int, String>>? = null

  /**
   * A property delegate: reading returns the stored identifier, and writing stores it and then
   * starts a refresh.
   */
  fun identifier(): ReadWriteProperty<Any, Identifier?> = object: ReadWriteProperty<Any, Identifier?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Identifier? {
      return getLastIdentifierQuery()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Identifier?) {
      setLastIdentifierAction(value)
      refreshContacts()
    }

  }

  fun prepare(contract: ListDataComponentContract) {
    this.contract = contract
    // The Synchronizing state stays on screen until the first load shows something.
    contract.showEmptyState(ListEmptyState.Synchronizing)
    refreshContacts()
  }

  fun refreshContacts() {
    // Any number of requests made during one load lead to just one more refresh.
    if (loadDisposable != null && ! loadDisposable!!.isDisposed) {
      shouldRefresh = true
      return
    }
    val context = searchContextResolver.resolveContext(getLastSearchContextQuery())
    loadDisposable = getRefsInSearchContext(context)
      .map { context to it }
      .flatMap {
        val (resolvedContext, refs) = it
        // When the contract is absent or has no banners, an empty banner list is used and no
        // banner query runs.
        if (contract?.hasBanners() == true) {
          getBannersQuery()
            .map { bannerItems -> ContactListData(resolvedContext, refs, bannerItems) }
        } else {
          Single.just(ContactListData(resolvedContext, refs, listOf()))
        }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doAfterTerminate {
        if (shouldRefresh) {
          refreshContacts()
          shouldRefresh = false
        }
      }
      .subscribe({
        displayResults(it)
      }, {
        // On failure the error is only logged and the contract is not told, so the screen keeps
        // its current state.
        logger.error("Failed to load cluster refs", it)
      })
  }

  /**
   * Updated only when refs are found, so an empty result leaves it unchanged.
   */
  private var previousSearchContext: SearchContext? = null

  private fun displayResults(data: ContactListData) {
    contract?.apply {
      if (data.clusterRefs.isEmpty()) {
        // The first matching case wins; for example, a SigEx identifier shows SigExDisabled even
        // while syncing an empty repo.
        showEmptyState(when {
          isSigExIdentifierQuery(data.resolvedContext.identifier) -> ListEmptyState.SigExDisabled
          synchronizer.isSyncingOrWaiting()
            && isContactsRepoEmptyQuery() -> ListEmptyState.Synchronizing
          isBusinessCardIdentifierQuery(data.resolvedContext.identifier) -> ListEmptyState.CardScansEmpty
          data.resolvedContext.identifier is Identifier.LocalTag -> ListEmptyState.MyListEmptyTag
          else -> ListEmptyState.MyListEmpty
        })
        hideIndexScroller()
      } else {
        hideEmptyState()
        if (data.resolvedContext.order.hasSections()) {
          showIndexScroller()
        } else {
          hideIndexScroller()
        }


        // Compared with the previous value by equals; if true, the contract is told the context
        // changed rather than just the existing list updated.
        val contextChanged = data.resolvedContext != previousSearchContext

        showContactListItems(
          data.banners + getContactListItemsForClusters(data.resolvedContext, data.clusterRefs),
          contextChanged
        )

        previousSearchContext = data.resolvedContext
      }
    }
  }



  private fun getContactListItemsForClusters(
    searchContext: SearchContext,
    clusters: List<ClusterRef>
  ): List<ContactListItem> {
    return if (! searchContext.order.hasSections()) {
      headerIndices = null
      clusters.map { ContactListItem.ClusterItem(it.clusterId) }
    } else {
      val items = mutableListOf<ContactListItem>()
      val map = mutableMapOf<Int, String>()
      // groupBy keeps the order in which sections first appear. For sections A, A, B the items are
      // [Header A, c1, c2, Header B, c3] and the headers are at [(0, A), (3, B)].
      clusters.groupBy { it.section }
        .forEach { (section, clusters) ->
          map[items.size] = section
          items += ContactListItem.SectionHeaderItem(section)
          items += clusters.map { ContactListItem.ClusterItem(it.clusterId) }
        }

      headerIndices = map.toList()

      items.toList()
    }
  }

  fun removeContract() {
    contract = null
  }

  /**
   * Passes the query from the last shown context when there is one, and otherwise calls the query
   * without it.
   */
  fun getClusterItemData(cluster: FCCluster?): ContactListItemData {
    return previousSearchContext?.query?.let { query ->
      getContactListDataQuery(cluster, query)
    } ?: getContactListDataQuery(cluster)
  }

  fun getSectionHeaderForPosition(position: Int) : String {
    // The header at or before the position wins: with [(0, A), (3, B)], position 4 gives "B". No
    // headers gives an empty string.
    return headerIndices?.findLast { it.first <= position }?.second ?: ""
  }


  /**
   * Bundles one load's results as they pass from refreshContacts to displayResults.
   */
  private data class ContactListData(
    val resolvedContext: ResolvedSearchContext,
    val clusterRefs: List<ClusterRef>,
    val banners: List<ContactListItem>
  )


}
