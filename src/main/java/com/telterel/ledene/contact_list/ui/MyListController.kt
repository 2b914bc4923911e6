/*
 * Runs the contacts tab: it inflates a recycler with a fast-scroll index, fills it through a
 * ContactListAdapter, and routes that adapter's row and banner callbacks through
 * clusterItemContract. The controller registers itself as MyListContract with MyListViewModel in
 * createView via uiReady and withdraws in onDestroyView via removeContract; the view model then
 * pushes item lists, empty states and index-scroller visibility back through the override methods.
 * Bus events, finished edits and banner taps or dismissals all end in viewModel.refreshContacts().
 */
package com.telterel.ledene.contact_list.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.app_version.AppOutdatedStatusHelper
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.common.view.fastscroll.FastScrollView
import com.telterel.ledene.contact_list.adapter.ContactItemContract
import com.telterel.ledene.contact_list.adapter.ContactListAdapter
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.adapter.ContactListItem.Banner
import com.telterel.ledene.contact_list.adapter.ContactListItem.BillingBanner
import com.telterel.ledene.contact_list.adapter.ContactListItemData
import com.telterel.ledene.contact_list.banner.BillingBannerComponent
import com.telterel.ledene.contact_list.banner.ContactLimitHelper
import com.telterel.ledene.contact_list.banner.DeauthBannerData
import com.telterel.ledene.contact_list.banner.ReauthHelper
import com.telterel.ledene.contact_list.banner.RebrandingBannerComponent
import com.telterel.ledene.contact_list.empty_states.ListEmptyState
import com.telterel.ledene.contact_list.empty_states.ListEmptyStateComponent
import com.telterel.ledene.contact_list.events.ShowClusterActionDialogEvent
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.utils.deepEquals
import com.telterel.util.ActivityRef
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.Subscribe

class MyListController : BaseController<MyListViewModel>(), MyListContract {

    companion object: KLogging()

    /**
     * Null until createView builds it, so the adapter?. calls in refresh and showContactListItems
     * do nothing before the view exists.
     */
    private var adapter: ContactListAdapter? = null
    private val emptyStateComponent = ListEmptyStateComponent(this)
    /**
     * Set once any billing banner is reported shown; nothing in this class resets it, so later
     * views of the same controller skip onBannerShown tracking.
     */
    private var bannersTracked = false

    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var getContactActivityIntentQuery: GetContactActivityIntentQuery
    @Inject lateinit var appOutdatesStatusHelper: AppOutdatedStatusHelper
    @Inject lateinit var contactLimitHelper: ContactLimitHelper
    @Inject lateinit var billingBannerComponent: BillingBannerComponent
    @Inject lateinit var reauthHelper: ReauthHelper
    @Inject lateinit var rebrandingBannerComponent: RebrandingBannerComponent
    @Inject override lateinit var viewModel: MyListViewModel

    /**
     * Callbacks the adapter invokes for rows and banners; row ids are resolved back to data
     * through the view model.
     */
    private val clusterItemContract = object : ContactItemContract() {
        override fun getContactListItemData(itemId: String): ContactListItemData? {
            return viewModel.getClusterData(itemId)
        }

        @SuppressLint("CheckResult")
        override fun onItemClick(view: View, itemId: String) {
            // The lookup is bound to this controller before subscribing, and the success path
            // opens the contact screen only if an activity is still attached.
            val contactModel = viewModel.getRawContact(itemId)
            // On failure, an error message is shown.
            contactModel.bindToController(this@MyListController).subscribe(
                { contact -> activity?.let { activity ->
                    activity.startActivity(getContactActivityIntentQuery(activity, contact, Origin.MyContacts))
                } },
                { showMessage(R.string.contact_action_error) })
        }

        override fun onItemLongClick(itemId: String) {
            // Enters select mode no matter which row was long-pressed; itemId is not used.
            activity?.let { activity -> controllerIntents.startSelectMode(activity) }
        }

        override fun onQuickActionClick(view: View, itemId: String) {
            // Passes the tapped view and id on the event bus rather than acting here.
            eventBus.post(ShowClusterActionDialogEvent(view, itemId, Origin.MyContacts))
        }

        override fun onReauthorizeClicked(data: DeauthBannerData) {
            // Activity may be null here; it is wrapped as is.
            reauthHelper.reauthorize(data, ActivityRef(activity))
        }

        override fun onUpgradeClicked() {
            contactLimitHelper.upgrade(activity)
        }

        override fun onQuotaReachedBannerClicked() {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, UriConstants.ERROR_MESSAGES))
        }

        override fun onAppOutdatedBannerClicked() {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, UriConstants.PLAY_STORE))
        }

        override fun onRebrandingBannerClicked() {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, UriConstants.REBRANDING_LEARN_MORE))
            // Records the click after launching the link, then refreshes so the list is rebuilt
            // after the banner component has been told.
            rebrandingBannerComponent.onBannerClicked()
            viewModel.refreshContacts()
        }

        override fun onRebrandingBannerDismissed() {
            rebrandingBannerComponent.onBannerDismissed()
            viewModel.refreshContacts()
        }

        override fun onBillingBannerClicked(banner: BillingBanner) {
            // Without an attached activity the click is not forwarded, but the refresh below still
            // runs.
            activity?.let { billingBannerComponent.onBannerClicked(banner, it) }
            viewModel.refreshContacts()
        }

        override fun onBillingBannerDismissed(banner: BillingBanner) {
            billingBannerComponent.onBannerDismissed(banner)
            viewModel.refreshContacts()
        }
    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /**
     * EventBus handler: any change to the contacts in the list triggers a reload.
     */
    @Subscribe
    fun onContextChanged(event: ContactsInListChangedEvent) {
        viewModel.refreshContacts()
    }

    @Subscribe
    fun onEditDone(event: BaseActivity.ActivityResult) {
        // Only a result with this request code and RESULT_OK reloads; cancelled or other results
        // are ignored.
        if (event.requestCode == 523 && event.resultCode == Activity.RESULT_OK) {
            viewModel.refreshContacts()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_list, container, false)
        // A fresh adapter is made for every new view, so its data starts empty until the view
        // model delivers items.
        adapter = ContactListAdapter(clusterItemContract)
        val contactListRecycler : RecyclerView = view.findViewById(R.id.contact_list_recycler)
        contactListRecycler.adapter = adapter
        view.findViewById<FastScrollView>(R.id.contact_list_scroller).apply {
            visibility = View.VISIBLE
            bubbleTextProvider = { pos -> viewModel.getSectionHeaderForPosition(pos) }
            setRecyclerView(view.findViewById(R.id.contact_list_recycler))
        }
        // Called after the adapter and scroller are wired, so the first items the view model sends
        // have an adapter to land in.
        viewModel.uiReady(this)
        contactLimitHelper.trackSawEvent()
        return view
    }

    override fun onDestroyView(view: View) {
        // Detaches the contract before the view is torn down so the view model stops calling into
        // it.
        viewModel.removeContract()
        super.onDestroyView(view)
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.ContactsTab)
            .trackSource()
            .trackWorkspaceType()

    override fun refresh() {
        // Rebinds every row with the current data; the data itself is not replaced.
        adapter?.notifyDataSetChanged()
    }

    override fun hasBanners(): Boolean = true

    override fun showContactListItems(list: List<ContactListItem>, contextChanged: Boolean) {
        // Wrapped in onUiThread because adapter and view changes must happen on the main thread,
        // whatever thread the caller uses.
        onUiThread {
            val data = adapter?.data
            // The data is replaced only when it differs; if the new list deep-equals the current
            // one, nothing is rebound and no scroll to the top happens even when contextChanged is
            // true.
            if (null == adapter || null == data || !data.deepEquals(list)) {
                adapter?.data = list
                if (contextChanged) {
                    view?.findViewById<RecyclerView?>(R.id.contact_list_recycler)?.scrollToPosition(0)
                }
            }

            // Runs on every delivery, including ones whose list was unchanged.
            trackInitialView()

            if (!bannersTracked) {
                // banners are assumed to sit at the top of the list; billing banner shows
                // are tracked until at least one billing banner has been seen
                list
                        .takeWhile { it is Banner }
                        .filterIsInstance(BillingBanner::class.java)
                        .forEach { billingBannerComponent.onBannerShown(it) }
                // If no billing banner sits among the leading banners, for example a list that
                // starts with a contact, this stays false and the next delivery checks again.
                bannersTracked = list.takeWhile { it is Banner }
                        .filterIsInstance(BillingBanner::class.java)
                        .isNotEmpty()
            }
        }
    }

    override fun showEmptyState(emptyState: ListEmptyState) {
        emptyStateComponent.showEmptyState(emptyState)

        // The Synchronizing state does not count as the initial view; the first other empty state
        // or any item list does.
        if (emptyState != ListEmptyState.Synchronizing) {
            trackInitialView()
        }
    }

    override fun hideEmptyState() {
        emptyStateComponent.hideEmptyState()
    }

    override fun showIndexScroller() {
        // Setting isVisible to false hides the scroller with GONE, and true restores VISIBLE.
        view?.findViewById<FastScrollView?>(R.id.contact_list_scroller)?.isVisible = true
    }

    override fun hideIndexScroller() {
        view?.findViewById<FastScrollView?>(R.id.contact_list_scroller)?.isVisible = false
    }

}
