/*
 * Creates a list for device contacts on the server and yields its new id.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import com.telterel.ledene.R
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.sync.device_contacts.CreateListRequest
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import io.reactivex.Single

class CreateDeviceContactListAction(
    private val client: FullContactClient,
    private val stringProvider: StringProvider
) {
    /**
     * singleOrError fails if the request emits no envelope or more than one.
     */
    operator fun invoke(): Single<String> = client.request(getRequest()).map { createListResponseEnvelope -> createListResponseEnvelope.listId }.singleOrError()

    /**
     * The alias is localized, while source and type are fixed strings.
     */
    private fun getRequest() = CreateListRequest(
        alias = stringProvider.getString(R.string.alias_device_contacts),
        source = "device",
        type = "device"
    )
}
