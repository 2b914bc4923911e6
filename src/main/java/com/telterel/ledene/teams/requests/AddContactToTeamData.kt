package com.telterel.ledene.teams.requests

/** Incoming contact ID and target teamID for POST /teams.shareContact API call */
data class AddContactToTeamData(
    val teamId: String,
    val contactId: String,
    val share: Boolean
)
