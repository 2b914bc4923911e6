/*
 * Sends the form's first name, last name and photo URL as a set-master-contact request, returning
 * a Completable that discards any response items.
 */
package com.telterel.ledene.account.usecases

import com.telterel.ledene.account.model.AccountEditFormData
import com.telterel.ledene.account.requests.SetMasterContactRequest
import com.telterel.ledene.common.client.FullContactClient
import io.reactivex.Completable

class SaveMasterContactAction(
    private val client: FullContactClient
) {

    operator fun invoke(data: AccountEditFormData): Completable =
        client.request(SetMasterContactRequest(data.firstName, data.lastName, data.photoUrl))
            .ignoreElements()

}
