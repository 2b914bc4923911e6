/*
 * Holds one note with an account id and a Joda creation time, all nullable.
 */
package com.telterel.ledene.model.flock

import java.io.Serializable
import org.joda.time.DateTime

data class FlockNote(
        val id:String? = null,
        val note:String? = null,
        val accountId:String? = null,
        val created: DateTime? = null) : Serializable
