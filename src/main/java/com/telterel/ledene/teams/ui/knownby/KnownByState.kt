/*
 * Loading, loaded with the known-by members, or error, which makes the controller close itself.
 */
package com.telterel.ledene.teams.ui.knownby

import com.telterel.ledene.model.team.TeamMember

sealed class KnownByState {

  class Loading : KnownByState()

  data class Loaded(
      val knownBy: List<TeamMember>
  ) : KnownByState()

  class Error : KnownByState()

}
