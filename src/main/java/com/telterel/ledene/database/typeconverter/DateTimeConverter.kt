/*
 * Stores a Joda DateTime as epoch milliseconds and rebuilds it from them, with null mapping to
 * null both ways; rebuilt values use the default time zone.
 */
package com.telterel.ledene.database.typeconverter

import org.joda.time.DateTime

object DateTimeConverter {
    @JvmStatic
    fun dateTimeToLong(dateTime: DateTime?): Long? {
        return dateTime?.millis
    }

    @JvmStatic
    fun longToDateTime(millis: Long?): DateTime? {
        return millis?.let { DateTime(it) }
    }
}
