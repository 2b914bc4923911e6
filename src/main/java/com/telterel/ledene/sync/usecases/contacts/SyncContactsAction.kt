/*
 * Chains four contact-sync actions into one Completable that runs them in order: clearing,
 * queued-card contact creation, export, then the unified list sync.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.usecase.contacts.CreateContactsForQueuedCardsAction

import io.reactivex.Completable

/** This handles the entire contact sync flow by running each of its composite actions. */
class SyncContactsAction(private val clearInvalidContactsAction : ClearInvalidContactsAction,
                         private val createContactsForQueuedCardsAction: CreateContactsForQueuedCardsAction,
                         private val exportContactsAction: ExportAllContactsAction,
                         private val syncUnifiedListContactsAction: SyncUnifiedListContactsAction) : () -> Completable {
    /**
     * Each action's Completable is built right away, but concat subscribes to the next only after
     * the previous completes, so an error stops the rest.
     */
    override fun invoke(): Completable = Completable.concat(listOf(
                                clearInvalidContactsAction(),
                                createContactsForQueuedCardsAction(),
                                exportContactsAction(),
                                syncUnifiedListContactsAction()))
}
