package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery
import com.telterel.ledene.model.contact.FCContact

class CreateTeamContactQuery(private val getRandomUuidQuery: GetRandomUuidQuery) {

    /**
     * A new team contact has random contact and cluster ids and no list, as it belongs to no
     * personal address book until it is saved to the team.
     */
    operator fun invoke(): FCContact = FCContact(getRandomUuidQuery(), getRandomUuidQuery(), "")

}
