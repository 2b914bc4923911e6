/*
 * Shows one team's tags and notes as a sectioned list, driven by a view model's state stream.
 * Callers build the arguments with makeExtras, and on first launch the flock and team IDs are read
 * back and passed to the view model's init. createView inflates the layout, prepares the recycler
 * and its table listener, then subscribes to state until the view is destroyed. Each state
 * switches between the progress bar, a rebuilt list or an error toast. The note sections call back
 * into the view model to format, check, add and delete notes.
 */
package com.telterel.ledene.teams.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.ui.sections.adapter.DefaultContactTableListener
import com.telterel.ledene.common.ui.sections.adapter.ListeningItemAnimator
import com.telterel.ledene.common.ui.sections.adapter.RecyclerViewSectionedAdapter
import com.telterel.ledene.common.ui.sections.adapter.holders.FooterHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.HeaderHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.RowHolder
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.flock.FlockNote
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction
import com.telterel.ledene.teams.event.TeamTagsAssignedEvent
import com.telterel.ledene.teams.ui.section.TeamAddTagsSection
import com.telterel.ledene.teams.ui.section.TeamNotesSection
import com.telterel.ledene.teams.ui.section.TeamSeparatorSection
import com.telterel.ledene.teams.ui.section.TeamTagsSection
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_team.view.*
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeamController(args: Bundle? = null) : BaseController<TeamViewModel>(args) {

    companion object : KLogging() {
        /**
         * The same keys are written by makeExtras and read by onFirstLaunch, so both sides must
         * keep using these values.
         */
        private val KEY_FLOCK_ID = "KEY_FLOCK_ID".toExtraKey()
        private val KEY_TEAM_ID = "KEY_TEAM_ID".toExtraKey()

        /**
         * Both IDs are needed, because onFirstLaunch stops with an error when either one is
         * absent.
         */
        fun makeExtras(flockId: String, teamId: String) =
            bundleOf(
                KEY_FLOCK_ID to flockId,
                KEY_TEAM_ID to teamId
            )
    }

    @Inject override lateinit var viewModel: TeamViewModel
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var imageFetcher: ImageFetcher
    @Inject lateinit var copyTextToClipboardAction: CopyTextToClipboardAction

    /**
     * setUp creates this during createView, and onLoaded hands it to each new data source, so
     * setUp must run before any loaded state is handled.
     */
    private lateinit var tableListener: DefaultContactTableListener
    /**
     * This is replaced on every loaded state, and the table listener reads it through
     * adapterProvider. That provider must not be called before the first loaded state assigns it.
     */
    private lateinit var adapter: RecyclerViewSectionedAdapter<RecyclerViewSectionedAdapter.ViewHolder, RowHolder, HeaderHolder, FooterHolder>

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the view is returned without being added to the container
        // here.
        val view = inflater.inflate(R.layout.view_team, container, false)
        with(view) {
            team_action_bar.apply {
                upButton.show { closeSelf() }
                // The loading text stays as the title until a loaded state sets the team name.
                title.setText(R.string.loading)
            }
            // This must come before the subscription so that tableListener exists when onLoaded
            // builds a data source.
            setUp(team_recycler)
            // The subscription ends at DESTROY_VIEW, so states are only applied to the view
            // inflated here.
            viewModel.state.bindUntil(this@TeamController, ControllerEvent.DESTROY_VIEW)
                .subscribe({ onStateChanged(this, it) }, {
                    // A failure in the stream itself is logged and then shown with the same toast
                    // as an error state.
                    logger.error("State error", it)
                    onError(this)
                })
        }
        return view
    }

    override fun getScreenViewEvent(): TrackerEvent =
        TrackerEvent(Screen.ContactWorkspaceTagsNotes).trackSource().trackWorkspaceType()

    override fun onFirstLaunch() {
        super.onFirstLaunch()

        // error() throws IllegalStateException, so a missing ID stops the controller instead of
        // loading an unknown team.
        val flockId = args.getString(KEY_FLOCK_ID) ?: error("Flock ID must be set!")
        val teamId = args.getString(KEY_TEAM_ID) ?: error("Team ID must be set!")
        viewModel.init(flockId, teamId)
    }

    /**
     * With sticky delivery, an event posted before this subscriber registers is still delivered on
     * the main thread. Removing it afterwards keeps it from being delivered to later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTagsAssigned(event: TeamTagsAssignedEvent) {
        eventBus.removeStickyEvent(event)
        viewModel.onTagsAssigned()
    }

    fun onStateChanged(view: View, state: TeamState) {
        // An error state only shows a toast and leaves the recycler and progress bar visibility as
        // they were.
        when (state) {
            is TeamState.Loading -> onLoading(view)
            is TeamState.Loaded -> onLoaded(view, state)
            is TeamState.Error -> onError(view)
        }
    }

    private fun onLoading(root: View) {
        with(root) {
            team_recycler.visibility = View.GONE
            team_progress_bar.visibility = View.VISIBLE
        }
    }

    private fun onLoaded(root: View, state: TeamState.Loaded) {
        with(root) {
            team_recycler.visibility = View.VISIBLE
            team_progress_bar.visibility = View.GONE
            team_action_bar.title.setText(state.teamName)
            // The sections, data source and adapter are rebuilt from scratch on each loaded state
            // rather than updated in place.
            val sections = getSections(state.flockId, state.teamId, state.tags, state.notes)
            val source = NoFooterDataSource(tableListener, sections)
            // The data source is given an empty FCContact, and the sections take their tags and
            // notes directly from the state.
            source.setContact(FCContact())
            adapter = RecyclerViewSectionedAdapter(source)
            team_recycler.adapter = adapter
        }
        // This runs after every loaded state, not only the first one.
        trackInitialView()
    }

    fun onError(root: View) {
        with(root.context) {
            toast(R.string.teams_error_loading)
        }
    }

    private fun setUp(recycler: RecyclerView) {
        // The same animator instance goes to both the table listener and the recycler.
        val animator = ListeningItemAnimator()

        // The providers are lambdas, so the listener reads the recycler and whichever adapter
        // onLoaded assigned most recently.
        tableListener = DefaultContactTableListener(activity, animator,
            recyclerViewProvider = { recycler },
            adapterProvider = { adapter }
        )

        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.itemAnimator = animator
    }

    /**
     * List order sets the screen order: tags header, add-tags row, tags, notes header, notes. With
     * 2 tags and 3 notes there are still five sections.
     */
    private fun getSections(
        flockId: String,
        teamId: String,
        tags: List<TeamTag>,
        notes: List<FlockNote>
    ): List<Section<*>> = listOf(
        TeamSeparatorSection(stringProvider, stringProvider.getString(R.string.teams_tags_header)),
        TeamAddTagsSection(stringProvider, controllerIntents, FlockRef(flockId, teamId)),
        TeamTagsSection(stringProvider, tags),
        TeamSeparatorSection(stringProvider, stringProvider.getString(R.string.teams_notes_header)),
        TeamNotesSection(
            stringProvider,
            notes,
            copyTextToClipboardAction, imageFetcher,
            { viewModel.formatNote(it) },
            { viewModel.canDeleteNote(it) },
            { viewModel.canAddNote(it) },
            { note, callback -> viewModel.onDeleteNote(note, callback) },
            { content, callback -> viewModel.onAddNote(content, callback) }
        )
    )
}
