/*
 * Sends one local contact change to the server. A deleted contact is removed on the server and
 * then locally. Any other contact has its photos uploaded and is then rebased on the server. The
 * returned stream emits the contact that ends up current, or nothing when the server no longer has
 * it.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.model.contactRef
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction
import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.sync.requests.DeleteContactRequest
import com.telterel.ledene.sync.requests.RebaseContactRequest
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction
import io.reactivex.Observable

/**
 * Pushes locally edited contacts back up to the server
 */
class ExportContactAction(
    private val client: FullContactClient,
    private val deleteContactAction: DeleteContactAction,
    private val ensurePhotosUploadedAction: EnsureLocalPhotosUploadedAction,
    private val excessiveLogger: ExcessiveLogger,
    private val forceDeleteContactAction: ForceDeleteContactAction,
) {
    /**
     * Defer reads the deleted flag only when the stream is subscribed, not when it is built.
     */
    operator fun invoke(contact: FCContact): Observable<FCContact> = Observable.defer {
        if (contact.isDeleted) deleteContact(contact) else rebaseContact(contact)
    }

    /**
     * Each item from the delete request triggers the local delete and then re-emits the original
     * contact, not the server response.
     */
    private fun deleteContact(contact: FCContact) = client.request(DeleteContactRequest(contact.contactRef))
        .onErrorResumeNext { error: Throwable ->
            if (error.isFcExceptionWithCode(FcException.Code.NotFound)) {
                // A NotFound error means the server already lacks the contact. The contact is
                // force-deleted locally and the stream completes empty, so the flatMap below never
                // runs. Any other error propagates.
                forceDeleteContactAction(contact).andThen(Observable.empty())
            } else {
                Observable.error(error)
            }
        }
        .flatMap { deleteContactAction(contact, false).andThen(Observable.just(contact)) }

    private fun rebaseContact(contact: FCContact) = ensurePhotosUploadedAction(contact)
        .flatMap {
            excessiveLogger.log("Rebasing contact: ${it.id} etag: ${it.eTag}")
            // Emits what the rebase request returns. ImportContactAction feeds that result back in
            // as the rebased contact.
            client.request(RebaseContactRequest(it))
        }
}
