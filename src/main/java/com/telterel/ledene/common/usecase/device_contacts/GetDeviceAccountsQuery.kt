/*
 * Narrows the full device account list to the accounts whose type is whitelisted, keeping their
 * original order.
 */
package com.telterel.ledene.common.usecase.device_contacts

class GetDeviceAccountsQuery(
    private val getAllDeviceAccountsQuery: GetAllDeviceAccountsQuery
) {

    operator fun invoke(): List<DeviceAccount> = getAllDeviceAccountsQuery.invoke().filter {
        it.type.isWhiteListed
    }

}
