/*
 * Deletes each unsynced contact whose list no longer exists locally, and completes once every
 * delete has finished.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.usecase.contacts.DeleteContactAction
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo

import io.reactivex.Completable
import io.reactivex.Observable

class ClearInvalidContactsAction(
    private val contactRepo: ContactRepo,
    private val listRepo: ListRepo,
    private val deleteContactAction: DeleteContactAction
) {

    /**
     * defer reads the unsynced contacts at subscription time, and a failing delete errors the
     * whole Completable.
     */
    operator fun invoke(): Completable =
        Observable.defer { Observable.fromIterable(contactRepo.getUnsyncedContacts()) }
            .filter { listRepo.getList(it.listId) == null }
            .flatMapCompletable { deleteContactAction.invoke(it) }
}
