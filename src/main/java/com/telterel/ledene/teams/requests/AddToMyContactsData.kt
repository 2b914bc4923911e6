package com.telterel.ledene.teams.requests

/** Incoming team ID and contact id to be added to my contacts */
data class AddToMyContactsData(
    val teamId: String,
    val flockId: String
)
