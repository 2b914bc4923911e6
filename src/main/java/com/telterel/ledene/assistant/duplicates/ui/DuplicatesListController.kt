/*
 * Shows duplicate groups as a paged vertical list and switches between that list and empty,
 * all-done and no-connection screens through a shared state component. The view model supplies the
 * state and the data, and each page's cluster IDs are loaded before its groups are added to the
 * adapter. Event-bus events start a merge of every suggestion, re-query the state after syncs or
 * privacy changes, and remove a group once it has been merged. The RecyclerView and its scroll
 * listener are set up in onAttach before the state is refreshed, because showing the list reads
 * that listener's trigger.
 */
package com.telterel.ledene.assistant.duplicates.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.usecase.UpdateDuplicateMergeCountAction
import com.telterel.ledene.assistant.adapter.AssistantListAdapter
import com.telterel.ledene.assistant.adapter.AssistantListItem
import com.telterel.ledene.assistant.adapter.AssistantListItemContract
import com.telterel.ledene.assistant.duplicates.events.DuplicateGroupMergeDone
import com.telterel.ledene.assistant.duplicates.events.DuplicatesEmptyStateShown
import com.telterel.ledene.assistant.duplicates.events.MergeAllDuplicatesClicked
import com.telterel.ledene.assistant.duplicates.model.DuplicateGroup
import com.telterel.ledene.assistant.ui.empty_states.AssistantEmptyStateComponent
import com.telterel.ledene.assistant.ui.empty_states.MergeAllDoneStateController
import com.telterel.ledene.assistant.ui.lists.AssistantListContract
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController
import com.telterel.ledene.common.ui.StaticViewController
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.settings.events.RefreshPrivacySettingsEvent
import com.telterel.ledene.utils.forEachCompletable
import com.telterel.ledene.utils.joinToString
import com.telterel.util.Observables
import com.telterel.util.recyclerview.ScrolledToBottomListener
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DuplicatesListController : BaseController<DuplicatesListViewModel>(),
    AssistantListContract, AssistantListItemContract<DuplicateGroup> {

    override lateinit var viewModel: DuplicatesListViewModel

    @Inject
    lateinit var scheduleSyncAction: ScheduleSyncAction
    @Inject
    lateinit var updateDuplicateMergeCountAction: UpdateDuplicateMergeCountAction
    @Inject
    lateinit var controllerIntents: ControllerIntents

    private val adapter = AssistantListAdapter<DuplicateGroup>(this)
    /**
     * Stays null until initAdapter finds the RecyclerView, and is replaced on every attach so it
     * watches the current view.
     */
    private var scrolledToBottomListener: ScrolledToBottomListener? = null

    /**
     * The component decides what to show from the view model's state and calls back here to load
     * the list or to re-query the state when the network changes.
     */
    private val stateComponent = AssistantEmptyStateComponent(
        controller = this,
        showItemsListener = { showDuplicatesList() },
        onShowEmptyState = { eventBus.post(DuplicatesEmptyStateShown()) },
        getNoItemsController = {
            StaticViewController(R.layout.assistant_duplicates_empty_state)
        },
        getAllDoneController = { MergeAllDoneStateController() },
        networkChangeListener = { refreshState() },
        noNetworkFeature = { NoConnectionEmptyStateController.Feature.Duplicates }
    )

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.assistant_list, container, false)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Must run before refreshState, since a state that shows items leads to
        // showDuplicatesList, which takes its paging trigger from scrolledToBottomListener.
        initAdapter(adapter)
        viewModel.attachView(this)

        refreshState()
    }

    override fun onDetach(view: View) {
        // The view model lets go of this view before the base class tears the view down.
        viewModel.detachView()
        super.onDetach(view)
    }

    private fun initAdapter(adapter: AssistantListAdapter<*>) {
        view?.findViewById<RecyclerView>(R.id.assistant_list_recyclerview)?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            scrolledToBottomListener = ScrolledToBottomListener(it, 3)
        }
    }

    /**
     * Bus handlers without a thread mode run on the posting thread, so every state change is moved
     * onto the UI thread here.
     */
    override fun setState(state: AssistantListContract.State) = onUiThread {
        stateComponent.setState(state)
    }

    override fun getAssistantListItemEntry(feedItem: DuplicateGroup): AssistantListItem {
        val listEntry = viewModel.getItemListEntry(feedItem)
        // Falls back to a literal separator when resources are unavailable, and details become an
        // empty string when there are no duplicate names.
        val separator = resources?.getString(R.string.duplicates_last_separator) ?: " & "
        return listEntry.copy(details = listEntry.duplicateNames?.joinToString(", ", separator) ?: "")
    }

    override fun onItemClick(feedItem: DuplicateGroup) {
        // A group with no cluster IDs opens nothing.
        val clusterIds = feedItem.clusterIds.takeIf { it.isNotEmpty() } ?: return
        activity?.let { controllerIntents.startDuplicatesGroup(it, clusterIds) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMergeAllClicked(event: MergeAllDuplicatesClicked) {
        // Merging is only started while a view exists, because its results update the list and
        // show messages.
        if (view != null) {
            doMergeAll()
        }
    }

    @Subscribe
    fun onSyncDone(event: ContactsInListChangedEvent) {
        refreshState()
    }

    @Subscribe
    fun onSyncDone(event: RefreshPrivacySettingsEvent) {
        refreshState()
    }

    /**
     * Sticky, so a merge that finished while this controller was not registered is still delivered
     * once it registers. Removing the event stops it from being delivered again.
     */
    @Subscribe(sticky = true)
    fun onGroupMergeDone(event: DuplicateGroupMergeDone) {
        eventBus.removeStickyEvent(event)
        removeDuplicate(event.mergedIds)
        eventBus.removeStickyEvent(event)
    }

    private fun doMergeAll() =
        viewModel.onDoAllClicked()
            .bindToController(this)
            .subscribe(
                {
                    // Counts the groups loaded into the adapter at the time of success, which may
                    // be fewer than all groups if later pages were never loaded.
                    updateDuplicateMergeCountAction(adapter.itemCount)
                    onMergeAllSuccess()
                },
                { onMergeAllError(it) }
            )

    private fun onMergeAllSuccess() {
        TrackerEvent(
                Event.DuplicatesMerged,
                Origin.DuplicatesList,
                Type.AllSuggested,
                Action.Merge).track(busboyTracker)

        TrackerEvent(Event.MergeDuplicates)
                .trackSource()
                .trackWorkspaceType()
                .add(Property.actionBatch())
                .track(appTracker)

        // A sync is scheduled so the merged contacts are picked up.
        scheduleSyncAction("Merged all")
    }

    private fun onMergeAllError(error: Throwable) {
        view?.let { view ->
            val message = view.resources.getString(R.string.duplicates_merge_failed, error.message)
            showMessage(message)
        }
        // The state is re-queried so the screen reflects whatever the failed merge left behind.
        refreshState()
    }

    @SuppressLint("CheckResult")
    private fun showDuplicatesList() {
        // Clearing the adapter and the loaded clusters first keeps groups from an earlier load
        // from appearing twice.
        adapter.clear()

        viewModel.clearClusters()

        val pagedData = viewModel.dataObservable
            .subscribeOn(Schedulers.io())
            .compose(
                Observables.paginateWithTrigger(
                    scrolledToBottomListener?.trigger))

        // Every page's groups are flattened into one list of cluster IDs for loadClusters, e.g.
        // groups [a, b] and [c] give [a, b, c].
        pagedData.forEachCompletable { viewModel.loadClusters(clusterIds = it.flatMap { group -> group.clusterIds }) }
            .bindToController(this)
            .subscribe({
                adapter.addItems(it)
                showInitialLoading(isLoading = false)
            }, {
                // On error the loading indicator is shown again and the state is re-queried, which
                // may replace the list with an empty state.
                showInitialLoading(isLoading = true)
                refreshState()
            },
                {
                    // Nothing was loaded: report the empty result and request a sync
                    adapter.takeUnless { it.itemCount > 0 }?.let {
                        viewModel.noDuplicatesEmitted()
                        notifySyncRequired()
                    } ?: adapter.setLoadingFooterVisible(visible = false)
                })
    }

    private fun showInitialLoading(isLoading: Boolean) {
        view?.findViewById<View>(R.id.assistant_loading_indicator)?.isVisible = isLoading
    }

    private fun removeDuplicate(clusterIds: List<String>) {
        // Matches on list equality, so the merged IDs must have the same elements in the same
        // order as the group's clusterIds.
        val index = adapter.items.indexOfFirst { it.clusterIds == clusterIds }

        if (index >= 0) {
            adapter.removeItem(index)
        } else {
            // When no row matches, the whole list is rebound instead.
            adapter.notifyDataSetChanged()
        }

        // Once the last group is gone, the state is re-queried so the empty or all-done screen can
        // replace the list.
        if (adapter.items.isEmpty()) {
            refreshState()
        }
    }

    private fun notifySyncRequired() {
        scheduleSyncAction("Required contacts for duplicate merging not found")
    }

    @SuppressLint("CheckResult")
    private fun refreshState() {
        // Errors are only logged, and the current screen stays as it is.
        viewModel
            .getState()
            .bindToController(this)
            .subscribe({ setState(it) }, { logger.error("Unable to refresh state", it) })
    }

    /**
     * Provides the logger used by refreshState.
     */
    companion object: KLogging()
}
