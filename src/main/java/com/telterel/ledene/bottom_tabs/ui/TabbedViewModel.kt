package com.telterel.ledene.bottom_tabs.ui

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.IsConsentImplicitlyDeniedQuery
import com.telterel.ledene.common.usecase.assistant.GetDuplicateCountQuery
import com.telterel.ledene.common.usecase.assistant.GetUpdateCountQuery
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.sync.Synchronizer
import com.telterel.ledene.workspaces.WorkspaceKeeper
import com.telterel.ledene.workspaces.usecases.IsInPersonalWorkspaceQuery
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import mu.KLogging

/**
 * Maintain the state of the bottom navigation tabs.
 */
class TabbedViewModel(
        private val synchronizer: Synchronizer,
        private val updateCountQuery: GetUpdateCountQuery,
        private val duplicateCountQuery: GetDuplicateCountQuery,
        private val isConsentImplicitlyDenied: IsConsentImplicitlyDeniedQuery,
        private val workspaceKeeper: WorkspaceKeeper,
        private val isInPersonalWorkspaceQuery: IsInPersonalWorkspaceQuery
) : BaseViewModel() {

    companion object : KLogging()

    /**
     * Null while detached. Every callback goes through ?. so results that arrive late are dropped.
     */
    private var contract: TabbedContract? = null

    /**
     * Listen to data that changes so we can update the view.
     */
    fun attachView(view: TabbedContract) {
        // The contract must be set before the observers start, because they may emit at once.
        contract = view
        observeSyncState()
        observeWorkspace()
        // duplicateCountQuery runs when the chain is built. Only the update count is a deferred
        // Single, and the two are paired as (updates, duplicates).
        updateActivityBadge()
        // Checked again on every attach.
        requestDataConsentIfNeeded()
    }

    /**
     * Just let go of the view and let the model be aware.
     */
    fun detachView() {
        // Only the contract is cleared here. Callbacks that fire afterwards find it null and do
        // nothing.
        contract = null
    }

    /**
     * Watch to see if we're syncing or not so we can display the indicator.
     */
    private fun observeSyncState() {
        // Results are delivered on the main thread because the contract touches views.
        (
            synchronizer.getState().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        when (state) {
                            // Any other state leaves the indicator as it was.
                            Synchronizer.State.Idle -> contract?.updateSyncIndicator(false)
                            Synchronizer.State.Syncing -> contract?.updateSyncIndicator(true)
                            else -> {}
                        }
                    },
                    { throwable -> logger.error("Error retrieving sync state", throwable) }
                )
        ).bindToViewModel()
    }

    /**
     * Turn on and off tabs when the user elects to change their working environment.
     */
    private fun observeWorkspace() {
        // Each emission re-reads isInPersonalWorkspaceQuery rather than using the emitted value.
        (
            workspaceKeeper.workspace.subscribe(
                { if (isInPersonalWorkspaceQuery()) contract?.showAllTabs() else contract?.showSharedWorkspaceOnlyTabs() },
                {}
            )
        ).bindToViewModel()
    }

    /**
     * Get all updates and duplicates, and update the activity tab with a badge.
     */
    private fun updateActivityBadge() = (
            updateCountQuery().zipWith(
                    Single.just(duplicateCountQuery()),
                    BiFunction<Int, Int, Pair<Int, Int>> { numPendingUpdates, numDuplicates ->
                        Pair(numPendingUpdates, numDuplicates)
                    }
            )
                    .subscribe(
                            { counts ->
                                contract?.updateActivityBadge(counts.first, counts.second)
                            },
                            { throwable ->
                                logger.error("Unable to update activity badge", throwable)
                            }
                    )
    ).bindToViewModel()

    /**
     * Display the consent modal as needed.
     */
    private fun requestDataConsentIfNeeded() = isConsentImplicitlyDenied(Consent.Type.Contacts).takeIf { it }?.let {
        // Runs only when the contacts consent query returns true. A false result skips the prompt.
        contract?.requestConsent()
    }
}
