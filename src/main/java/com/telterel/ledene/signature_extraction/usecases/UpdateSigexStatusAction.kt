/*
 * Turns mail extraction back on for a re-authorised contact list. After reauthSingle emits the
 * list, GetSigexListForContactListQuery finds its mail list, and InboxInfoKeeper supplies the
 * stored inbox info for that list's id. An inbox with a book id is then resumed with status "OK".
 * If no step yields a value, a new inbox is created from the list's external id instead, and a
 * missing external id ends in an FcException.
 */
package com.telterel.ledene.signature_extraction.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.signature_extraction.data.PostResponse
import com.telterel.ledene.signature_extraction.requests.CreateInboxRequest
import com.telterel.ledene.signature_extraction.requests.UpdateInboxStatusRequest
import com.telterel.ledene.sync.InboxInfoKeeper
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Maybe
import io.reactivex.Single

class UpdateSigexStatusAction(private val client: FullContactClient,
                              private val getSigexForContactListQuery: GetSigexListForContactListQuery,
                              private val inboxInfoKeeper: InboxInfoKeeper) {

    // Resumes the existing mail inbox of the list, or creates a new one if there is none
    operator fun invoke(reauthSingle: Single<FCContactList>): Single<*> {
        // The fallback given to switchIfEmpty is built when this chain is assembled for each
        // emitted list. So createNewMailboxList, and client.request inside it, run every time,
        // while subscribing to the result still waits for the empty case.
        return reauthSingle.flatMap { contactList ->
            getSigexForContactListQuery.invoke(contactList).toMaybe()
                    .flatMap { inboxInfoKeeper.getInboxInfo(it.id) }
                    .flatMap<Any> { info ->
                        if (info.bookId != null) resumeMailbox(info.bookId!!).toMaybe()
                        else Maybe.empty()
                    }
                    .switchIfEmpty(createNewMailboxList(contactList.externalId))
        }
    }

    private fun createNewMailboxList(externalId: String?): Single<*> {
        return if (externalId != null) createMailbox(externalId) else Single.error<Any>(FcException(FcException.Code.UseCase, "No external Id to create list with"))
    }

    /**
     * singleOrError makes the Single fail if the request emits no item or more than one.
     */
    private fun createMailbox(externalId: String): Single<PostResponse> {
        return client.request(CreateInboxRequest(InboxInfo.from(externalId)))
                .singleOrError()
    }

    private fun resumeMailbox(bookId: String): Single<InboxInfo> {
        return client.request(UpdateInboxStatusRequest(bookId, "OK")).singleOrError()
    }
}
