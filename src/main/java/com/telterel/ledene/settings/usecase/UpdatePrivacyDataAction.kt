/*
 * Sends privacy data to the server and then refreshes the account. concatWith starts
 * fetchAccountInfoOrLogout only after the request completes, so a failed request skips the
 * refresh. ignoreElements then reduces the result to plain completion or error.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.settings.requests.UpdatePrivacyDataRequest

import io.reactivex.Completable

class UpdatePrivacyDataAction(
    private val client: FullContactClient,
    private val accountKeeper: AccountKeeper
) {

    operator fun invoke(data: Map<String, Any>): Completable =
        client.request(UpdatePrivacyDataRequest(data))
            .concatWith(accountKeeper.fetchAccountInfoOrLogout())
            .ignoreElements()
}
