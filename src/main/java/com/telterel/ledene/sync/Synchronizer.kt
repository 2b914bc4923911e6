/*
 * Runs a backend sync as one Rx Completable built from step Completables grouped into stages:
 * stages run one after another, and a stage holding several steps subscribes them all at once.
 * When subscribed, synchronize marks the sync active, emits Syncing on the replayed state and
 * posts EventBus events. On success it posts SyncFinishedEvent; on error, completion or disposal
 * it returns to Idle and clears both flags. The flags continueSync and isSyncing are mirrored into
 * a static isSyncingOrWaiting so other code can read them without an instance. stop only clears
 * continueSync, so stages not yet reached complete empty while running steps carry on.
 */
package com.telterel.ledene.sync

import com.telterel.ledene.card_reader.sync.usecases.ReApplyCardsAi
import com.telterel.ledene.common.events.SyncFinishedEvent
import com.telterel.ledene.common.events.SyncStateChangedEvent
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.push.usecases.SyncPushSettingsAction
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction
import com.telterel.ledene.sync.usecases.AwaitListUnificationAction
import com.telterel.ledene.sync.usecases.SyncAccountAction
import com.telterel.ledene.sync.usecases.SyncConsentsAction
import com.telterel.ledene.sync.usecases.SyncPersonalWorkspaceStateAction
import com.telterel.ledene.sync.usecases.SyncTeamAction
import com.telterel.ledene.sync.usecases.SyncUnifiedMetricsAction
import com.telterel.ledene.sync.usecases.SyncUpdatesAction
import com.telterel.ledene.sync.usecases.SyncUserPropertiesAction
import com.telterel.ledene.sync.usecases.SyncWorkspacesAction
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction
import com.telterel.ledene.sync.usecases.lists.SyncListsAction
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import mu.KLogging
import org.greenrobot.eventbus.EventBus

/**
 * This class is responsible for synchronizing all different parts of the app to and from backend.
 * The whole syncing workflow is split into different "workflow" steps. Steps can be run in
 * parallel, which is achieved by RX flatMap, or in a concatenation way, using RX concatMap. This
 * behaviour is achieved via [getSyncSteps] method.
 *
 * [synchronize] invokes all the steps and also notifies subscribers through an Rx subject about
 * current workflow state. If you are interested in receiving notifies about sync
 * from outside of the synchronizer, use [getState] to access the Observable in combination with EventBus.
 */

class Synchronizer(
        private val eventBus: EventBus,
        private val authKeeper: AuthKeeper,
        private val syncAccountAction: SyncAccountAction,
        private val syncConsentsAction: SyncConsentsAction,
        private val syncPushSettings: SyncPushSettingsAction,
        private val syncTeamAction: SyncTeamAction,
        private val syncListsAction: SyncListsAction,
        private val syncPersonalWorkspaceStateAction: SyncPersonalWorkspaceStateAction,
        private val syncWorkspacesAction: SyncWorkspacesAction,
        private val syncInboxInfoAction: SyncInboxInfoAction,
        private val awaitListUnificationAction: AwaitListUnificationAction,
        private val syncBillingBannerDataAction: SyncBillingBannerDataAction,
        private val syncContactsAction: SyncContactsAction,
        private val syncTagsAction: SyncTagsAction,
        private val syncUnifiedMetricsAction: SyncUnifiedMetricsAction,
        private val syncUpdatesAction: SyncUpdatesAction,
        private val syncUserPropertiesAction: SyncUserPropertiesAction,
        private val reApplyCardsAi: ReApplyCardsAi) {
    enum class State {
        Idle,
        Syncing
    }

    // Private state

    @Volatile
    private var continueSync = false

    /**
     * isSyncing changes only through setSyncing, which posts events when it flips; continueSync,
     * above, is what continueOrCompleted reads to decide whether a stage still runs.
     */
    @Volatile
    private var isSyncing = false

    /**
     * Replays only the latest state: a new subscriber first receives the current state, which is
     * the Idle from init until a sync starts.
     */
    private val _state: ReplaySubject<State> = ReplaySubject.createWithSize(1)

    /**
     * Upcast so callers can subscribe but cannot push states into the subject.
     */
    fun getState(): Observable<State> = _state

    /**
     * Shared by every Synchronizer instance and written only from updateState, so with more than
     * one instance it holds whichever instance changed last.
     */
    companion object : KLogging() {
        @Volatile
        var isSyncingOrWaiting: Boolean = false
            private set
    }

    /**
     * Seeds the one-slot replay buffer so getState never starts empty.
     */
    init {
        _state.onNext(State.Idle)
    }

    /**
     * Every change to continueSync goes through here so the static mirror stays in step; unlike
     * setSyncing it posts no event.
     */
    private fun setContinueSync(value: Boolean) {
        continueSync = value
        updateState()
    }

    /**
     * Events are posted only when the flag actually flips, e.g. setSyncing(false) while already
     * idle posts nothing.
     */
    private fun setSyncing(value: Boolean) {
        if (isSyncing != value) {
            isSyncing = value
            updateState()
            notifySyncStatusChanged()
        }
    }

    private fun updateState() {
        isSyncingOrWaiting = continueSync || isSyncing
    }

    /**
     * Reads this instance's fields directly, so it can differ from the static copy when another
     * instance wrote that last.
     */
    fun isSyncingOrWaiting(): Boolean = continueSync || isSyncing

    /****************************************************************************************
     * This is main entry point for sync
     */
    fun synchronize(): Completable {
        // Logged out: a Completable that completes at once, with no state change and no events.
        if (!authKeeper.isLoggedIn()) {
            return Completable.complete()
        }
        var startTime: Long = 0
        return getSyncSteps()
            .doOnSubscribe {
                // Runs when the returned Completable is subscribed, not when synchronize is
                // called. setSyncing(true) already posts the status events when isSyncing was
                // false, so the explicit notify below posts that pair a second time.
                _state.onNext(State.Syncing)
                setContinueSync(true)
                setSyncing(true)
                notifySyncStatusChanged()
                startTime = System.currentTimeMillis()
                logger.debug("Starting sync...")
            }
            .doOnComplete {
                // Runs only on success. An error skips SyncFinishedEvent, but doOnTerminate
                // still resets the state.
                setContinueSync(false)
                // continueSync is already false here while isSyncing stays true until
                // doOnTerminate runs, so SyncFinishedEvent listeners still see isSyncingOrWaiting
                // as true.
                notifySyncDone()
                // Milliseconds to seconds as a float, e.g. 2500 ms gives 2.5 and logs 2.500s.
                val took = (System.currentTimeMillis() - startTime) / 1000f
                logger.debug("Sync completed in %.3fs!".format(took))
            }
            .doOnDispose {
                val took = (System.currentTimeMillis() - startTime) / 1000f
                logger.error("Sync disposed, ran for %.3fs".format(took))
                // Disposal fires neither doOnComplete nor doOnTerminate, so the reset is done here
                // too.
                doAfterTerminateOrOnDispose()
            }
            .doOnTerminate {
                // Runs after doOnComplete on success and also on error, so an error from the
                // account or list-unification step, which continueOnError does not wrap, still
                // returns the state to Idle.
                doAfterTerminateOrOnDispose()
            }
    }

    /**
     * Only lowers continueSync; isSyncing stays true until the sync terminates or is disposed, so
     * isSyncingOrWaiting remains true while a running step finishes.
     */
    fun stop() {
        setContinueSync(false)
    }

    /****************************************************************************************
     * Event sending methods
     */

    private fun notifySyncDone() {
        notifySyncStatusChanged()
        eventBus.post(SyncFinishedEvent())
    }

    /**
     * Every status change also posts ContactsInListChangedEvent.
     */
    private fun notifySyncStatusChanged() {
        eventBus.post(SyncStateChangedEvent())
        eventBus.post(ContactsInListChangedEvent())
    }

    private fun doAfterTerminateOrOnDispose() {
        _state.onNext(State.Idle)
        setContinueSync(false)
        setSyncing(false)
    }

    /****************************************************************************************
     * Sync actions
     */

    private fun getSyncSteps(): Completable {
        // Each action is invoked here, when synchronize builds the chain; log only adds timing
        // around subscription.
        val syncAccountStep = syncAccountAction().log("ACCOUNT")
        val syncConsentsStep = syncConsentsAction().log("CONSENTS")
        val syncPushSettingsStep = syncPushSettings().log("PUSH SETTINGS")
        val syncTeamsStep = syncTeamAction().log("TEAMS")
        val syncListsStep = syncListsAction().log("LISTS")
        // Workspace state and workspaces run in sequence inside one step, so the second starts
        // only after the first completes, and a failure in either is logged once as WORKSPACES.
        val syncWorkspaceStates = syncPersonalWorkspaceStateAction()
                .andThen(syncWorkspacesAction())
                .log("WORKSPACES")
        val syncInboxInfoStep = syncInboxInfoAction().log("SIGEX")
        val unifyListsStep = awaitListUnificationAction().log("LIST UNIFICATION")
        val syncBillingBannerDataStep = syncBillingBannerDataAction().log("BILLING BANNER DATA")
        val syncContactsStep = syncContactsAction().log("CONTACTS")
        val syncTagsStep = syncTagsAction().log("TAGS")
        val syncMetricsStep = syncUnifiedMetricsAction().log("METRICS")
        val reapplyAiStep = reApplyCardsAi().log("RE-APPLY CARD AI")

        // Five stages run in order: account; consents, push settings, teams, lists and inbox info
        // together; list unification; the remaining steps together; then user properties with
        // updates. Only the account and unification steps can fail the whole sync, since errors
        // inside a group are logged and swallowed.
        return concatSync(
            Observable.just(
                syncAccountStep,
                flatMapSync(
                    Observable.just(
                        syncConsentsStep,
                        syncPushSettingsStep,
                        syncTeamsStep,
                        syncListsStep,
                        syncInboxInfoStep
                    )
                ),
                unifyListsStep,
                flatMapSync(
                    Observable.just(
                        // Workspaces are built from the teams the first group stored.
                        syncWorkspaceStates,
                        syncBillingBannerDataStep,
                        syncContactsStep,
                        syncTagsStep,
                        syncMetricsStep,
                        reapplyAiStep,
                    )
                ),
                flatMapSync(
                    Observable.just(
                        syncUserPropertiesAction().log("USER PROPERTIES"),
                        syncUpdatesAction().log("UPDATES")
                    )
                )
            )
        )
    }

    /**
     * Times one step from subscription to completion or error; the error is logged and passed on
     * unchanged, so the caller still receives it.
     */
    private fun Completable.log(action: String): Completable {
        var startTime: Long = 0
        return doOnSubscribe {
            startTime = System.currentTimeMillis()
            logger.debug("Sync step $action started")
        }.doOnComplete {
            val took = (System.currentTimeMillis() - startTime) / 1000f
            logger.debug("Sync step $action completed in %.3fs".format(took))
        }.doOnError {
            val took = (System.currentTimeMillis() - startTime) / 1000f
            logger.error("Sync step $action failed after %.3fs".format(took), it)
        }
    }

    /**
     * Logs and then swallows the error, so one failing step cannot fail its group or cancel its
     * siblings.
     */
    private fun continueOnError(step: Completable): Completable {
        return step
            .doOnError {
                logger.error("Error during sync, continuing...", it)
            }
            .onErrorComplete()
    }

    /**
     * concatMapCompletable subscribes each stage only after the previous one completes, and the
     * first error ends the chain without running later stages.
     */
    private fun concatSync(steps: Observable<Completable>): Completable =
        steps
            .concatMapCompletable { continueOrCompleted(it) }

    /**
     * All steps are subscribed without waiting for each other, and the group completes once every
     * one has.
     */
    private fun flatMapSync(steps: Observable<Completable>): Completable =
        steps
            .flatMapCompletable { continueOrCompleted(continueOnError(it)) }

    /**
     * continueSync is read when the operator maps the step, not when getSyncSteps builds it, so
     * after stop() the stages not yet reached complete without running.
     */
    private fun continueOrCompleted(step: Completable): Completable =
        if (continueSync) step else Completable.complete()
}
