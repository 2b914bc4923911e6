/*
 * Loads a team's flocks one page at a time and drives a TeamListContract with either list items or
 * an empty state. Setting a non-null contract subscribes to refresh requests and either reshows
 * the loaded flocks or fetches the first page. Each load first checks connectivity and the team
 * subscription, then reads the search context and requests the page after currentPage.
 * onPageLoaded appends the results and showData rebuilds the whole list from loadedFlocks. The
 * paging fields, loadedFlocks and pageLoadSubscription are shared by these steps, and reset clears
 * them before a forced reload.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery
import com.telterel.ledene.common.util.NetworkHelper
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.contact_list.model.EmptyStateException
import com.telterel.ledene.contact_list.search_context.SearchContext
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForFlockQuery
import com.telterel.ledene.contact_list.usecases.GetFlockPageQuery
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery
import com.telterel.ledene.contact_list.usecases.GetTeamsSearchContextQuery
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.tags_list.data.SmartTag
import com.telterel.ledene.tags_list.data.toSmartTag
import com.telterel.ledene.teams.requests.SearchFlocksRequest

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import mu.KLogging

class TeamListViewModel(
    private val getTeamsSearchContextQuery: GetTeamsSearchContextQuery,
    private val setLastSearchStringAction: SetLastSearchStringAction,
    private val getLastSearchStringQuery: GetLastSearchStringQuery,
    private val getSearchTokenQuery: GetSearchTokenQuery,
    private val getFlockPageQuery: GetFlockPageQuery,
    private val getCurrentTeamQuery: GetCurrentTeamQuery,
    private val networkHelper: NetworkHelper,
    private val getContactListItemDataForFlockQuery: GetContactListItemDataForFlockQuery
) : BaseViewModel() {

    companion object: KLogging() {
        /**
         * Pages are zero-based, so the first request asks for page currentPage + 1 = 0.
         */
        private const val NO_PAGE_LOADED = -1
        /**
         * Refresh requests arriving within 500 ms of each other collapse into the last one.
         */
        private const val REFRESH_DEBOUNCE = 500L
    }

    /**
     * Only a non-null value rewires the subscriptions. With null, running streams keep going, but
     * every contract?. call does nothing.
     */
    var contract: TeamListContract? = null
        set(value) {
            field = value

            if (value != null) {
                onSetContract()
            }
        }

    private var lastSearchContext: SearchContext? = null
    private var currentPage = NO_PAGE_LOADED
    /**
     * Int.MAX_VALUE keeps isAllContentLoaded false until a first page reports the real count.
     */
    private var totalPages = Int.MAX_VALUE
    private var totalFlocks = Int.MAX_VALUE
    /**
     * Starts disposed so the first scroll-to-bottom is not treated as a load already in flight.
     */
    private var pageLoadSubscription: Disposable = Disposables.disposed()!!
    private var refreshSubscription: Disposable = Disposables.disposed()!!
    private val loadedFlocks = ArrayList<Flock>()
    /**
     * Emissions sent before onSetContract subscribes are dropped, because a PublishSubject does
     * not replay.
     */
    private val refreshSubject = PublishSubject.create<Boolean>()

    fun getToken(): Maybe<SearchToken> {
        return getIdentifier()
            .flatMapMaybe { getSearchTokenQuery.invoke(it) }
    }

    fun getQuery(): String {
        return getLastSearchStringQuery.invoke()
    }

    fun setQuery(newValue: String) {
        setLastSearchStringAction.invoke(newValue)
    }

    fun getIdentifier(): Single<Identifier> {
        return getTeamsSearchContextQuery.invoke()
            .map { it.identifier }
    }

    fun onSearchContextChanged(forceRefresh: Boolean) {
        scheduleRefresh(forceRefresh)
    }

    fun onScrolledToBottom() {
        if (isAllContentLoaded()) {
            return
        }
        // An RxJava subscribe handle reports disposed once its Single finishes. This check
        // therefore skips only while a page request is still running.
        if (!pageLoadSubscription.isDisposed) {
            return
        }

        loadContent()
    }

    fun getFlockRef(flockId: String): FlockRef? {
        return loadedFlocks.firstOrNull { it.id == flockId }?.let { FlockRef(it) }
    }

    fun scheduleRefresh(forceRefresh: Boolean) {
        // An edit keeps the search context, so a forced refresh forgets it to pass the gate below.
        if (forceRefresh) lastSearchContext = null
        refreshSubject.onNext(forceRefresh)
    }

    private fun reset() {
        loadedFlocks.clear()
        currentPage = NO_PAGE_LOADED
        totalPages = Int.MAX_VALUE
        totalFlocks = Int.MAX_VALUE
        // Cancels any page still loading so its response is not appended to the freshly cleared
        // list.
        pageLoadSubscription.dispose()
    }

    private fun onSetContract() {
        refreshSubscription.dispose()
        // Disposes the previous subscription first, so setting the contract again does not stack a
        // second refresh subscriber.
        refreshSubscription = refreshSubject
            .debounce(REFRESH_DEBOUNCE, TimeUnit.MILLISECONDS)
            .flatMap { isForce ->
                getTeamsSearchContextQuery.invoke()
                    .toObservable()
                    .map { isForce to it }
            }
            .subscribe {
                val (isForceRefresh, searchContext) = it

                // Only forced requests reload, and only when the context differs from the one last
                // loaded. Because only the last emission of a debounce window survives, a forced
                // request followed within 500 ms by a plain one reloads nothing.
                if(isForceRefresh && lastSearchContext != searchContext) {
                    lastSearchContext = searchContext

                    reset()
                    loadContent()
                }
            }.bindToViewModel()

        // Runs once per contract attach. If a page is already loaded, the list is redrawn from
        // memory instead of being refetched.
        getTeamsSearchContextQuery.invoke()
            .subscribe(
                { searchContext ->
                    if (isContentLoaded()) {
                        showData(searchContext.query)
                    } else {
                        loadContent()
                    }
                },
                // errors are ignored
                {}
            )
            .bindToViewModel()
    }

    private fun loadContent() {
        // load page.
        checkEmptyState()
            .andThen(getTeamsSearchContextQuery.invoke())
            .flatMap { searchContext -> getFlockPageQuery.invoke(searchContext.toFlockPageRequestData(currentPage + 1)).map { searchContext to it } }
            .doOnSubscribe {
                // show the loading state while the first page is loading
                if (currentPage == NO_PAGE_LOADED) {
                    // Later pages show progress through the InfiniteLoadingIndicator item instead.
                    contract?.showEmptyState(ListEmptyState.TeamsLoadingFirstPage)
                }
            }
            .subscribe(
                { (searchContext, searchFlocksResponse) -> onPageLoaded(searchFlocksResponse, searchContext) },
                { onPageLoadFailed(it) }
            )
            .bindToViewModel()
            .run { pageLoadSubscription = this }
    }

    private fun checkEmptyState(): Completable {
        // Connectivity is read when checkEmptyState is called, not when the chain is subscribed.
        return Single.just(networkHelper.isOnline)
            .flatMapCompletable { isOnline ->
                when {
                    !isOnline -> Completable.error(EmptyStateException(ListEmptyState.TeamsNoConnection))
                    else -> {
                        // Check current team state

                        getCurrentTeamQuery.invoke()
                            .flatMapCompletable {
                                // An inactive subscription fails the load before any page request,
                                // and onPageLoadFailed then shows TeamsEnded.
                                if (it.subscription.isActive) {
                                    Completable.complete()
                                } else {
                                    Completable.error(EmptyStateException(ListEmptyState.TeamsEnded))
                                }
                            }
                    }
                }
            }
    }

    private fun onPageLoadFailed(it: Throwable) {
        // Expected conditions arrive as EmptyStateException carrying their own state. Any other
        // error is shown as a server error.
        if (it is EmptyStateException) {
            contract?.showEmptyState(it.emptyState)
        } else {
            contract?.showEmptyState(ListEmptyState.TeamsServerError)
        }
    }

    private fun onPageLoaded(page: SearchFlocksRequest.Response, searchContext: SearchContext) {
        // The page number comes from the response rather than being incremented locally.
        currentPage = page.page
        // Flocks without remoteData are dropped, so loadedFlocks can hold fewer entries than
        // totalResults.
        loadedFlocks.addAll(page.data.filter { it.remoteData != null })
        totalPages = page.totalPages
        totalFlocks = page.totalResults
        showData(searchContext.query)
    }

    private fun SearchContext.toFlockPageRequestData(page: Int): GetFlockPageQuery.FlockSearchData {
        return when (val id = identifier) {
            is Identifier.SharedSmartTag -> {
                // Only a Missing smart tag contributes its field name. Any other kind yields an
                // empty list.
                val fieldNames = listOfNotNull((id.smartTagId.toSmartTag() as? SmartTag.Missing)?.fieldName)
                GetFlockPageQuery.FlockSearchData(
                    id.teamId, null, query, page, order.requestParam, fieldNames
                )
            }
            is Identifier.TeamTag -> {
                GetFlockPageQuery.FlockSearchData(
                    id.teamId, id.tagId, query, page, order.requestParam, null
                )
            }
            else -> {
                // Any identifier other than the two kinds above must be a Team, or this cast
                // throws.
                val team = id as Identifier.Team
                GetFlockPageQuery.FlockSearchData(
                    team.id, null, query, page, order.requestParam, null
                )
            }
        }
    }

    private fun showData(query: String?) {
        contract?.hideEmptyState()
        val flocks = loadedFlocks
        if (flocks.isEmpty()) {
            contract?.showEmptyState(ListEmptyState.TeamsNoResults)
        } else {
            val resultItems = flocks.map { flock ->
                ContactListItem.FlockItem(flock.id, getContactListItemDataForFlockQuery.invoke(flock, query ?: "")!!)
            }.toMutableList<ContactListItem>()

            // add infinite loader while more pages remain
            if (!isAllContentLoaded()) {
                resultItems.add(ContactListItem.InfiniteLoadingIndicator())
            }
            contract?.showItems(resultItems)
        }
    }

    private fun isContentLoaded() = currentPage != NO_PAGE_LOADED

    /**
     * Example: with totalPages 3, everything is loaded once page 2 arrives, since 3 - 1 == 2.
     * Before any load, Int.MAX_VALUE - 1 never equals -1.
     */
    private fun isAllContentLoaded(): Boolean = totalPages - 1 == currentPage
}
