/*
 * Sends a close-account request through the client and returns a Completable that finishes or
 * fails with it, discarding any emitted response.
 */
package com.telterel.ledene.account.usecases

import com.telterel.ledene.account.requests.CloseAccountRequest
import com.telterel.ledene.common.client.FullContactClient
import io.reactivex.Completable

class CloseAccountAction(
    private val client: FullContactClient
) {

    operator fun invoke(): Completable = client.request(CloseAccountRequest()).ignoreElements()

}
