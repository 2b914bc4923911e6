/*
 * Carries no data; posted on the event bus when onboarding is dismissed.
 */
package com.telterel.ledene.team_onboarding

class TeamOnboardingDoneEvent
