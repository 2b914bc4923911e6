/*
 * Value object carrying one list identifier, with data-class equality on that id.
 */
package com.telterel.ledene.settings.events

data class WillChangeSyncSettingsEvent(val listId: String)
