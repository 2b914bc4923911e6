/*
 * Shows a React date-picker view seeded with a date and relays picked dates through the event bus.
 * The date always travels as a yyyy-MM-dd string: the secondary constructor formats a DateTime
 * into the bundle, parameters forwards that string to the view, and a date-did-change request
 * parses the returned string into a DatePickedEvent. A dismiss request closes the controller on
 * the UI thread.
 */
package com.telterel.ledene.contact_edit.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.contact_edit.usecase.DatePickedEvent
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import mu.KLogging
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class RnDatePickerController(
        args: Bundle) : ReactController<BaseViewModel>(args) {

    override val rootViewName = "date-picker"

    override var viewModel = BaseViewModel()

    override val requestHandlers = mapOf<String, (Map<String, *>, ReactCallback) -> Unit>(
            "date-picker/date-did-change" to { props, _ -> dateDidChange(props) },
            "date-picker/dismiss" to { _, _ -> onUiThread { closeSelf() }}
    )

    companion object : KLogging() {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val KEY_DATE = "date"
    }

    /**
     * Only the calendar date is kept; for example, 5 March 2021 at 14:30 becomes "2021-03-05", and
     * the time of day is dropped.
     */
    constructor (date: DateTime) : this(bundleOf(
            KEY_DATE to date.toString(DateTimeFormat.forPattern(DATE_FORMAT))))

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override val parameters: Bundle
        get() {
            val parameters = super.parameters
            // If the bundle has no date key, getString returns null and the view receives no date
            // string.
            parameters.putString(KEY_DATE, args.getString(KEY_DATE))
            return parameters
        }

    private fun dateDidChange(props: Map<String, *>) {
        // A missing or non-string date posts nothing, while a string that does not match
        // yyyy-MM-dd makes DateTime.parse throw.
        props["date"]
                ?.let { it as? String }
                ?.let { eventBus.post(DatePickedEvent(DateTime.parse(it, DateTimeFormat.forPattern(DATE_FORMAT)))) }
    }
}
