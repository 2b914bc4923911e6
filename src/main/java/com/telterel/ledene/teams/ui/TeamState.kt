/*
 * Models a team screen as one of three states: loading, loaded with its flock, team, tags and
 * notes, or error.
 */
package com.telterel.ledene.teams.ui

import com.telterel.ledene.model.flock.FlockNote
import com.telterel.ledene.model.team.TeamTag

sealed class TeamState {

  class Loading : TeamState()

  data class Loaded(
      val flockId: String,
      val teamId: String,
      val teamName: String,
      val tags: List<TeamTag>,
      val notes: List<FlockNote>
  ) : TeamState()

  class Error : TeamState()

}
