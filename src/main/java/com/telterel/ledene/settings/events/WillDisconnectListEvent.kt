/*
 * Holds the identifier of a list; two instances with the same id are equal.
 */
package com.telterel.ledene.settings.events

data class WillDisconnectListEvent(val listId: String)
