/*
 * Immutable holder of one DateTime, compared by value as a data class.
 */
package com.telterel.ledene.contact_edit.usecase

import org.joda.time.DateTime

data class DatePickedEvent(
    val date: DateTime
)
