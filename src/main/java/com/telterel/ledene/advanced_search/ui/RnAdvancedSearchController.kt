/*
 * Hosts the React advanced search form and bridges it to native code. A date picker request from
 * React becomes an OpenDatePickerEvent on the event bus, and the answering DatePickedEvent is sent
 * back through the saved callback. Its search method is called by the hosting controller to start
 * a search in React and record an analytics event.
 */
package com.telterel.ledene.advanced_search.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.SearchType
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.contact_edit.usecase.DatePickedEvent
import com.telterel.ledene.contact_edit.usecase.OpenDatePickerEvent
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class RnAdvancedSearchController(args: Bundle? = null) : ReactController<BaseViewModel>(args) {

    override var viewModel = BaseViewModel()

    override fun inject(component: AppComponent) = component.inject(this)

    override val rootViewName = "advanced-search"

    override val requestHandlers: Map<String, (Map<String, *>, ReactCallback) -> Unit> = mapOf(
            "advanced-search/open-date-picker" to ::openDatePicker
    )

    /**
     * Holds the callback of the latest picker request; each new request replaces it, and it is
     * never cleared here.
     */
    private var onDatePickedCallback: ReactCallback? = null

    fun search() {
        dispatchEvent("advanced-search/start-new-search")
        TrackerEvent(Event.ContactSearch)
                        .add(Property.searchType(SearchType.Advanced))
                        .trackSource()
                        .trackWorkspaceType().track(appTracker)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun openDatePicker(args: Map<String, *>, callback: ReactCallback) {
        // Dates travel as yyyyMMdd strings both ways, and a missing or non-string date opens the
        // picker on the current time.
        val date = (args["date"] as? String)?.let {
            DateTime.parse(it, DateTimeFormat.forPattern("yyyyMMdd"))
        } ?: DateTime.now()
        onDatePickedCallback = callback
        eventBus.post(OpenDatePickerEvent(date))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDatePicked(event: DatePickedEvent) {
        // Every DatePickedEvent received answers the stored callback, if there is one, in the same
        // yyyyMMdd format.
        onDatePickedCallback?.invoke(mapOf("date" to event.date.toString(DateTimeFormat.forPattern("yyyyMMdd"))))
    }

}
