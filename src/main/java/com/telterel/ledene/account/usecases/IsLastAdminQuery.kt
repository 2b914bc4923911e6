/*
 * Decides whether the current user is a team's only admin. Only a team whose role is exactly
 * "admin" triggers an admin lookup; every other role answers false at once.
 */
package com.telterel.ledene.account.usecases

import com.telterel.ledene.contact_list.usecases.GetTeamAdminsQuery
import com.telterel.ledene.model.team.Team
import io.reactivex.Single

class IsLastAdminQuery(
    private val getTeamAdminsQuery: GetTeamAdminsQuery
) {

    /**
     * Is the user the last team admin
     */
    operator fun invoke(team: Team): Single<Boolean> = Single.just(team)
        .flatMap { team ->
            if (team.role == "admin") {
                // Only the count is checked: with admins [A] the result is true, and with [A, B]
                // it is false.
                getTeamAdminsQuery(team.id).map { it.size == 1 }
            } else {
                Single.just(false)
            }
        }

}
