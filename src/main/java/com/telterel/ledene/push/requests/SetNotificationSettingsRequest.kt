package com.telterel.ledene.push.requests

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.push.data.PushNotificationSettings

/**
 * SetNotificationSettingsRequest takes a [PushNotificationSettings] and updates the user's push
 * notification settings accordingly.
 */
class SetNotificationSettingsRequest(settings: PushNotificationSettings) : NoResponseRequest() {
    override val urlString = "/v3/account/notificationSettings.set"
    override val method = "POST"
    /**
     * The given settings are sent as the request body, and no response body is expected.
     */
    override val objectForRequestBody = settings
}
