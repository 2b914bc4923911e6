/*
 * Builds the ended-team screen model from the current team and its admins, and prepares the email
 * a non-admin sends to an admin.
 */
package com.telterel.ledene.contact_list.empty_states

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery
import com.telterel.ledene.contact_list.usecases.GetTeamAdminsQuery
import com.telterel.ledene.R
import com.telterel.ledene.model.team.TeamMember
import com.telterel.ledene.ui.contact_view.sections.StringProvider

import io.reactivex.Single

class TeamsEndedEmptyStateViewModel(
  private val getCurrentTeamQuery: GetCurrentTeamQuery,
  private val getTeamAdminsQuery: GetTeamAdminsQuery,
  private val accountKeeper: AccountKeeper,
  private val stringProvider: StringProvider
) : BaseViewModel() {

  /**
   * flatMap looks up admins by the team's id and keeps the team in a Pair. Any failure in either
   * query becomes the default model, so the screen then shows a premium, non-admin state with no
   * admins.
   */
  fun getTeamData(): Single<TeamEndedEmptyStateModel> =
      getCurrentTeamQuery
          .invoke()
          .flatMap { team ->
            getTeamAdminsQuery
                .invoke(team.id)
                .map { Pair(team, it) }
          }
          .map {
            TeamEndedEmptyStateModel(
                teamId = it.first.id,
                isTrial = it.first.subscription.isTrial,
                role = it.first.role,
                admins = it.second
            )
          }
          .onErrorReturnItem(TeamEndedEmptyStateModel())

  fun getNotifyEmailData(member: TeamMember) =
      NotifyEmailData(
          toEmail = member.email,
          subject = stringProvider.getString(R.string.team_ended_email_subject),
          text = stringProvider.getString(
              R.string.team_ended_email_text, member.name, accountKeeper.getAccountInfo()?.combinedName ?: ""
          )
      )
}
