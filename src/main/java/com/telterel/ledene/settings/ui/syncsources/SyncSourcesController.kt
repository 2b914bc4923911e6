/*
 * Shows the connected contact lists as a settings screen: a recycler of rows, an empty-state view
 * and a button for adding a new source. createView builds the views and must run first, because it
 * assigns the adapter that refresh writes into. refresh pulls the current lists from the view
 * model and pushes them to the adapter. It runs on attach and again whenever one of three bus
 * events arrives. Row clicks and the add button each ask the view model whether the action is
 * allowed before opening settings or the add-source dialog.
 */
package com.telterel.ledene.settings.ui.syncsources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.adapter.RecyclerViewListAdapter
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.source_connector.AddSourceHelper
import com.telterel.ledene.common.storage.notifications.ContactListsChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.settings.events.WillChangeSyncSettingsEvent
import com.telterel.ledene.settings.events.WillDisconnectListEvent
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.syncmodes.SyncSourcesSettings
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_sync_sources.view.*
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SyncSourcesController : BaseController<SyncSourcesViewModel>() {
    companion object : KLogging()

    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var getIconForListTypeQuery: GetIconForListTypeQuery
    @Inject lateinit var abSettings: SyncSourcesSettings
    @Inject lateinit var addSourceHelper: AddSourceHelper

    override lateinit var viewModel: SyncSourcesViewModel

    /**
     * Assigned only in createView, so calling refresh before the view exists fails with an
     * uninitialized-property error.
     */
    lateinit var adapter: RecyclerViewListAdapter<FCContactList, SyncSourcesListHolder>

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.view_sync_sources, container, false)

        root.sync_sources_action_bar.let { ab ->
            ab.title.setText(R.string.sync_sources_title)
            ab.upButton.show { closeSelf() }
        }

        root.sync_sources_recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            // Inside apply the bare adapter is the RecyclerView's own property, so the also block
            // is what stores the same instance in the controller's field.
            adapter = RecyclerViewListAdapter(
                    holderResource = R.layout.item_sync_source,
                    holderFactory = { view -> SyncSourcesListHolder(view, getIconForListTypeQuery, { abSettings.isDisconnecting(it) }, { onListClicked(it) }) },
                    items = emptyList()
            ).also { this@SyncSourcesController.adapter = it }
        }

        root.sync_sources_fab.setOnClickListener { onFabClicked(root) }

        return root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        refresh()
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.SettingsSyncSources)
            .trackSource()

    /**
     * All three handlers run on the main thread and just re-run refresh, because each event can
     * change which lists exist or how their rows read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListsChanged(event: ContactListsChangedEvent) = refresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun willDisconnectList(event: WillDisconnectListEvent) = refresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun willChangeSyncSettings(event: WillChangeSyncSettingsEvent) = refresh()

    /**
     * The adapter is updated even when the view is gone. Only the empty-state toggle depends on an
     * attached view.
     */
    fun refresh() {
        val list = viewModel.getItemsForList()

        adapter.setItems(list)
        view?.run {
            // The empty view is shown only when the query returns no lists, for example zero lists
            // after the last one is removed.
            sync_sources_empty?.isVisible = list.isEmpty()
        }

        trackInitialView()
    }

    private fun onFabClicked(root: View) {
        // When the source quota is used up, the dialog is not offered and a snackbar explains the
        // quota, with an action that opens the premium store.
        if (viewModel.canAddNewSource()) {
            activity?.let { addSourceHelper.addNewSourceWithDialog(it, Origin.Settings)  }
        } else {
            Snackbar.make(root.sync_sources_fab, R.string.sync_sources_quota, Snackbar.LENGTH_LONG).apply {
                setAction(R.string.upgrade) { eventBus.post(OpenPremiumStoreEvent(origin = Origin.Settings)) }
            }.show()
        }
    }

    /**
     * Returns the list when its settings screen was started, and null when there is no activity or
     * the list's type allows neither changing the sync mode nor disconnecting.
     */
    private fun onListClicked(item: FCContactList): FCContactList? {
        val currentActivity = activity ?: return null
        return item.takeIf { viewModel itemHasSettings it }
                ?.also { controllerIntents.startSyncSourceSettings(currentActivity, it) }

    }
}
