/*
 * Request body holding the device token sent when registering the device.
 */
package com.telterel.ledene.push.token

data class DeviceTokenRefreshData(val deviceToken: String)
