package com.telterel.ledene.assistant.updates.events

/**
 * Posted when the user asks to apply all pending updates at once.
 */
class ApplyAllUpdatesClicked
