/*
 * Bundles a flock, a team and a list of team members into one read-only value.
 */
package com.telterel.ledene.contact_view.ui

import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.team.TeamMember

data class FlockData(val flock: Flock,
                     val team: Team,
                     val knownBy: List<TeamMember>)
