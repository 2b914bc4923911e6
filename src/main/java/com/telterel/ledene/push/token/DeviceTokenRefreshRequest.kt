/*
 * POSTs the device token, wrapped in DeviceTokenRefreshData, as the body; no response payload is
 * parsed.
 */
package com.telterel.ledene.push.token

import com.telterel.ledene.common.client.NoResponseRequest

class DeviceTokenRefreshRequest(val token: String) : NoResponseRequest() {
    override val urlString = "/v3/devices.register"
    override val method = "POST"

    override val objectForRequestBody = DeviceTokenRefreshData(token)
}
