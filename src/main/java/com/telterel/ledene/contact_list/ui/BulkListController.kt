/*
 * Drives a multi-select contact list screen. It inflates the layout, wires the bottom-bar actions,
 * search bar and select-all button to BulkListViewModel, and redraws when the view model calls
 * back through BulkListContract. List items flow from the view model into the adapter through
 * showContactListItems. refreshViews reads selection state back to set the counter, the select-all
 * icon and which actions are enabled. Delete and merge share one yes/no dialog whose confirm
 * callback subscribes to a Completable. viewModel is lateinit and is read all through createView,
 * so it must be set before the view is created.
 */
package com.telterel.ledene.contact_list.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.ContactActionType
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.contactRef
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.common.view.bottombar.BottomBarIcon
import com.telterel.ledene.common.view.fastscroll.FastScrollView
import com.telterel.ledene.contact_list.adapter.ContactListAdapter
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.adapter.LinearRecyclerView
import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.contact_list.empty_states.ListEmptyStateComponent
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.tags_list.event.ShowTagAssignerOverlayEvent
import com.telterel.ledene.util.IntentWrapper
import io.reactivex.Completable
import mu.KLogging
import org.greenrobot.eventbus.Subscribe

class BulkListController : BaseController<BulkListViewModel>(), BulkListContract {

    /**
     * KLogging supplies the logger used by the error callbacks below.
     */
    companion object : KLogging()

    /**
     * Created in createView; every later use goes through ?., so calls made before a view exists
     * simply do nothing.
     */
    private var adapter: ContactListAdapter? = null
    override lateinit var viewModel: BulkListViewModel
    private val emptyStateComponent: ListEmptyStateComponent = ListEmptyStateComponent(this)

    /**
     * With no attached view nothing is posted; each contact is reduced to its contactRef for the
     * overlay event.
     */
    override fun showTagAssigner(contacts: List<FCContact>) {
        view?.apply {
            eventBus.post(ShowTagAssignerOverlayEvent(this, contacts.map { it.contactRef }.toTypedArray()))
        }
    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Any ContactsInListChangedEvent on the event bus reloads contacts; the event's content is not
     * used.
     */
    @Subscribe
    fun onContextChanged(@Suppress("UNUSED_PARAMETER") event: ContactsInListChangedEvent) {
        viewModel.refreshContacts()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_bulk_list, container, false).apply {
            // layoutResource has to be assigned before inflate(), which swaps the stub for the
            // personal bottom bar.
            findViewById<ViewStub>(R.id.bulk_list_bottom_bar_stub).apply {
                layoutResource = R.layout.view_bulk_list_bottom_bar_personal
            }.inflate()
            adapter = ContactListAdapter(viewModel.adapterContract)
            findViewById<LinearRecyclerView>(R.id.bulk_list_recycler).apply {
                adapter = this@BulkListController.adapter
            }

            setUpActionBar(findViewById(R.id.bulk_list_action_bar))

            // Mail, message, tag and merge are tracked before the view model acts; merge is
            // tracked with no action type, and delete is not tracked here.
            findViewById<BottomBarIcon>(R.id.bulk_list_action_mail).setOnClickListener {
                trackContactAction(true, ContactActionType.Email)
                viewModel.mailSelected()
            }
            findViewById<BottomBarIcon>(R.id.bulk_list_action_message).setOnClickListener {
                trackContactAction(true, ContactActionType.Sms)
                viewModel.messageSelected()
            }
            findViewById<BottomBarIcon>(R.id.bulk_list_action_tag).setOnClickListener {
                trackContactAction(true, ContactActionType.Tag)
                viewModel.tagSelected()
            }
            findViewById<BottomBarIcon>(R.id.bulk_list_action_merge).setOnClickListener {
                trackContactAction(true)
                viewModel.mergeSelected()
            }
            findViewById<BottomBarIcon>(R.id.bulk_list_action_delete).setOnClickListener {
                viewModel.deleteSelected()
            }

            // The scroller's bubble text for a position comes from the view model's section header
            // lookup, and setRecyclerView below links it to the same list.
            findViewById<FastScrollView>(R.id.bulk_list_scroller).apply {
                visibility = View.VISIBLE // Initially turn on the FastScroller
                bubbleTextProvider = { viewModel.getSectionHeaderForPosition(it) }
            }.visibility = View.VISIBLE
            findViewById<FastScrollView>(R.id.bulk_list_scroller)
                    .setRecyclerView(findViewById<LinearRecyclerView>(R.id.bulk_list_recycler))
            findViewById<ImageView>(R.id.bulk_list_select_all_action).setOnClickListener {
                viewModel.selectAll()
            }
            // The first refresh runs with adapter notification before uiReady, so the counter,
            // icon and button states are set from the start.
            refreshViews(this, true)
        }

        // uiReady comes last, once every view and listener exists, so callbacks from the view
        // model find a complete layout.
        viewModel.uiReady(this)
        return view
    }

    override fun getScreenViewEvent(): TrackerEvent {
        return TrackerEvent(Screen.BatchSelection)
                .trackSource()
                .trackWorkspaceType()
    }

    /**
     * CheckResult is suppressed because the subscription returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private fun setUpActionBar(searchActionBar: SearchActionBar) {
        searchActionBar.apply {
            searchEnabled = true
            upButton.show { closeSelf() }
            // Both the error and the completion callbacks fall back to a null token, so the search
            // field is still set up when no token arrives.
            viewModel.token.bindToController(this@BulkListController).subscribe({
                setUpSearch(searchActionBar, it)
            }, {
                logger.error("Error retrieving SearchToken", it)
                setUpSearch(searchActionBar, null)
            }, {
                setUpSearch(searchActionBar, null)
            })
        }
    }

    private fun setUpSearch(searchActionBar: SearchActionBar, token: SearchToken?) {
        // The current query is passed in so existing text is shown again; each edit writes the
        // term and identifier back into the view model.
        searchActionBar.search.setupWithToken(R.string.contact_list_search_hint, token, viewModel.query) { identifier, term ->
            viewModel.query = term
            viewModel.identifier = identifier
        }
    }

    /**
     * Does the actual redraw on a given root view; notifyAdapter decides whether the whole list is
     * rebound or only the header and bottom bar are updated.
     */
    private fun refreshViews(view: View, notifyAdapter: Boolean) {
        view.apply {
            val resId = if (viewModel.getInvertSelectAll()) {
                R.drawable.ic_indeterminate_checkbox_on_inverted
            } else {
                R.drawable.ic_indeterminate_checkbox_off_white
            }
            findViewById<ImageView>(R.id.bulk_list_select_all_action).setImageResource(resId)
            // The count is the number of selected clusters, so three selected clusters format the
            // string with 3.
            findViewById<TextView>(R.id.bulk_list_selected_count).text =
                    getString(R.string.bulk_list_selected_count, viewModel.selectedClusters.size)
            findViewById<BottomBarIcon>(R.id.bulk_list_action_mail).isEnabled = viewModel.getMailEnabled()
            findViewById<BottomBarIcon>(R.id.bulk_list_action_message).isEnabled = viewModel.getMessageEnabled()
            findViewById<BottomBarIcon>(R.id.bulk_list_action_tag).isEnabled = viewModel.getTagEnabled()
            findViewById<BottomBarIcon>(R.id.bulk_list_action_merge).isEnabled = viewModel.getMergeEnabled()
            findViewById<BottomBarIcon>(R.id.bulk_list_action_delete).isEnabled = viewModel.getDeleteEnabled()
        }

        if (notifyAdapter) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The work is posted to the UI thread, and view is checked again inside the runnable because
     * it may be gone by the time that runnable runs.
     */
    override fun refreshViews(notifyAdapter: Boolean) {
        // Only refresh if activity & view are active
        activity?.apply {
            runOnUiThread {
                view?.let {
                    refreshViews(it, notifyAdapter)
                }
            }
        }
    }

    /**
     * The contract is removed before the view is torn down, so the view model no longer calls back
     * into dead views.
     */
    override fun onDestroyView(view: View) {
        viewModel.removeContract()
        super.onDestroyView(view)
    }

    /**
     * contextChanged is ignored; the new list replaces the adapter data on the UI thread and the
     * initial view is tracked.
     */
    override fun showContactListItems(list: List<ContactListItem>, contextChanged: Boolean) {
        onUiThread {
            adapter?.data = list
            trackInitialView()
        }
    }

    override fun showEmptyState(emptyState: ListEmptyState) {
        emptyStateComponent.showEmptyState(emptyState)

        // Only the synchronizing state skips tracking; every other empty state counts as the
        // initial view.
        if (emptyState == ListEmptyState.Synchronizing) {
            // Don't track special view for sync state
        } else {
            trackInitialView()
        }
    }

    override fun hideEmptyState() {
        emptyStateComponent.hideEmptyState()
    }

    override fun showIndexScroller() {
        view?.apply {
            // The safe call tolerates a layout without the scroller.
            findViewById<FastScrollView>(R.id.bulk_list_scroller)?.isVisible = true
        }
    }

    override fun hideIndexScroller() {
        view?.apply {
            findViewById<FastScrollView>(R.id.bulk_list_scroller)?.isVisible = false
        }
    }

    /**
     * Builds one cancelable yes/no dialog for destructive actions; "no" does nothing, and the
     * confirm callback receives the dialog so it can dismiss it when its work ends.
     */
    private fun promptDestructiveAction(questionString: String,
                                        doOnConfirm: (DialogInterface) -> Unit) {
        onUiThread {
            activity?.apply {
                AlertDialog.Builder(this).apply {
                    setCancelable(true)
                    setMessage(questionString)
                    setPositiveButton(R.string.bulk_destructive_action_yes) { dialog, _ ->
                        doOnConfirm(dialog)
                    }
                    setNegativeButton(R.string.bulk_destructive_action_no) { _, _ -> }
                }.show()
            }
        }
    }

    /**
     * count serves as both the plural quantity and the format argument, so a count of 1 picks the
     * singular form and shows 1; with no resources the message falls back to an empty one.
     */
    override fun promptDelete(count: Int, doOnConfirm: () -> Completable) {
        val deleteMessage = resources?.getQuantityString(
                R.plurals.bulk_list_delete_prompt, count, count) ?: ""
        promptDestructiveAction(deleteMessage) { dialog ->
            doOnConfirm().bindToController(this@BulkListController).subscribe( {
                dialog.dismiss()
            }, { e ->
                logger.error("Error while deleting", e)
                dialog.dismiss()
            })
        }
    }

    /**
     * A "merging" message appears before the work starts; on success a manual custom-merge event
     * is tracked and the dialog is dismissed, while on error only the error message and a log
     * entry follow.
     */
    override fun promptMerge(count: Int, doOnConfirm: () -> Completable) {
        val mergeMessage = resources?.getString(R.string.bulk_list_merge_prompt, count) ?: ""
        promptDestructiveAction(mergeMessage) { dialog ->
            showMessage(R.string.bulk_list_merging)
            doOnConfirm().bindToController(this@BulkListController).subscribe( {
                busboyTracker.track(TrackerEvent(Event.DuplicatesMerged, Origin.ContactList,
                        Type.Manual, Action.CustomMerge))
                showMessage(R.string.bulk_list_merge_completed)
                dialog.dismiss()
            }, {
                showMessage(R.string.bulk_list_merge_error)
                logger.error("Error while merging", it)
            })
        }
    }

    /**
     * Opens a SENDTO intent from the scheme and fields, for example scheme "mailto" with a
     * comma-separated address list; the result of IntentWrapper.startActivity is returned, or
     * false when there is no activity.
     */
    override fun contactAll(scheme: String, fields: String): Boolean =
            activity?.let {
                IntentWrapper(it)
                        .setIntent(Intent(Intent.ACTION_SENDTO,
                                Uri.fromParts(scheme, fields, null)))
                        .startActivity()
            } ?: false

    /**
     * This screen reports no banners.
     */
    override fun hasBanners(): Boolean =
        false
}
