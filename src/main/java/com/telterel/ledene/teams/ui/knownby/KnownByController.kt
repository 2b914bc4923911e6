/*
 * Shows the team members listed as knowing a contact and lets the user start an email introduction
 * through one of them. Callers build the args with makeExtras. On first launch the two IDs go to
 * the view model's init, while createView subscribes to its state stream for the life of the view.
 * Each state switches between the progress bar and the list, and a loaded list gets an adapter
 * whose holders bind member rows and send clicks back to onTeamMemberClicked. A stream failure or
 * an Error state closes the controller.
 */
package com.telterel.ledene.teams.ui.knownby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.adapter.RecyclerViewListAdapter
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.model.team.TeamMember
import javax.inject.Inject
import mu.KLogging

class KnownByController(
    args: Bundle? = null
) : BaseController<KnownByViewModel>(args) {

  companion object : KLogging() {

    private val KEY_FLOCK_ID = "KEY_FLOCK_ID".toExtraKey()
    private val KEY_TEAM_ID = "KEY_TEAM_ID".toExtraKey()

    /**
     * Both keys are required: onFirstLaunch throws if either one is missing.
     */
    fun makeExtras(
        flockId: String,
        teamId: String
    ) = bundleOf(
        KEY_FLOCK_ID to flockId,
        KEY_TEAM_ID to teamId
    )
  }

  @Inject override lateinit var viewModel: KnownByViewModel
  @Inject lateinit var imageFetcher: ImageFetcher
  @Inject lateinit var initialsExtractor: InitialsExtractor

  override fun inject(component: AppComponent) = component.inject(this)

  override fun createView(
      inflater: LayoutInflater,
      container: ViewGroup
  ) = inflater.inflate(R.layout.view_known_by, container, false).apply {
    setUp(findViewById(R.id.known_by_action_bar))

    findViewById<RecyclerView>(R.id.known_by_recycler).layoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    // The subscription is bound to DESTROY_VIEW, so each inflated view has its own subscription,
    // and updates go to the root captured as this.
    viewModel.state
        .bindUntil(
            this@KnownByController,
            ControllerEvent.DESTROY_VIEW
        ).subscribe(

            { state -> onStateChanged(this, state) },

            { e ->
              logger.error("Error retrieving state", e)
              // A failed stream leaves nothing to show, so the screen closes, the same as for an
              // Error state.
              closeSelf()
            })
  }

  override fun getScreenViewEvent() =
      TrackerEvent(Screen.ContactKnownBy).trackSource().trackWorkspaceType()

  override fun onFirstLaunch() {
    super.onFirstLaunch()

    // error() throws IllegalStateException, so a controller built without makeExtras fails here
    // instead of loading with a blank ID.
    val flockId = args.getString(KEY_FLOCK_ID) ?: error("Flock ID must be set!")

    val teamId = args.getString(KEY_TEAM_ID) ?: error("Team ID must be set!")

    viewModel.init(flockId, teamId)
  }

  private fun setUp(actionBar: SearchActionBar) {
    actionBar.apply {
      title.setText(R.string.teams_known_by)
      upButton.show { closeSelf() }
    }
  }

  private fun onStateChanged(
      view: View,
      state: KnownByState
  ) = when (state) {

    is KnownByState.Loading -> onLoading(view)

    is KnownByState.Loaded -> onLoaded(view, state)

    is KnownByState.Error -> closeSelf()

  }

  private fun onLoading(view: View) {
    view.findViewById<ProgressBar>(R.id.known_by_progress_bar).visibility = VISIBLE

    view.findViewById<RecyclerView>(R.id.known_by_recycler).visibility = GONE
  }

  private fun onLoaded(
      view: View,
      state: KnownByState.Loaded
  ) {
    view.findViewById<ProgressBar>(R.id.known_by_progress_bar).visibility = GONE

    view.findViewById<RecyclerView>(R.id.known_by_recycler).visibility = VISIBLE

    // Each Loaded emission installs a new adapter, which replaces the previous list as a whole.
    view.findViewById<RecyclerView>(R.id.known_by_recycler).adapter =
        RecyclerViewListAdapter(R.layout.item_known_by, { TeamMemberHolder(it) }, state.knownBy)

    trackInitialView()
  }

  private fun onTeamMemberClicked(member: TeamMember) {
    // With no attached activity the click is ignored, and no event is tracked.
    activity?.let { context ->
      TrackerEvent(Event.InsightInteract, type = Type.KnownBy, action = Action.Intro).also(busboyTracker::track)
      context.startActivity(viewModel.getEmailIntent(member))
    }
  }

  inner class TeamMemberHolder(
      itemView: View
  ) : RecyclerViewListAdapter.ViewHolder<TeamMember>(itemView) {

    private val photoView: ImageView = itemView.findViewById(R.id.known_by_item_icon)
    private val nameView: TextView = itemView.findViewById(R.id.known_by_item_name)
    private val detailsView: TextView = itemView.findViewById(R.id.known_by_item_details)
    private val introButton: TextView = itemView.findViewById(R.id.known_by_item_ask)

    override fun bindItem(item: TeamMember) {
      imageFetcher.into(photoView).apply {
        thumbnailSize = 48
        initials = initialsExtractor.initials(item.name)
        cropToCircle = true
        load(item.photo)
      }

      // Falls back to the email when the name is null. The details line is then hidden so the
      // email is not shown twice: with a null name and email a@b, the row shows only a@b, as its
      // title.
      nameView.text = item.name ?: item.email

      if (item.name == null) {
        detailsView.visibility = GONE
      } else {
        detailsView.visibility = VISIBLE
        detailsView.text = item.email
      }

      // The listener is set again on every bind, so a recycled holder always acts on its current
      // item.
      introButton.setOnClickListener { onTeamMemberClicked(item) }
    }

  }

}
