/*
 * Carries an optional team id and invite id, both defaulting to null.
 */
package com.telterel.ledene.team_onboarding

data class OpenTeamOnboardingEvent(val teamId: String? = null, val inviteId: String? = null)
