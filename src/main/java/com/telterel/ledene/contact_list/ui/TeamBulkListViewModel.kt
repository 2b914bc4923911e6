/*
 * Drives a bulk-selection contact list for a team. It loads pages of flocks for the current search
 * context, tracks which rows are selected, and turns the selection into bulk tag, add, delete and
 * merge requests. Setting a non-null contract starts everything: it subscribes to debounced
 * search-context changes, then either shows the cached rows or loads the first page. The paging
 * state (currentPage, totalPages, totalFlocks, loadedFlocks) is shared by loading, display and
 * selection counts, and reset or reloadData rebuild it. Selection is a set of ids plus an
 * all-selected flag that flips the set from included ids to excluded ids.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction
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
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.tags_list.data.SmartTag
import com.telterel.ledene.tags_list.data.Tag
import com.telterel.ledene.tags_list.data.toSmartTag
import com.telterel.ledene.teams.TeamsSynchronizer
import com.telterel.ledene.teams.requests.SearchFlocksRequest
import com.telterel.ledene.teams.usecases.BulkAddToMyContactsAction
import com.telterel.ledene.teams.usecases.BulkDeleteTeamContactsAction
import com.telterel.ledene.teams.usecases.GetTeamTagCountsQuery
import com.telterel.ledene.teams.usecases.GetTeamTagsQuery
import com.telterel.ledene.teams.usecases.MergeTeamContactsAction
import com.telterel.ledene.teams.usecases.UpdateFlockTagsAction
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.PublishSubject
import mu.KLogging
import java.util.concurrent.TimeUnit

class TeamBulkListViewModel(
    private val getTeamsSearchContextQuery: GetTeamsSearchContextQuery,
    private val setLastSearchStringAction: SetLastSearchStringAction,
    private val getLastSearchStringQuery: GetLastSearchStringQuery,
    private val getSearchTokenQuery: GetSearchTokenQuery,
    private val setLastIdentifierAction: SetLastIdentifierAction,
    private val getFlockPageQuery: GetFlockPageQuery,
    private val getCurrentTeamQuery: GetCurrentTeamQuery,
    private val networkHelper: NetworkHelper,
    private val getContactListItemDataForFlockQuery: GetContactListItemDataForFlockQuery,
    private val bulkAddToMyContactsAction: BulkAddToMyContactsAction,
    private val bulkDeleteTeamContactsAction: BulkDeleteTeamContactsAction,
    private val mergeTeamContactsAction: MergeTeamContactsAction,
    private val getTeamTagsQuery: GetTeamTagsQuery,
    private val getTeamTagCountsQuery: GetTeamTagCountsQuery,
    private val updateFlockTagsAction: UpdateFlockTagsAction,
    private val teamsSynchronizer: TeamsSynchronizer,
    private val updateNewContactCountAction: UpdateNewContactCountAction
) : BaseViewModel() {

    /**
     * Assigning a non-null contract wires up the refresh stream and the initial load. Assigning
     * null only detaches the view and leaves existing subscriptions as they are.
     */
    var contract: TeamBulkListContract? = null
        set(value) {
            field = value
            value?.let {
                onSetContract()
            }
        }

    /**
     * When true, selectedFlocks holds the ids the user unchecked rather than checked, so every
     * flock matching the search counts as selected except those.
     */
    private var isInAllSelectedMode = false

    /**
     * last search context for which we triggered a data reload
     */
    private var lastSearchContext: SearchContext? = null

    /**
     * Zero-based index of the last page appended to loadedFlocks. NO_PAGE_LOADED means nothing has
     * loaded yet, so the next request asks for page 0.
     */
    private var currentPage: Int = NO_PAGE_LOADED

    /**
     * Held at Int.MAX_VALUE until a page response supplies real totals, so isAllContentLoaded
     * stays false before the first load.
     */
    private var totalPages: Int = Int.MAX_VALUE
    private var totalFlocks: Int = Int.MAX_VALUE

    /**
     * Starts disposed so the first onScrolledToBottom sees no load in flight.
     */
    private var pageLoadSubscription: Disposable = Disposables.disposed()
    private var refreshSubscription: Disposable = Disposables.disposed()

    /**
     * Flock ids the user toggled; whether they are inclusions or exclusions depends on
     * isInAllSelectedMode.
     */
    private val selectedFlocks: MutableSet<String> = mutableSetOf()
    /**
     * Accumulates flocks across pages in load order; showData renders this list.
     */
    private val loadedFlocks: MutableList<Flock> = mutableListOf()
    /**
     * Each emission carries a forceRefresh flag, and onSetContract debounces these emissions.
     */
    private val refreshSubject = PublishSubject.create<Boolean>()

    /**
     * Resolves the current identifier, then looks up its search token; the Maybe is empty when the
     * token query yields nothing.
     */
    fun getToken(): Maybe<SearchToken> = getIdentifier().flatMapMaybe { getSearchTokenQuery(it) }

    fun setTags(
        addedTagIds: List<String>,
        removedTagIds: List<String>,
        createdTagNames: List<String>
    ): Completable {
        // Team and search context are read together, so the update uses the same tag filter and
        // query the list shows; a tag id is sent only when the list is filtered by a team tag.
        // concatWith subscribes to the team-tag sync only after the update completes.
        return Singles.zip(getCurrentTeamQuery(), getTeamsSearchContextQuery())
            .flatMapCompletable { (team, searchContext) ->
                val tagId = (searchContext.identifier as? Identifier.TeamTag)?.tagId
                updateFlockTagsAction(
                    team.id,
                    addedTagIds,
                    removedTagIds,
                    createdTagNames,
                    tagId,
                    searchContext.query,
                    selectedFlocks.toList(),
                    isInAllSelectedMode
                ).ignoreElements().concatWith(teamsSynchronizer.syncTeamTags(team.id))
            }
    }

    fun getQuery(): String = getLastSearchStringQuery()

    fun setQuery(newValue: String) {
        setLastSearchStringAction(newValue)
    }

    /**
     * In all-selected mode the size is the total minus the excluded ids, so 40 results with 3
     * unchecked gives 37. Otherwise it is the number of checked ids.
     */
    fun getSelectionSize(): Int {
        return if (isInAllSelectedMode) {
            totalFlocks - selectedFlocks.size
        } else {
            selectedFlocks.size
        }
    }

    fun isTagEnabled(): Boolean = getSelectionSize() > 0

    fun isMergeEnabled(): Boolean {
        val selectionSize = getSelectionSize()
        // Merge is offered only for 2 to 10 contacts inclusive.
        return selectionSize in 2..10
    }

    fun isAddToMyContactsEnabled(): Boolean = getSelectionSize() > 0

    fun isRemoveFromTeamEnabled(): Boolean = getSelectionSize() > 0

    /**
     * Requiring a loaded page keeps the Int.MAX_VALUE placeholder total out of the comparison.
     * Requiring a non-zero total keeps an empty list from reading as fully selected.
     */
    fun areAllItemsSelected(): Boolean = isContentLoaded() && getSelectionSize() == totalFlocks && totalFlocks > 0

    fun onSelectAllClicked() {
        // Acts as select-all or select-none. Outside all mode it enters all mode. In all mode with
        // some rows unchecked it stays there, and it leaves only when everything is selected.
        // Example: 50 results with 2 unchecked (size 48) stays in all mode, and the clear below
        // reselects all 50; clicking again at size 50 drops to nothing selected.
        isInAllSelectedMode = (isInAllSelectedMode && getSelectionSize() < totalFlocks) || !isInAllSelectedMode
        // The set is cleared in every case because its meaning either flips or restarts.
        selectedFlocks.clear()
        contract?.refresh()
    }

    /**
     * Builds the tag picker state by counting, for each team tag, how many selected flocks carry
     * it. The selection is sent as an include list, or in all mode as an exclude list.
     */
    fun onTagClicked(): Single<Tags> {
        return getCurrentTeamQuery()
            .flatMap { team ->
                Singles.zip(
                    getTeamTagsQuery(team.id),
                    getTeamTagCountsQuery(
                        teamId = team.id,
                        includeFlockIds = if (isInAllSelectedMode) null else selectedFlocks.toList(),
                        excludeFlockIds = if (isInAllSelectedMode) selectedFlocks.toList() else null
                    )
                ) { teamTags, tagCounts ->
                    teamTags.associateWith { tagCounts[it.id] ?: 0 }
                }
            }
            .map { tagCounts ->
                val tags = tagCounts.keys.map { it.toAssignerModel() }
                // A tag on every selected flock is fully applied, and one on some but not all is
                // partial. With 5 selected, a count of 5 goes to addedToAll, 3 goes to addedToAny,
                // and 0 goes to neither.
                val addedToAll = tagCounts.filter { it.value == getSelectionSize() }.keys.map { it.toAssignerModel() }
                val addedToAny = tagCounts.filter { it.value in 1 until getSelectionSize() }.keys.map { it.toAssignerModel() }
                Tags(tags, addedToAll, addedToAny)
            }
    }

    fun onAddToMyContactsClicked(): Completable {
        return getCurrentTeamQuery()
            .zipWith(getIdentifier()) { team, identifier ->
                Pair(team, identifier)
            }
            .flatMapCompletable { (team, identifier) ->
                updateNewContactCountAction(0)
                // The selection goes out as an id set plus the invert flag rather than an expanded
                // id list, so all-selected mode also covers flocks on pages not yet loaded.
                bulkAddToMyContactsAction.invoke(
                    teamId = team.id,
                    tagIds = (identifier as? Identifier.TeamTag)?.tagId?.let { listOf(it) },
                    search = getQuery(),
                    flockIds = selectedFlocks.toList(),
                    invertSelection = isInAllSelectedMode
                ).ignoreElements()
            }
    }

    /**
     * The contract gets the selection size for its prompt and a Completable to run on
     * confirmation; nothing is requested until that Completable is subscribed. Merge sends
     * explicit ids from getSelectedLoadedFlockIds, so in all mode only loaded flocks take part.
     */
    fun onMergeClicked() {
        contract?.promptMerge(getSelectionSize(), {
            getCurrentTeamQuery().flatMapCompletable { team ->
                mergeTeamContactsAction(
                    teamId = team.id,
                    flockIds = getSelectedLoadedFlockIds()
                ).ignoreElement()
            }
        })
    }

    fun onRemoveFromTeamClicked() {
        // Like add-to-contacts, the delete is sent as the current tag filter, query, id set and
        // invert flag, and it is built only when the contract subscribes to the returned
        // Completable.
        contract?.promptDelete(getSelectionSize(), {
            getCurrentTeamQuery()
                .zipWith(getIdentifier()) { team, identifier -> Pair(team, identifier) }
                .flatMapCompletable { (team, identifier) ->
                    bulkDeleteTeamContactsAction(
                        teamId = team.id,
                        tagIds = (identifier as? Identifier.TeamTag)?.tagId?.let { listOf(it) },
                        search = getQuery(),
                        flockIds = selectedFlocks.toList(),
                        invertSelection = isInAllSelectedMode
                    ).ignoreElements()
                }
        })
    }

    /**
     * XOR gives the row state: a listed id is checked in normal mode and unchecked in all mode,
     * and an unlisted id is the reverse.
     */
    fun isSelected(itemId: String): Boolean = selectedFlocks.contains(itemId) xor isInAllSelectedMode

    /**
     * Checking a row adds it to the inclusion set, or in all mode removes it from the exclusion
     * set; onUnchecked mirrors this.
     */
    fun onChecked(itemId: String) {
        if (isInAllSelectedMode) {
            selectedFlocks.remove(itemId)
        } else {
            selectedFlocks.add(itemId)
        }
        contract?.refresh()
    }

    fun onUnchecked(itemId: String) {
        if (isInAllSelectedMode) {
            selectedFlocks.add(itemId)
        } else {
            selectedFlocks.remove(itemId)
        }
        contract?.refresh()
    }

    fun getIdentifier(): Single<Identifier> {
        return getTeamsSearchContextQuery().map(SearchContext::identifier)
    }

    fun setIdentifier(identifier: Identifier?) {
        setLastIdentifierAction(identifier)
    }

    /**
     * Only queues a refresh request; the debounced subscriber in onSetContract decides whether to
     * reload.
     */
    fun onSearchContextChanged(forceRefresh: Boolean) {
        refreshSubject.onNext(forceRefresh)
    }

    /**
     * Returns selection, loaded rows and totals to their unloaded values and cancels any page
     * request, so the next loadContent starts at page 0.
     */
    private fun reset() {
        clearSelection()
        loadedFlocks.clear()
        currentPage = NO_PAGE_LOADED
        totalPages = Int.MAX_VALUE
        totalFlocks = Int.MAX_VALUE
        pageLoadSubscription.dispose()
    }

    fun onScrolledToBottom() {
        // Loads the next page only when more pages remain and no page request is still running; a
        // finished request leaves its disposable disposed.
        if (!isAllContentLoaded() && pageLoadSubscription.isDisposed) {
            loadContent()
        }
    }

    private fun onSetContract() {
        // Disposing the earlier subscription keeps repeated contract assignments from stacking
        // refresh handlers.
        refreshSubscription.dispose()
        // Bursts of changes within REFRESH_DEBOUNCE milliseconds collapse into the last one before
        // the search context is read.
        refreshSubscription = (refreshSubject
                .debounce(REFRESH_DEBOUNCE, TimeUnit.MILLISECONDS)
                .flatMap { forceRefresh ->
                    getTeamsSearchContextQuery()
                        .toObservable()
                        .map { searchContext ->
                            Pair(forceRefresh, searchContext)
                        }
                }
                .subscribe { (forceRefresh, searchContext) ->
                    // only refresh if forced and the search context changed
                    if (forceRefresh && lastSearchContext != searchContext) {
                        // Recording the context before loading means a later forced refresh with
                        // an equal context is ignored.
                        lastSearchContext = searchContext
                        reset()
                        loadContent()
                    }
                }).also { it.bindToViewModel() }

        // Runs separately from the refresh stream. When the contract is set again it redraws the
        // rows already loaded; otherwise it starts the first page load. Errors are ignored.
        getTeamsSearchContextQuery()
                .subscribe(
                    { searchContext ->
                        // show already loaded data, otherwise load the first page
                        if (isContentLoaded()) {
                            showData(searchContext.query)
                        } else {
                            loadContent()
                        }
                    },
                    {}
                ).bindToViewModel()
    }

    private fun loadContent() {
        // The empty-state check runs first; if it fails, no page is requested and the error goes
        // to onPageLoadFailed. The requested page is currentPage + 1, which is 0 after a reset.
        pageLoadSubscription = checkEmptyState()
                .andThen(getTeamsSearchContextQuery())
                .map { Pair(it, toFlockPageRequestData(it, currentPage + 1)) }
                .flatMap { (searchContext, requestData) ->
                    getFlockPageQuery(requestData).map { Pair(searchContext, it) }
                }
                .doOnSubscribe {
                    // we don't modify the UI if this is not the first time we've loaded data
                    if (currentPage == NO_PAGE_LOADED) {
                        contract?.showEmptyState(ListEmptyState.TeamsLoadingFirstPage)
                    }
                }
                .subscribe(
                    { (searchContext, response) -> onPageLoaded(response, searchContext) },
                    { onPageLoadFailed(it) }
                ).bindToViewModel()
    }

    private fun checkEmptyState(): Completable {
        // Online status is read when checkEmptyState is called, not when the result is subscribed.
        // Being offline, or having a team that has not started its first sync, is raised as an
        // EmptyStateException so each shows its own empty state instead of a server error.
        return Single.just(networkHelper.isOnline)
            .flatMapCompletable { isOnline ->
                if (!isOnline) {
                    Completable.error(EmptyStateException(ListEmptyState.TeamsNoConnection))
                } else {
                    getCurrentTeamQuery()
                        .flatMapCompletable { team ->
                            if (team.hasNotStartedFirstSync) {
                                Completable.error(EmptyStateException(ListEmptyState.TeamsSyncingFirstUse))
                            } else {
                                Completable.complete()
                            }
                        }
                }
            }
    }

    private fun onPageLoadFailed(t: Throwable) {
        // Any failure that is not an EmptyStateException is shown as a server error.
        if (t is EmptyStateException) {
            contract?.showEmptyState(t.emptyState)
        } else {
            contract?.showEmptyState(ListEmptyState.TeamsServerError)
        }
    }

    private fun onPageLoaded(page: SearchFlocksRequest.Response, searchContext: SearchContext) {
        // currentPage takes the page number the server returned, and the totals are replaced by
        // each response's values.
        currentPage = page.page
        loadedFlocks.addAll(page.data.filter { it.remoteData != null }) // keep only flocks with remote data
        totalPages = page.totalPages
        totalFlocks = page.totalResults
        showData(searchContext.query)
    }

    /**
     * Maps the search context to a page request; the team id and the tag or missing-field filter
     * depend on the identifier type.
     */
    private fun toFlockPageRequestData(searchContext: SearchContext, page: Int): GetFlockPageQuery.FlockSearchData {
        val identifier = searchContext.identifier
        return when (identifier) {
            is Identifier.TeamTag -> {
                GetFlockPageQuery.FlockSearchData(
                    teamId = identifier.teamId,
                    tagId = identifier.tagId,
                    query = searchContext.query,
                    page = page,
                    sortBy = searchContext.order.requestParam,
                    missingFields = null
                )
            }
            is Identifier.SharedSmartTag -> {
                // Only a Missing smart tag adds a filter, and its field name becomes the single
                // missing field. Any other smart tag yields an empty missingFields list.
                val smartTagField: String? = identifier.smartTagId.toSmartTag().let {
                    if (it is SmartTag.Missing) {
                        it.fieldName
                    } else {
                        null
                    }
                }

                val fields = listOfNotNull(smartTagField)
                GetFlockPageQuery.FlockSearchData(
                    teamId = identifier.teamId,
                    tagId = null,
                    query = searchContext.query,
                    page = page,
                    sortBy = searchContext.order.requestParam,
                    missingFields = fields
                )
            }
            else -> {
                // Any identifier other than the two tag kinds must be an Identifier.Team, or this
                // cast throws.
                val team = searchContext.identifier as Identifier.Team
                GetFlockPageQuery.FlockSearchData(
                    teamId = team.id,
                    tagId = null,
                    query = searchContext.query,
                    page = page,
                    sortBy = searchContext.order.requestParam,
                    missingFields = null
                )
            }
        }
    }

    private fun showData(query: String?) {
        // The empty state is hidden first so either branch starts from the same view.
        contract?.hideEmptyState()
        if (loadedFlocks.isEmpty()) {
            contract?.showEmptyState(ListEmptyState.TeamsNoResults)
        } else {
            // Row data is built with the current query, and an absent query is treated as an empty
            // string. A null result from the query fails the non-null assertion.
            val data = loadedFlocks.map { ContactListItem.BulkSelectItem.Flock(it.id, getContactListItemDataForFlockQuery(it, query ?: "")!!) }.toMutableList<ContactListItem>()
            if (!isAllContentLoaded()) {
                // A trailing loading row marks that more pages remain.
                data.add(ContactListItem.InfiniteLoadingIndicator())
            }
            contract?.showItems(data)
        }
    }

    private fun isContentLoaded(): Boolean = currentPage != NO_PAGE_LOADED

    /**
     * Pages are zero-based, so with 3 total pages everything is loaded once currentPage is 2.
     */
    private fun isAllContentLoaded(): Boolean = totalPages - 1 == currentPage

    internal fun onContactsMerged() {
        reloadData()
        clearSelection()
    }

    internal fun onContactsRemoved() {
        reloadData()
        clearSelection()
    }

    private fun reloadData() {
        // Cancels any page load in progress so it cannot append to the list being rebuilt.
        pageLoadSubscription.dispose()
        // The search-context Single emits once, so combineLatest yields one pair per page from 0
        // to currentPage, and concatMap fetches them in order. Reduce merges rows page by page and
        // keeps the last response's page number and totals. Example: with currentPage 2, pages 0,
        // 1 and 2 are fetched, and the result is page 2 holding all three pages' rows. With
        // nothing loaded the range is empty, reduce emits nothing, and the success callback never
        // runs.
        pageLoadSubscription = Observables.combineLatest(
                getTeamsSearchContextQuery().toObservable(),
                Observable.fromIterable(0..currentPage)
            ) { searchContext, page ->
                Pair(searchContext, page)
            }.concatMap { (searchContext, page) ->
                val request = toFlockPageRequestData(searchContext, page)
                return@concatMap getFlockPageQuery(request)
                    .toObservable()
                    .map { Pair(searchContext, it) }
            }.reduce { (_, totalPageResponse), (searchContext, pageResponse) ->
                Pair(
                    searchContext,
                    pageResponse.copy(
                        data = totalPageResponse.data + pageResponse.data
                    )
                )
            }.doOnSubscribe { contract?.showEmptyState(ListEmptyState.TeamsLoadingFirstPage) }
                .subscribe(
                    {
                        // clear current contacts
                        loadedFlocks.clear()
                        // onPageLoaded appends, so the list is cleared just before this to keep
                        // rows from being duplicated.
                        onPageLoaded(
                            it.second,
                            it.first
                        )
                    },
                    { onPageLoadFailed(it) }
                ).bindToViewModel()
    }

    /**
     * Returns to normal mode with nothing selected and redraws the list.
     */
    internal fun clearSelection() {
        isInAllSelectedMode = false
        selectedFlocks.clear()
        contract?.refresh()
    }

    /**
     * Expands the selection into explicit ids. In all mode only loaded flocks can be listed, so
     * with 3 loaded, 100 total and 1 excluded this yields 2 ids.
     */
    internal fun getSelectedLoadedFlockIds(): List<String> {
        return if (isInAllSelectedMode) {
            loadedFlocks.filter { it.id !in selectedFlocks }
                .map(Flock::id)
        } else {
            selectedFlocks.toList()
        }
    }

    private fun TeamTag.toAssignerModel(): Tag {
        return Tag(
            id = id,
            name = name
        )
    }

    companion object : KLogging() {
        /**
         * NO_PAGE_LOADED sits one below the first page index, so currentPage + 1 asks for page 0.
         * REFRESH_DEBOUNCE is in milliseconds.
         */
        private const val NO_PAGE_LOADED = -1
        private const val REFRESH_DEBOUNCE = 500L
    }
}
