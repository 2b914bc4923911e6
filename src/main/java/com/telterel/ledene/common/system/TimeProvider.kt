/*
 * Reads the system clock, as epoch milliseconds or a Joda DateTime in the default zone.
 */
package com.telterel.ledene.common.system

import org.joda.time.DateTime

class TimeProvider {
    fun currentTimeMillis(): Long =
            System.currentTimeMillis()

    fun currentDateTime(): DateTime =
            DateTime.now()
}
