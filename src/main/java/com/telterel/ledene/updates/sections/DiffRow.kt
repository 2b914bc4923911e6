/*
 * One changed contact value, with its item key and its kind of change.
 */
package com.telterel.ledene.updates.sections

import com.telterel.ledene.common.model.ContactItemKey

data class DiffRow<T>(val key: ContactItemKey, val type: DiffRowType, val value: T) {
    override fun toString() = "${this::class.java.simpleName}($type ${key.hint} \"$value\")"
}
