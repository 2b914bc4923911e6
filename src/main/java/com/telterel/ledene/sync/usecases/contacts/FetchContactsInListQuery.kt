/*
 * Streams every contact in a list page by page, following server cursors until a page comes back
 * null or empty.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.sync.requests.ContactCursorRequest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FetchContactsInListQuery(private val client: FullContactClient) {
    /**
     * Each call fetches one page. The trampoline scheduler runs the subscription on the calling
     * thread.
     */
    operator fun invoke(listId: String, excludeDeleted: Boolean, cursor: String?): Observable<List<FCContact>> =
        client.request(ContactCursorRequest(listId, cursor, excludeDeleted))
            .subscribeOn(Schedulers.trampoline())
            .flatMap { cursorsResponse ->
                if (cursorsResponse.data != null && cursorsResponse.data.isNotEmpty()) {
                    // concatWith subscribes to the next page, using nextCursorETag, only after
                    // this page is emitted. For example, pages of 50, 50 and 0 contacts emit two
                    // lists and then complete.
                    Observable.just(cursorsResponse.data).concatWith(
                        invoke(listId, excludeDeleted, cursorsResponse.nextCursorETag),
                    )
                } else {
                    Observable.empty()
                }
            }
}
