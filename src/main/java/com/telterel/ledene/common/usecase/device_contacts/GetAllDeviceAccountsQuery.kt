/*
 * Lists every account known to the Android AccountManager and turns each one into a DeviceAccount,
 * wrapping its raw type string in a DabType.
 */
package com.telterel.ledene.common.usecase.device_contacts

import android.accounts.AccountManager
import android.content.Context

import com.telterel.ledene.model.dab.DabType

class GetAllDeviceAccountsQuery(private val context: Context) {

    operator fun invoke(): List<DeviceAccount> {
        val manager = AccountManager.get(context)
        // The order follows the AccountManager array, and an empty array gives an empty list.
        return manager.accounts.toList().map {
            DeviceAccount(
                name = it.name,
                type = DabType(it.type)
            )
        }
    }

}
