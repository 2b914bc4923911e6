package com.telterel.ledene.common.navigation.events

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.model.ContactRef

/**
 * Event passed to [com.telterel.ledene.common.navigation.AppNavigator] to open
 * ContactEditActivity screen.
 */
class OpenContactEditActivityEvent(
    val contactRef: ContactRef,
    val origin: Origin
)
