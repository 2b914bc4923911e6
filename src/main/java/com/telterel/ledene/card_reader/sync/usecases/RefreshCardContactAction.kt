/*
 * For each contact emitted by RefreshContactAction, marks it shared with every team the input
 * contact was shared with and saves it. When the input has no teams, nothing is saved.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.common.usecase.contacts.RefreshContactAction
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.utils.forEachCompletable

import io.reactivex.Completable
import io.reactivex.Observable

class RefreshCardContactAction(
    private val saveContactAction: SaveFcContactAction,
    private val refreshContactAction: RefreshContactAction
) {
    operator fun invoke(contact: FCContact): Observable<FCContact> {
        return refreshContactAction(contact).forEachCompletable { refreshed ->
            if (contact.sharedWithTeams.isEmpty()) {
                return@forEachCompletable Completable.complete()
            }

            contact.sharedWithTeams.forEach {
                refreshed.setSharedWithTeam(it, true)
            }

            // A null result from the save is treated as already complete.
            saveContactAction(refreshed, true) ?: Completable.complete()
        }
    }
}
