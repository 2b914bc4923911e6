/*
 * A Conductor screen that lets the user act in bulk on selected team contacts. It inflates the
 * list and a shared bottom bar, wires the buttons to TeamBulkListViewModel and redraws the
 * selection count and button states whenever the view model calls refresh through the contract.
 * Actions that return a Completable are subscribed here, which shows start, success and failure
 * messages, records analytics and posts bus events. Tag editing leaves as ShowBulkTagAssignerEvent
 * and comes back as BulkTagsAssignedEvent. The contract is set at the end of createView and
 * cleared in onDestroyView, which ties view-model callbacks to the lifetime of the view.
 */
package com.telterel.ledene.contact_list.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.ContactActionType
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.contact_list.adapter.ContactItemContract
import com.telterel.ledene.contact_list.adapter.ContactListAdapter
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.adapter.LinearRecyclerView
import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.contact_list.empty_states.ListEmptyStateComponent
import com.telterel.ledene.tags_list.event.BulkTagsAssignedEvent
import com.telterel.ledene.tags_list.event.ShowBulkTagAssignerEvent
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.util.recyclerview.ScrolledToBottomListener
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_bulk_list.view.*
import kotlinx.android.synthetic.main.view_bulk_list_bottom_bar_shared.view.*
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subscription results are thrown away throughout; their lifetime is tied to the controller by
 * bindToController or bindUntil rather than by holding Disposables.
 */
@SuppressLint("CheckResult")
class TeamBulkListController : BaseController<TeamBulkListViewModel>(), TeamBulkListContract {

    companion object : KLogging()

    @Inject
    lateinit var scheduleSyncAction: ScheduleSyncAction

    private val emptyStateComponent = ListEmptyStateComponent(this)
    /**
     * Built anew in each createView and released in onDestroyView, so it is non-null only while a
     * view exists.
     */
    private var scrolledToBottomListener: ScrolledToBottomListener? = null

    override lateinit var viewModel: TeamBulkListViewModel

    /**
     * Selection state lives only in the view model; the lambdas read viewModel when called, so
     * building this object before the lateinit is assigned does not touch it.
     */
    private val adapterContract = object : ContactItemContract() {
        override fun isSelected(itemId: String): Boolean = viewModel.isSelected(itemId)

        override fun onChecked(itemId: String) = viewModel.onChecked(itemId)

        override fun onUnchecked(itemId: String) = viewModel.onUnchecked(itemId)
    }

    /**
     * Created once per controller and reused across view recreations, which is why onDestroyView
     * detaches it from the old recycler.
     */
    private var adapter: ContactListAdapter = ContactListAdapter(adapterContract)

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_bulk_list, container, false)

        // The stub's layout must be set and inflated before anything reads the
        // bulk_list_action_shared_* views, since setUpClickListeners and refreshViews below depend
        // on them.
        view.bulk_list_bottom_bar_stub.apply {
            layoutResource = R.layout.view_bulk_list_bottom_bar_shared
        }.inflate()

        view.bulk_list_recycler.adapter = adapter

        val searchActionBar = view.bulk_list_action_bar
        setUpActionBar(searchActionBar)
        setUpClickListeners(view)
        // Runs after the adapter is attached, so the notifyDataSetChanged inside it reaches the
        // new recycler.
        refreshViews(view)

        setUpScrolledToBottomListener(view.bulk_list_recycler)

        // Assigned last, so view-model callbacks cannot arrive before the view is fully built.
        viewModel.contract = this

        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        // Releases the per-view listener so it stops watching the recycler that is being
        // destroyed.
        scrolledToBottomListener?.release()

        // The adapter outlives the view, so detach it from the destroyed recycler.
        view.bulk_list_recycler.adapter = null

        // Without this the view model would keep calling refresh and showItems on a controller
        // with no view.
        viewModel.contract = null
    }

    override fun getScreenViewEvent(): TrackerEvent =
            TrackerEvent(
                    Screen.BatchSelection
            ).trackSource().trackWorkspaceType()

    /**
     * May be called from any thread; the work is posted to the UI thread and skipped if the view
     * is already gone.
     */
    override fun refresh() {
        onUiThread {
            view?.let { view ->
                refreshViews(view)
            }
        }
    }

    override fun showEmptyState(emptyState: ListEmptyState) {
        emptyStateComponent.showEmptyState(emptyState)

        // Every state except first-page loading means loading has finished, so the screen view is
        // recorded at that point.
        if (emptyState != ListEmptyState.TeamsLoadingFirstPage) {
            // We show the initial view event as soon as we're done loading the first page,
            // even if the page is empty
            trackInitialView()
        }
    }

    override fun hideEmptyState() {
        emptyStateComponent.hideEmptyState()
    }

    override fun showItems(list: List<ContactListItem>) {
        onUiThread {
            adapter.data = list

            // We show the initial view event as soon as we're done loading the first page,
            // even if the page is empty
            trackInitialView()
        }
    }

    /**
     * count is passed twice: once to choose the plural form and once as the format argument. The
     * prompt falls back to an empty string when resources are null.
     */
    override fun promptDelete(count: Int, doOnConfirm: () -> Completable) {
        val questionString = resources?.getQuantityString(
                R.plurals.bulk_list_delete_prompt, count, count
        ).orEmpty()

        promptDestructiveAction(questionString) {
            // The dialog is closed before work starts; the start message and tracking run in
            // doOnSubscribe, so they fire only once the operation is actually subscribed.
            it.dismiss()
            doOnConfirm()
                    .bindToController(this)
                    .doOnSubscribe {
                        showMessage(R.string.team_bulk_list_remove_start)
                        trackRemoveFromTeam()
                    }
                    .subscribe({
                        showMessage(R.string.team_bulk_list_remove_success)

                        // forceRefresh makes listeners of the list reload after contacts are removed.
                        eventBus.post(ContactsInListChangedEvent(forceRefresh = true))
                    }, {
                        showMessage(R.string.team_bulk_list_remove_fail)
                    })
        }
    }

    override fun promptMerge(count: Int, doOnConfirm: () -> Completable) {
        // Unlike delete, merge uses a plain string with count as its format argument, not a
        // plural.
        val string = resources?.getString(
                R.string.bulk_list_merge_prompt, count
        ).orEmpty()

        promptDestructiveAction(string) {
            it.dismiss()
            doOnConfirm()
                    .bindToController(this)
                    .doOnSubscribe {
                        showMessage(R.string.team_bulk_list_merge_start)
                        trackMerge()
                    }
                    .subscribe({
                        showMessage(R.string.team_bulk_list_merge_success)

                        // forceRefresh makes listeners of the list reload after contacts are merged.
                        eventBus.post(ContactsInListChangedEvent(forceRefresh = true))
                    }, {
                        showMessage(R.string.team_bulk_list_merge_fail)
                    })
        }
    }

    /**
     * Receives the result of the tag assigner on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagsAssigned(event: BulkTagsAssignedEvent) {
        // When nothing was added, removed or created, no request is made and no message or
        // tracking is shown.
        if (event.addedTagIds.isEmpty()
                && event.removedTagIds.isEmpty()
                && event.createdTagNames.isEmpty()) {
            return
        }

        viewModel.setTags(
                event.addedTagIds,
                event.removedTagIds,
                event.createdTagNames
        ).bindToController(this)
                .doOnSubscribe {
                    showMessage(R.string.team_bulk_list_tag_start)

                    // Created tags count as additions. For example, added [a] with removed [b]
                    // records both the add and the remove events plus one contact action.
                    if (event.addedTagIds.isNotEmpty() || event.createdTagNames.isNotEmpty()) {
                        trackTagsAdded()
                    }

                    if (event.removedTagIds.isNotEmpty()) {
                        trackTagsRemoved()
                    }

                    trackContactAction(true, ContactActionType.Tag)
                }
                .subscribe({
                    showMessage(R.string.team_bulk_list_tag_success)
                }, {
                    showMessage(R.string.team_bulk_list_tag_fail)
                })
    }

    @SuppressLint("CheckResult")
    private fun setUpActionBar(searchActionBar: SearchActionBar) {
        searchActionBar.searchEnabled = true
        searchActionBar.upButton.show { closeSelf() }

        // Three callbacks cover success, error and completion without a value; every outcome sets
        // up search exactly once, with a null token on error or completion.
        viewModel.getToken()
                .bindToController(this)
                .subscribe({
                    setUpSearch(searchActionBar, it)
                }, { e ->
                    logger.error("Error getting search token", e)
                    setUpSearch(searchActionBar, null)
                }, {
                    setUpSearch(searchActionBar, null)
                })
    }

    private fun setUpSearch(searchActionBar: SearchActionBar, token: SearchToken?) {
        // The field starts with the view model's current query. On change, query and identifier
        // are stored before onSearchContextChanged(true), so the view model reads the new values.
        searchActionBar.search.setupWithToken(
                R.string.contact_list_search_hint,
                token,
                viewModel.getQuery()
        ) { identifier, query ->
            viewModel.setQuery(query)
            viewModel.setIdentifier(identifier)
            viewModel.onSearchContextChanged(true)
        }
    }

    private fun setUpClickListeners(view: View) {
        // Tag and add-to-my-contacts return Rx results handled here, while the other buttons only
        // notify the view model.
        view.bulk_list_action_shared_tag.setOnClickListener { onTagClicked() }
        view.bulk_list_action_shared_merge.setOnClickListener { viewModel.onMergeClicked() }
        view.bulk_list_action_shared_add_to_my_contacts.setOnClickListener { onAddToMyContactsClicked() }
        view.bulk_list_action_shared_remove_from_team.setOnClickListener { viewModel.onRemoveFromTeamClicked() }
        view.bulk_list_select_all_action.setOnClickListener { viewModel.onSelectAllClicked() }
    }

    private fun onTagClicked() {
        // The result is unpacked into added, removed and created parts and forwarded to the tag
        // assigner; the outcome returns through onTagsAssigned.
        viewModel.onTagClicked()
                .bindToController(this)
                .subscribe({ tags ->
                    val (added, removed, created) = tags

                    eventBus.post(ShowBulkTagAssignerEvent(
                            added,
                            removed,
                            created
                    ))
                }, {
                    showMessage(R.string.team_bulk_list_tag_open_fail)
                })
    }

    private fun onAddToMyContactsClicked() {
        viewModel.onAddToMyContactsClicked()
                .bindToController(this)
                .doOnSubscribe {
                    showMessage(R.string.team_bulk_list_add_start)
                    trackAddToMyContacts()
                }
                .subscribe({
                    showMessage(R.string.team_bulk_list_add_success)

                    // A successful add schedules a sync, passing a reason string.
                    scheduleSyncAction.invoke("Added from team")
                }, {
                    showMessage(R.string.team_bulk_list_add_fail)
                })
    }

    /**
     * Rebinds every row so the checkboxes ask adapterContract.isSelected again after the selection
     * changes.
     */
    private fun refreshViews(view: View) {
        setSelectAllButtonDrawable(view)

        view.bulk_list_selected_count.text = getString(
                R.string.bulk_list_selected_count, viewModel.getSelectionSize()
        )

        refreshButtonStates(view)

        adapter.notifyDataSetChanged()
    }

    private fun setSelectAllButtonDrawable(view: View) {
        // The "on" icon appears only when the view model reports every item selected.
        val imageRes = if (viewModel.areAllItemsSelected()) {
            R.drawable.ic_indeterminate_checkbox_on_inverted
        } else {
            R.drawable.ic_indeterminate_checkbox_off_white
        }

        view.bulk_list_select_all_action.setImageResource(imageRes)
    }

    private fun refreshButtonStates(view: View) {
        view.bulk_list_action_shared_tag.isEnabled = viewModel.isTagEnabled()
        view.bulk_list_action_shared_merge.isEnabled = viewModel.isMergeEnabled()
        view.bulk_list_action_shared_add_to_my_contacts.isEnabled = viewModel.isAddToMyContactsEnabled()
        view.bulk_list_action_shared_remove_from_team.isEnabled = viewModel.isRemoveFromTeamEnabled()
    }

    private fun setUpScrolledToBottomListener(recyclerView: LinearRecyclerView) {
        // The trigger subscription ends at DESTROY_VIEW, so the subscriptions made on each new
        // createView do not pile up.
        scrolledToBottomListener = ScrolledToBottomListener(recyclerView, 15).also { listener ->
            listener.trigger.bindUntil(
                    this,
                    ControllerEvent.DESTROY_VIEW
            ).subscribe {
                viewModel.onScrolledToBottom()
            }
        }
    }

    private fun promptDestructiveAction(questionString: String, doOnConfirm: (DialogInterface) -> Unit) {
        // Shown on the UI thread and skipped without notice when the controller has no activity.
        // Cancelling or tapping "no" does nothing, and the positive button hands over the dialog
        // so the caller can dismiss it.
        onUiThread {
            activity?.let {
                val builder = AlertDialog.Builder(it)
                builder.setCancelable(true)
                builder.setMessage(questionString)
                builder.setPositiveButton(R.string.bulk_destructive_action_yes, { dialog, _ ->
                    doOnConfirm(dialog)
                })
                builder.setNegativeButton(R.string.bulk_destructive_action_no, { _, _ ->
                    // User cancelled the dialog
                })
                builder.show()
            }
        }
    }

    // region Analytics

    private fun trackAddToMyContacts() {
        // Each bulk action helper also records a generic contact action; tagging records its own
        // in onTagsAssigned with ContactActionType.Tag.
        TrackerEvent(Event.TeamsContactAddToMy).track(busboyTracker)
        trackContactAction(true)
    }

    internal fun trackMerge() {
        TrackerEvent(Event.TeamsMergeContacts).track(busboyTracker)

        trackContactAction(true)
    }

    internal fun trackRemoveFromTeam() {
        // Of the three action events, only removal is marked Type.Bulk.
        TrackerEvent(Event.TeamsRemoveContact, type = Type.Bulk).track(busboyTracker)

        trackContactAction(true)
    }

    private fun trackTagsAdded() {
        // Tag events are typed Team, and Action tells adds apart from removals.
        TrackerEvent(Event.ContactTagged, type = Type.Team, action = Action.Add).track(busboyTracker)
    }

    private fun trackTagsRemoved() {
        TrackerEvent(Event.ContactTagged, type = Type.Team, action = Action.Remove).track(busboyTracker)
    }

    // endregion Analytics
}
