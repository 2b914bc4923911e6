/*
 * Shows the team contact list in a Conductor controller and wires a RecyclerView adapter to a
 * TeamListViewModel, which drives it through the TeamListContract callbacks. createView attaches
 * the adapter and starts a scroll-to-bottom trigger that asks the view model for more rows. It
 * then registers the controller as the contract, and onDestroyView releases the listener, clears
 * the contract and detaches the adapter. Row taps open the contact screen for a result, and
 * EventBus handlers feed list-change events and that screen's OK result back into the view model.
 * Empty states also drive screen-view tracking.
 */
package com.telterel.ledene.contact_list.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.contact_list.adapter.ContactItemContract
import com.telterel.ledene.contact_list.adapter.ContactListAdapter
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.adapter.LinearRecyclerView
import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.contact_list.empty_states.ListEmptyStateComponent
import com.telterel.ledene.contact_list.events.ShowFlockActionDialogEvent
import com.telterel.ledene.contact_list.events.TeamsEndedEmptyStateShown
import com.telterel.ledene.ui.BaseActivity
import com.telterel.util.recyclerview.ScrolledToBottomListener

import javax.inject.Inject

import mu.KLogging

import org.greenrobot.eventbus.Subscribe

class TeamListController : BaseController<TeamListViewModel>(), TeamListContract {
    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var scheduleSyncAction: ScheduleSyncAction

    /**
     * Kept so onDestroyView can release it; a new one is made on each createView.
     */
    private var scrolledToBottomListener: ScrolledToBottomListener? = null

    @Inject override lateinit var viewModel: TeamListViewModel

    override fun inject(component: AppComponent) {
        component.inject(this@TeamListController)
    }

    private val emptyStateComponent = ListEmptyStateComponent(this@TeamListController)

    /**
     * Click handlers for list rows; itemId is resolved to a flock through the view model, and ids
     * with no flock are only logged.
     */
    private val adapterContract = object : ContactItemContract() {
        override fun onItemClick(view: View, itemId: String) {
            val activity = activity
            if (activity != null) {
                val teamEntry = viewModel.getFlockRef(itemId)
                if (teamEntry != null) {
                    // Request code 523 is the one onEditDone checks, so only this screen's result
                    // triggers a refresh.
                    activity.startActivityForResult(
                        controllerIntents.startContactViewIntent(activity, teamEntry, Origin.TeamContacts),
                        523
                    )
                    return
                }
            }
            // Reached when either the activity is gone or the id has no flock.
            logger.error("Activity null or couldn't find flock $itemId")
        }

        override fun onQuickActionClick(view: View, itemId: String) {
            val flock = viewModel.getFlockRef(itemId)
            if (flock != null) {
                eventBus.post(ShowFlockActionDialogEvent(
                    view, flock, Origin.TeamContacts))
            } else {
                logger.error("Couldn't find flock $itemId")
            }
        }

        override fun onItemLongClick(itemId: String) {
            val activity = activity
            if (activity != null) {
                // A long press opens bulk selection instead of acting on the pressed row; itemId
                // is not used here.
                controllerIntents.startTeamBulkSelect(activity)
            }
        }
    }

    /**
     * Created with the controller rather than the view, so items survive view recreation;
     * onDestroyView detaches it from the old recycler.
     */
    private var adapter = ContactListAdapter(adapterContract)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_list, container, false)
        val recyclerView = view.findViewById<LinearRecyclerView>(R.id.contact_list_recycler)

        recyclerView.setAdapter(adapter)

        // if last row is in the LOADING_TRIGGER_ROW_COUNT range start loading next page
        val cl = view.findViewById<LinearRecyclerView>(R.id.contact_list_recycler)
        setUpScrolledToBottomListener(cl)

        // Redraws whatever data the adapter already holds, for example after the view is
        // recreated.
        refreshViews()

        // Set last, so view model callbacks arrive only once the recycler and listener exist.
        viewModel.contract = this

        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        scrolledToBottomListener?.release()
        // Cleared so the view model stops calling into a view that no longer exists.
        viewModel.contract = null
        // The adapter outlives the view, so detach it from the destroyed recycler.
        view.findViewById<LinearRecyclerView>(R.id.contact_list_recycler).adapter = null
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.ContactsTab).trackSource().trackWorkspaceType()

    override fun refresh() {
        onUiThread { refreshViews() }
    }

    override fun showEmptyState(emptyState: ListEmptyState) {
        emptyStateComponent.showEmptyState(emptyState)

        // TeamsEnded is also announced on the event bus.
        if (emptyState == ListEmptyState.TeamsEnded) {
            eventBus.post(TeamsEndedEmptyStateShown())
        }

        // Loading and syncing states are passing states, so only a settled empty state counts as
        // the first screen view.
        when (emptyState) {
            ListEmptyState.TeamsLoadingFirstPage, ListEmptyState.Synchronizing -> {
                // don't track view
            }
            else -> {
                trackInitialView()
            }
        }
    }

    override fun hideEmptyState() {
        emptyStateComponent.hideEmptyState()
    }

    override fun showItems(items: List<ContactListItem>) {
        onUiThread {
            // The whole list is replaced, and tracking fires here too, so a non-empty result also
            // counts as a view.
            adapter.data = items
            trackInitialView()
        }
    }

    @Subscribe
    fun onContextChanged(event: ContactsInListChangedEvent) {
        viewModel.onSearchContextChanged(event.forceRefresh)
    }

    @Subscribe fun onEditDone(event: BaseActivity.ActivityResult) {
        // A cancelled edit returns a different result code and is ignored.
        if (event.requestCode == 523 && event.resultCode == Activity.RESULT_OK) {
            viewModel.scheduleRefresh(true)
        }
    }

    private fun refreshViews() {
        adapter.notifyDataSetChanged()
    }

    private fun setUpScrolledToBottomListener(recyclerView: LinearRecyclerView) {
        scrolledToBottomListener = ScrolledToBottomListener(recyclerView, TeamListController.LOADING_TRIGGER_ROW_COUNT)
        // bindUntil DESTROY_VIEW ends this subscription with the view, matching the release in
        // onDestroyView.
        scrolledToBottomListener!!.trigger.bindUntil(this, ControllerEvent.DESTROY_VIEW).subscribe {
            viewModel.onScrolledToBottom()
        }
    }

    companion object : KLogging() {
        /**
         * Passed to ScrolledToBottomListener as its row threshold.
         */
        const val LOADING_TRIGGER_ROW_COUNT = 15
    }
}
