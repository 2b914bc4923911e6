/*
 * Shows the team-ended screen by inflating the layout and subscribing to the view model's team
 * data, then setting the title and subtitle from the trial flag and admin status. Non-admins also
 * get a list of the team's admins. Tapping an admin asks the view model for email data and opens a
 * chooser for an email intent. The injected fields are lateinit, so they must be set through
 * inject before createView runs.
 */
package com.telterel.ledene.contact_list.empty_states

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery
import com.telterel.ledene.model.team.TeamMember

import javax.inject.Inject

import mu.KLogging

class TeamsEndedEmptyStateController : BaseController<TeamsEndedEmptyStateViewModel>() {
  @Inject
  lateinit var imageFetcher: ImageFetcher

  @Inject
  lateinit var getEmailIntentQuery: GetEmailIntentQuery

  @Inject
  override lateinit var viewModel: TeamsEndedEmptyStateViewModel

  override fun inject(component: AppComponent) {
    component.inject(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
    val view = inflater.inflate(R.layout.view_teams_ended, container, false)

    // The subscription ends when the view is destroyed, so the callbacks never write into a
    // discarded view.
    viewModel.getTeamData()
        .bindUntil(this, ControllerEvent.DESTROY_VIEW)
        .subscribe({
          view.findViewById<TextView>(R.id.teams_ended_title).setText(it.isTrial.titleRes)
          view.findViewById<TextView>(R.id.teams_ended_subtitle).setText(it.isAdmin.subtitleRes(it.isTrial))
          // Admins never see the admin list; setupAdmins makes it visible again for every other
          // role.
          if (!it.isAdmin) setupAdmins(view, it.admins)
          else view.findViewById<RecyclerView>(R.id.teams_ended_admins).visibility = View.GONE
        }, { logger.error("Failed to get current team", it) })
    return view
  }

  private fun setupAdmins(view: View, admins: List<TeamMember>) {
    view.findViewById<RecyclerView>(R.id.teams_ended_admins).apply {
      visibility = View.VISIBLE
      layoutManager = LinearLayoutManager(this.context)
      adapter = TeamAdminAdapter(admins, imageFetcher, { startEmailIntent(viewModel.getNotifyEmailData(it)) })
    }
  }

  private fun startEmailIntent(it: NotifyEmailData) {
    val intent = Intent.createChooser(getEmailIntentQuery.invoke(
        email = it.toEmail, subject = it.subject, text = it.text),
        getString(R.string.team_ended_email_via)
    )
    // With no attached activity, the chooser is not started and nothing happens.
    activity?.startActivity(intent)
  }

  /**
   * A non-admin gets the user hint whatever the trial flag; for example, isAdmin true with isTrial
   * false picks the premium admin hint.
   */
  private fun Boolean.subtitleRes(isTrial: Boolean) =
      when {
        !this -> R.string.teams_ended_hint_user
        isTrial -> R.string.teams_ended_hint_admin_trial
        else -> R.string.teams_ended_hint_admin_premium
      }

  private val Boolean.titleRes: Int
    get() = if (this) R.string.teams_ended_title_trial else R.string.teams_ended_title_premium

  companion object : KLogging()
}
