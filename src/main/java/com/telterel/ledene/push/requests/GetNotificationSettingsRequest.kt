package com.telterel.ledene.push.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.push.data.PushNotificationSettings

/**
 * GetNotificationSettingsRequest retrieves the user's notification preference settings in the form
 * of [PushNotificationSettings].
 */
class GetNotificationSettingsRequest : Request<PushNotificationSettings>() {
    override val urlString = "/v3/account/notificationSettings.get"
    override val method = "POST"
    /**
     * The response body is parsed into PushNotificationSettings, the result type of this request.
     */
    override val parsingStrategy = ParsingStrategy.from(PushNotificationSettings::class.java)
}
