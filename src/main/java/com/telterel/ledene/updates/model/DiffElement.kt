/*
 * Describes one difference within a contact update. Every field has a default, so Jackson can
 * build it from partial JSON; indexes are -1 when absent.
 */
package com.telterel.ledene.updates.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class DiffElement(
    val action: DiffAction? = null,
    val key: String? = null,

    val value: Any? = null,
    val oldValue: Any? = null,

    val index: Int = -1,
    val oldIndex: Int = -1,
    val newIndex: Int = -1,

    val summary: String? = null
) : Serializable
