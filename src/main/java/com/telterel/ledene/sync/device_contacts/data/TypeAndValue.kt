/*
 * Immutable pairing of a string type label with a value of any type.
 */
package com.telterel.ledene.sync.device_contacts.data

data class TypeAndValue<T>(
    val type: String,
    val value: T
)
