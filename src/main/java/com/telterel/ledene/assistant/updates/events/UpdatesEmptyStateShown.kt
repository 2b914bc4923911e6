package com.telterel.ledene.assistant.updates.events

/**
 * Fired when the empty state in the updates view is shown.
 */
class UpdatesEmptyStateShown
