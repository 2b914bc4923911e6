/*
 * Base class for assistant list view models. Subclasses supply the paged data, the mapping from
 * item to list entry, the bulk action, and the consent, network, sync and count checks. This class
 * holds the attached view and turns those checks into a list state. allDone affects the view only
 * between attachView and detachView.
 */
package com.telterel.ledene.assistant.ui.lists

import com.telterel.ledene.assistant.adapter.AssistantListItem
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.util.Observables
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import mu.KLogging

abstract class AssistantListViewModel<T> : BaseViewModel() {
    protected var contract: AssistantListContract? = null

    abstract val dataObservable: Observable<Observables.Page<List<T>>>

    abstract fun getItemListEntry(item: T): AssistantListItem?

    abstract fun onDoAllClicked(): Completable

    abstract fun hasConsent(): Boolean

    abstract fun hasNetwork(): Boolean

    abstract fun getItemCount(): Single<Int>

    abstract fun isSynchronizing(): Boolean

    fun attachView(duplicatesContract: AssistantListContract) {
        contract = duplicatesContract
        duplicatesContract.setState(AssistantListContract.State.Startup)
    }

    fun detachView() {
        contract = null
    }

    /**
     * The checks run in priority order once the count arrives. No network comes before no consent,
     * and syncing gives Startup. After that a count of 3 gives HasItems and a count of 0 gives
     * NoItems.
     */
    fun getState() = getItemCount().map {
        when {
            !hasNetwork() -> AssistantListContract.State.NoNetwork
            !hasConsent() -> AssistantListContract.State.NoConsent
            isSynchronizing() -> AssistantListContract.State.Startup
            it > 0 -> AssistantListContract.State.HasItems
            else -> AssistantListContract.State.NoItems
        }
    }

    /**
     * Does nothing when no view is attached.
     */
    fun allDone() {
        contract?.setState(AssistantListContract.State.DoneAll)
    }

    companion object : KLogging()
}
