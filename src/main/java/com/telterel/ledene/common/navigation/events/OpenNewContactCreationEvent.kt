package com.telterel.ledene.common.navigation.events

import com.telterel.ledene.analytics.Origin

/**
 * Event to open the new contact creation workflow.
 */
data class OpenNewContactCreationEvent(
    val origin: Origin?
)
