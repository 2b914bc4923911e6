/*
 * Two permission outcomes, each carrying a fixed lowercase status string.
 */
package com.telterel.ledene.common.usecase.device_contacts

enum class DeviceContactPermissionStatus(val rnStatusString: String) {
    Granted("granted"),
    Denied("denied")
}
