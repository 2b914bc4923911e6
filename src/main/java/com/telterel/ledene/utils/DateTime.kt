package com.telterel.ledene.utils

import org.joda.time.DateTime

/**
 * Timestamp in millisecond when time is past this value
 *
 * @param halfTimeForSafety can remove safety factor.
 */
fun Long.toTimestampAfterSeconds(halfTimeForSafety: Boolean = true): Long {
    val time = if (halfTimeForSafety) this / 2 else this
    return DateTime.now().plus(time * 1000).millis
}
fun Long.inFutureTimestamp(): Boolean = DateTime(this).isAfterNow()
