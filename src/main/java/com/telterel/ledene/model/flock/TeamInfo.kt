/*
 * Groups a team's account ids, notes and tag ids, each empty by default; Jackson fills knownByIds
 * from the accountIds key.
 */
package com.telterel.ledene.model.flock

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class TeamInfo(
        @param:JsonProperty("accountIds") val knownByIds: List<String> = listOf(),
        @param:JsonProperty("notes") val notes: List<FlockNote> = listOf(),
        @param:JsonProperty("tagIds") val tagIds: List<String> = listOf()
) : Serializable
