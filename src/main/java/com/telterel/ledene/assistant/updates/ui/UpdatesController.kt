/*
 * Shows the paged list of pending contact updates and switches between that list and empty states.
 * On attach it wires the recycler view, attaches the view model and asks it for a state, which is
 * handed to AssistantEmptyStateComponent. That component is given callbacks that show the list,
 * post UpdatesEmptyStateShown and refresh the state again. Apply-all requests arrive as
 * ApplyAllUpdatesClicked events, and a detail screen returning a clusterId removes that row
 * locally. Sync and privacy events from EventBus each trigger another state refresh.
 */
package com.telterel.ledene.assistant.updates.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.assistant.adapter.AssistantListAdapter
import com.telterel.ledene.assistant.adapter.AssistantListItem
import com.telterel.ledene.assistant.adapter.AssistantListItemContract
import com.telterel.ledene.assistant.ui.empty_states.AssistantEmptyStateComponent
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateController
import com.telterel.ledene.assistant.ui.empty_states.UpdateAllDoneStateController
import com.telterel.ledene.assistant.ui.lists.AssistantListContract
import com.telterel.ledene.assistant.updates.events.ApplyAllUpdatesClicked
import com.telterel.ledene.assistant.updates.events.UpdatesEmptyStateShown
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.settings.events.RefreshPrivacySettingsEvent
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.utils.forEachCompletable
import com.telterel.util.Observables
import com.telterel.util.recyclerview.ScrolledToBottomListener
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdatesController : BaseController<UpdatesViewModel>(),
    AssistantListContract,
    AssistantListItemContract<ContactUpdate> {
    private val adapter: AssistantListAdapter<ContactUpdate> = AssistantListAdapter(this)

	/**
	 * The callbacks are passed in this order; which state invokes each one is decided inside the
	 * component.
	 */
	private val stateComponent = AssistantEmptyStateComponent(
		this,
		{ showUpdatesList() },
		{ eventBus.post(UpdatesEmptyStateShown()) },
		{ NoUpdatesStateController() },
		{ UpdateAllDoneStateController() },
		{ refreshState() },
		{ NoConnectionEmptyStateController.Feature.Updates }
	)

	@Inject override lateinit var viewModel: UpdatesViewModel
	@Inject lateinit var controllerIntents: ControllerIntents
	@Inject lateinit var scheduleSyncAction: ScheduleSyncAction
	/**
	 * Set from the container's application context in createView, so reading it earlier throws.
	 */
	private lateinit var baseContext: Context

	/**
	 * Assigned in initAdapter only when the recycler view is found; if it stays null,
	 * showUpdatesList passes a null trigger to the paginator.
	 */
	private var scrolledToBottomListener: ScrolledToBottomListener? = null

	override fun inject(component: AppComponent) = component.inject(this)

	override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
		val view = inflater.inflate(R.layout.assistant_list, container, false)
		baseContext = container.context.applicationContext
		return view
	}

	override fun onAttach(view: View) {
		super.onAttach(view)
		// The adapter is wired before the view model attaches and the first state is requested, so
		// a list shown in response already has a recycler view.
		initAdapter(adapter)
		viewModel.attachView(this)
		refreshState()
	}

	override fun onDetach(view: View) {
		viewModel.detachView()
		super.onDetach(view)
	}

	private fun initAdapter(adapter: AssistantListAdapter<ContactUpdate>) {
		view?.findViewById<RecyclerView>(R.id.assistant_list_recyclerview)?.apply {
			this.adapter = adapter
			layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
			scrolledToBottomListener = ScrolledToBottomListener(this, 3)
		}
	}

	/**
	 * State updates can come from subscriptions on other threads, so the change is applied on the
	 * UI thread.
	 */
	override fun setState(state: AssistantListContract.State) = onUiThread { stateComponent.setState(state) }

	override fun getAssistantListItemEntry(feedItem: ContactUpdate): AssistantListItem? =
		viewModel.getItemListEntry(feedItem)?.let {
			// A null count is treated as zero; a count of 3 selects the plural form for 3 and also
			// fills the format argument with 3.
			val changeCount = it.changeCount ?: 0
			it.copy(
				details = resources?.getQuantityString(
					R.plurals.update_change_count,
					changeCount,
					changeCount
				)
			)
		}

	override fun onItemClick(feedItem: ContactUpdate) {
		activity?.let {
			controllerIntents.startUpdates(it, feedItem.clusterId, Origin.Updates)
		}
	}

	/**
	 * Delivered on the main thread; the click is ignored while the controller has no view.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onUpdateAllClicked(event: ApplyAllUpdatesClicked) {
		if (view != null) {
			doApplyAll()
		}
	}

	private fun doApplyAll() =
		viewModel.onDoAllClicked()
			.bindToController(this)
			.subscribe(Action {
				onApplyAllSuccess()
			}, Consumer {
				onApplyAllError(it)
			})

	private fun onApplyAllSuccess() {
		// Success is reported to two trackers, the second marked as a batch action.
		TrackerEvent(Event.UpdatesApplied, Origin.Updates, Type.All).track(busboyTracker)
		TrackerEvent(Event.ApplyUpdate)
				.trackSource()
				.trackWorkspaceType()
				.add(Property.actionBatch()).track(appTracker)
		// A sync is scheduled so local contacts pick up the applied changes.
		scheduleSyncAction("Applied all updates")
	}

	private fun onApplyAllError(e: Throwable) {
		view?.context?.let {
			it.toast(R.string.updates_update_all_failed)
		}
		// After a failed apply, the state is fetched again so the screen matches the view model.
		refreshState()
	}

	@SuppressLint("CheckResult")
	private fun showUpdatesList() {
		// Both the adapter and the view model's clusters are cleared first, so reloading does not
		// append to earlier pages.
		adapter.clear()
		viewModel.clearClusters()
		// Pages are fetched on the IO scheduler, further pages follow the scroll trigger, and each
		// page's cluster ids are loaded before its items reach the adapter.
		viewModel.dataObservable
			.subscribeOn(Schedulers.io())
			.compose(Observables.paginateWithTrigger(scrolledToBottomListener?.trigger))
			.forEachCompletable {
				viewModel.loadClusters(it.map { it.clusterId})
			}
			.bindToController(this)
			.subscribe({ updates ->
				adapter.addItems(updates)
				showInitialLoading(false)
			}, {
				// On error, the loading indicator is shown again and a fresh state decides what
				// the screen displays.
				showInitialLoading(true)
				refreshState()
			}, {
				// On completion no pages remain, so the loading footer is hidden.
				adapter.setLoadingFooterVisible(false)
			})
	}

	private fun showInitialLoading(visibility: Boolean) {
		view?.findViewById<View>(R.id.assistant_loading_indicator)?.isVisible = visibility
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only this request code is handled here; all others go to the superclass.
		if (requestCode != 236) {
			super.onActivityResult(requestCode, resultCode, data)
			return
		}

		// Any result other than RESULT_CANCELED (0) that carries data may name a cluster to drop.
		if (resultCode != 0 && data != null) {
			data.getStringExtra("clusterId")?.let { clusterId ->
				removeUpdate(clusterId)
			}
		}
	}

	private fun removeUpdate(clusterId: String) {
		// indexOfFirst gives -1 for an unknown id, which leaves the list unchanged.
		adapter.items.indexOfFirst { it.clusterId == clusterId }.let {
			if (it >= 0) {
				adapter.removeItem(it)
			}
		}

		// Removing the last row refreshes the state so an empty state can replace the list.
		if (adapter.items.isEmpty()) {
			refreshState()
		}
	}

	/**
	 * Both handlers share a name; EventBus picks one by the event parameter type.
	 */
	@Subscribe
	fun onSyncDone(event: ContactsInListChangedEvent) {
		refreshState()
	}

	@Subscribe
	fun onSyncDone(event: RefreshPrivacySettingsEvent) {
		refreshState()
	}

	@SuppressLint("CheckResult")
	private fun refreshState() {
		viewModel.getState()
			.bindToController(this)
			.subscribe({
				setState(it)
			}, {
				logger.error("Unable to refresh state", it)
			})
	}
}
