package com.telterel.ledene.model.team.json

import com.fasterxml.jackson.databind.util.StdConverter
import com.telterel.ledene.model.team.Config
import com.telterel.ledene.model.team.Plan
import com.telterel.ledene.model.team.Subscription
import com.telterel.ledene.model.team.Team

/**
 * Wire shape of a Team. Both converters copy the same seven fields in the same order, so a new
 * field must be added to both.
 */
class TeamJson(
    val id: String,
    val name: String,
    val role: String,
    val config: Config,
    val subscription: Subscription,
    val plan: Plan = Plan(),
    val hasNotStartedFirstSync: Boolean = false
) {
    class FromJson : StdConverter<TeamJson, Team>() {
        override fun convert(value: TeamJson) = value.run { Team(id, name, role, config, subscription, plan, hasNotStartedFirstSync) }
    }

    class ToJson : StdConverter<Team, TeamJson>() {
        override fun convert(value: Team) = value.run { TeamJson(id, name, role, config, subscription, plan, hasNotStartedFirstSync) }
    }
}
