/*
 * Turns taps in contact sections into Android actions: messaging, maps, web, email, phone calls,
 * calendar entries and the company screen. Each action method runs only while a controller is
 * assigned. onController hands that controller to the action's block, then records a contact
 * action with the optional type. Intents start through tryIntentAction against the controller's
 * activity. A true result feeds trackOnSuccess, which sends an analytics event.
 */
package com.telterel.ledene.common.ui.sections

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.ContactActionType
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.intents.CallPhoneAction
import com.telterel.ledene.common.usecase.intents.TryIntentAction
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.contact_view.usecase.GetCompanyInfoQuery
import com.telterel.ledene.model.FCCompany
import com.telterel.ledene.utils.cleanPhoneNumber

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime

class SectionActionComponent constructor(
        private val tryIntentAction: TryIntentAction,
        private val controllerIntents: ControllerIntents,
        private val getCompanyInfoQuery: GetCompanyInfoQuery,
        private val analyticsTracker: AnalyticsTracker,
        private val callPhoneAction: CallPhoneAction
) {
    /**
     * Must be assigned before any action is used; while it is null every action method returns
     * null and nothing runs or is tracked.
     */
    var controller: BaseController<*>? = null

    fun messagePhone(number: String) = onController(ContactActionType.Sms) {
        val uri = Uri.parse("smsto:${number.cleanPhoneNumber()}")
        val intent = Intent(Intent.ACTION_SENDTO).setData(uri)
        tryStart(intent, it.activity).trackOnSuccess(Action.Message)
    }


    fun openLocation(address: String) = onController {
        // The 0,0 coordinates with a q parameter make maps apps search for the address; Uri.encode
        // keeps spaces and commas inside that single parameter.
        val uri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        tryStart(intent, it.activity).trackOnSuccess(Action.Map)
    }

    fun openUrl(url: String) = onController {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(url)
        // No analytics event is sent here, and no contact action type is passed.
        tryStart(intent.setData(uri), it.activity)
    }

    fun sendEmail(email: String) = onController(ContactActionType.Email) {
        val uri = Uri.parse("mailto:$email")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        tryStart(intent, it.activity).trackOnSuccess(Action.Email)
    }

    fun openCompanyInfo(domain: String) = onController {
        it.activity?.let {
            controllerIntents.startCompanyScreen(it, domain)
        }
    }

    fun loadCompanyInfoForDomain(domain: String, onReset: () -> Unit) = onController {
        getCompanyInfoQuery.invoke(domain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(it.bindToLifecycle())
        .flatMap {
            // A company without a website becomes an error, so the user sees the toast and onReset
            // runs instead of nothing happening.
            if(it.website != null) {
                Single.just(it)
            } else {
                Single.error(Exception())
            }
        }
        .subscribe({ company: FCCompany? ->
            if (company != null) {
                // Opens the company screen with the fetched website rather than the queried
                // domain; going through onController again records another contact action with a
                // null type.
                company.website?.let { openCompanyInfo(it) }
            }
        }, { throwable ->
            it.activity?.toast("Can't get company info!")
            // Lets the caller restore its own state after any failure in the chain.
            onReset()
        })
    }

    fun callPhone(number: String) = onController(ContactActionType.Call) {
        val cleanNumber = number.cleanPhoneNumber()
        it.activity?.let { activity ->
            callPhoneAction(activity, cleanNumber).subscribe { success ->
                success.trackOnSuccess(Action.Call)
            }
        }
    }

    fun openCalendar(date: DateTime, title: String) = onController {
        // Start and end are the same instant, with all-day set and a yearly rule, so the editor
        // proposes a one-day event repeating every year on that date.
        val intent = Intent(Intent.ACTION_EDIT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.millis)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
            .putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY")
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, date.millis)
            .putExtra(CalendarContract.Events.TITLE, title)
        tryStart(intent, it.activity)
    }

    //region Internal
    private fun onController(
            contactActionType: ContactActionType? = null,
            block: (BaseController<*>) -> Unit) = controller?.also {
        // Runs after the block whatever its outcome, so every attempt is recorded even if the
        // intent fails to start.
        block(it)
        it.trackContactAction(contactActionType = contactActionType)
    }

    /**
     * Yields null when the activity is gone, which trackOnSuccess ignores.
     */
    private fun tryStart(intent: Intent, activity: Activity?) = activity?.let {
        tryIntentAction(it, intent)
    }

    /**
     * Null and false send nothing; only true sends ContactActionTaken with the given action from
     * the contact view origin.
     */
    fun Boolean?.trackOnSuccess(action: Action) = this?.let { success ->
        if (success) {
            analyticsTracker.track(TrackerEvent(Event.ContactActionTaken, Origin.ContactView, action = action))
        }
    }
    //endregion
}
