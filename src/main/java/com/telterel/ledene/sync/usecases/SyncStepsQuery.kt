/*
 * Builds the app's full sync as an ordered stream of step Completables, one from each injected
 * action, for a caller to subscribe to. Each call to invoke asks every action for a fresh
 * Completable. The Observable completes after emitting all fourteen steps. Some steps read what
 * earlier ones stored, so the order of the list is part of how the sync works.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.push.usecases.SyncPushSettingsAction
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction
import com.telterel.ledene.sync.usecases.lists.SyncListsAction
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction
import io.reactivex.Completable
import io.reactivex.Observable

class SyncStepsQuery(private val syncAccountAction: SyncAccountAction,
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
                     private val syncUserPropertiesAction: SyncUserPropertiesAction) {

    /**
     * Calling each action builds its Completable now, so any work done directly in an action's
     * invoke happens at this point, not on subscription. Steps are emitted in list order, and the
     * subscriber decides how they run.
     */
    operator fun invoke(): Observable<Completable> {
        // SyncUnifiedMetricsAction reads the unified list only when subscribed, so it comes after
        // syncListsAction and awaitListUnificationAction. If the steps were reordered or run at
        // the same time, it could find no list and skip its request.
        val items: List<Completable> = listOf(
                syncAccountAction(),
                syncPushSettings(),
                syncTeamAction(),
                syncListsAction(),
                syncPersonalWorkspaceStateAction(),
                syncWorkspacesAction(),
                syncInboxInfoAction(),
                awaitListUnificationAction(),
                syncBillingBannerDataAction(),
                syncContactsAction(),
                syncTagsAction(),
                syncUnifiedMetricsAction(),
                syncUpdatesAction(),
                syncUserPropertiesAction())
        // The steps are emitted as plain values. A step's error travels only through its own
        // Completable, never through this Observable, so the subscriber has to handle each step's
        // outcome.
        return Observable.fromIterable(items)
    }
}
