/*
 * Flattens a Team and its nested Config, Subscription and Plan into one record of prefixed scalar
 * fields, and rebuilds the nested Team from such a record. Both directions pass arguments by
 * position, so field order here must match the Team, Config, Subscription and Plan constructors.
 */
package com.telterel.ledene.database.entity

import com.telterel.ledene.model.team.Config
import com.telterel.ledene.model.team.Plan
import com.telterel.ledene.model.team.Subscription
import com.telterel.ledene.model.team.Team

class TeamEntity(
    val id: String,
    val name: String,
    val role: String,

    val config_sharingMode: String,
    val config_sharedInfo: String,

    val subscription_isActive: Boolean,
    val subscription_isTrial: Boolean,
    val subscription_term: String,

    val plan_id: String,
    val plan_name: String
) {

    companion object {
        /**
         * Copies each nested value into its prefixed field in constructor order, with no
         * validation or defaults.
         */
        fun fromTeam(team: Team): TeamEntity {
            return TeamEntity(
                team.id,
                team.name,
                team.role,
                team.config.sharingMode,
                team.config.sharedInfo,
                team.subscription.isActive,
                team.subscription.isTrial,
                team.subscription.term,
                team.plan.id,
                team.plan.name
            )
        }
    }

    /**
     * Builds fresh Config, Subscription and Plan objects from the prefixed fields; reordering the
     * two Booleans would swap them silently.
     */
    fun toTeam() = Team(
        id,
        name,
        role,
        Config(
            config_sharingMode,
            config_sharedInfo
        ),
        Subscription(
            subscription_isActive,
            subscription_isTrial,
            subscription_term
        ),
        Plan(
            plan_id,
            plan_name
        )
    )
}
