/*
 * Pairs an integer type code with a nullable value of any kind.
 */
package com.telterel.ledene.sync.device_contacts.data

data class CursorField(val type: Int, val value: Any?)
