/*
 * Lists the device's address books so the user can pick which to import, or start connecting the
 * connectible ones. createView builds the list and wires two callbacks into the adapter. Each
 * checkbox toggle updates the view model's enabled set, and the import button's enabled state
 * follows whether any book is still enabled. onAttach calls refresh, which loads the rows off the
 * main thread and switches between the empty state and the list. Pressing import schedules a sync
 * for the enabled books, shows a confirmation and closes the screen.
 */
package com.telterel.ledene.settings.ui.dabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.source_connector.AddSourceHelper
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging

class DeviceAddressBooksController : BaseController<DeviceAddressBooksViewModel>() {

    @Inject
    override lateinit var viewModel: DeviceAddressBooksViewModel

    @Inject
    lateinit var addSourceHelper: AddSourceHelper

    /**
     * Assigned in createView; refresh writes its items, so the view must be created before refresh
     * runs.
     */
    lateinit var adapter: DabDisplayInfoAdapter

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_dabs, container, false)
        view.findViewById<SearchActionBar>(R.id.dabs_action_bar).apply {
            title.setText(R.string.dab_title)
            upButton.show { closeSelf() }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.dabs_recycler)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The first callback handles a checkbox toggle. The second destructures the clicked row's
        // first component, named type, and starts connecting that source; it does nothing when
        // there is no activity.
        adapter = DabDisplayInfoAdapter(
            { dabInfo, checked ->
                val enableImport = viewModel.setDabEnabled(dabInfo, checked)
                view.findViewById<Button>(R.id.dabs_import_button).isEnabled = enableImport
            },
            { (type) -> activity?.let { addSourceHelper.connectSource(it, type.clean, Origin.Settings) } }
        )
        view.findViewById<RecyclerView>(R.id.dabs_recycler).adapter = adapter
        // The sync uses the view model's enabled set as it stands at click time.
        view.findViewById<Button>(R.id.dabs_import_button).setOnClickListener {
            viewModel.scheduleDeviceContactSync()
            showMessage(R.string.dabs_import_confirmation)
            closeSelf()
        }
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        refresh()
    }

    override fun getScreenViewEvent(): TrackerEvent = TrackerEvent(Screen.SettingsDeviceContacts).trackSource()

    /**
     * Each call reads a fresh dabInfo Single, and bindToController ties the returned subscription
     * to this controller. doAfterTerminate hides the progress indicator after success and after
     * error alike.
     */
    fun refresh(): Disposable = viewModel.dabInfo
        .subscribeOn(Schedulers.io())
        .bindToController(this)
        .doAfterTerminate { view?.findViewById<ProgressBar>(R.id.dabs_progress_indicator)?.visibility = View.GONE }
        .subscribe(
            { dabInfoList ->
                adapter.items = dabInfoList

                view?.apply {
                    // For an empty list only the empty-state group shows; otherwise the list and
                    // the import button show instead.
                    findViewById<Group>(R.id.dabs_empty_state_group)?.isVisible = dabInfoList.isEmpty()
                    findViewById<RecyclerView>(R.id.dabs_recycler)?.isVisible = dabInfoList.isNotEmpty()
                    findViewById<Button>(R.id.dabs_import_button)?.isVisible = dabInfoList.isNotEmpty()
                }
                // The screen view is tracked only after a successful load.
                trackInitialView()
            },
            { logger.error(it) { "Failed to refresh device abs" } }
        )

    companion object : KLogging()
}
