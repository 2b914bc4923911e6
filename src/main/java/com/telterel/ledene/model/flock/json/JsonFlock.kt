/*
 * Converts between the domain Flock and its JSON shape through a pair of Jackson StdConverter
 * classes. OutConverter puts the flock's single team into a one-entry teams map and leaves contact
 * null. InConverter reads the first teams entry back as the team key and info, and passes whether
 * contact is present as a boolean.
 */
package com.telterel.ledene.model.flock.json

import com.fasterxml.jackson.databind.util.StdConverter
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.flock.TeamInfo
import java.io.Serializable

/**
 * JSON model of a flock.
 */
data class JsonFlock(
    var flockId: String? = null,
    var data: FCContact? = null,
    var teams: Map<String, TeamInfo> = emptyMap(),
    var contact: FlockJsonContact? = null) {

  data class FlockJsonContact(
      val addressBookId: String? = null,
      val contactId: String? = null,
      val etag: String? = null,
      val clusterId: String? = null) : Serializable {
    companion object {
      private const val serialVersionUID = 5384195489733354107L
    }
  }

  class OutConverter : StdConverter<Flock, JsonFlock>() {
    override fun convert(flock: Flock): JsonFlock {
      return JsonFlock(
          flock.id,
          flock.remoteData,
          mapOf(Pair(flock.teamId, flock.teamInfo)),
          null
      )
    }
  }

  class InConverter : StdConverter<JsonFlock, Flock>() {
    override fun convert(value: JsonFlock): Flock {
      // Throws NoSuchElementException when teams is empty, which is its default value.
      val (key, value1) = value.teams.entries.first()
      // A missing flockId becomes an empty string.
      return Flock(value.flockId ?: "", value.data, value.contact != null, key, value1)
    }
  }

}
