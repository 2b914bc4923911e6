/*
 * Holds a device account's name together with its type, wrapped as a DabType.
 */
package com.telterel.ledene.common.usecase.device_contacts

import com.telterel.ledene.model.dab.DabType

data class DeviceAccount(val name: String, val type: DabType)
