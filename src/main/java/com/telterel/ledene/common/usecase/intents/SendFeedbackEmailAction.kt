/*
 * Opens an email chooser for support feedback with the log archive attached. The class is itself a
 * function of an activity and optional text. It fetches the archive bound to the activity's
 * lifecycle, builds the intent through GetEmailIntentQuery, starts it for a result and records an
 * analytics event. A failed fetch is only logged.
 */
package com.telterel.ledene.common.usecase.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.usecase.system.GetLogArchiveQuery
import com.telterel.ledene.ui.BaseActivity
import mu.KLogging
import java.io.File

class SendFeedbackEmailAction(
    private val getLogArchive: GetLogArchiveQuery,
    private val getEmailIntentQuery: GetEmailIntentQuery,
    private val analyticsTracker: AnalyticsTracker
) : (BaseActivity, String?) -> Unit {

    override fun invoke(activity: BaseActivity, text: String?) {
        getLogArchive
            .invoke()
            .compose(activity.bindToLifecycle())
            .subscribe({ logFile ->
                activity.startActivityForResult(
                    feedbackIntent(activity, logFile, text),
                    REQUEST_CODE_SEND_EMAIL
                )

                // Tracking follows the launch call, so it records that the chooser was opened, not
                // that an email was sent.
                TrackerEvent(
                    Event.HelpAction,
                    action = Action.SubmitTicket
                ).let(analyticsTracker::track)
            }, { error ->
                logger.error(error) { "Could not open the feedback email" }
            })
    }

    private fun feedbackIntent(
        context: Context,
        file: File,
        text: String?
    ): Intent =
            getEmailIntentQuery.invoke(
                emails = arrayOf(context.getString(R.string.all_support_email)),
                subject = context.getString(R.string.support_email_subject, "21.12.0", 34141),
                text = null
            ).apply {
                // Lets the receiving mail app read the attached log file.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Empty or null text falls back to the default support message: for text "",
                // isNotEmpty fails, takeIf yields null and the resource string is used. Passing
                // text = null above makes this the only body.
                putExtra(Intent.EXTRA_TEXT, text?.takeIf(String::isNotEmpty) ?: context.getString(R.string.support_email_text))
                putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.fromFile(file)
                )
            }
            .let { intent ->
                Intent.createChooser(intent, context.getString(R.string.support_email_chooser_title))
            }

    companion object : KLogging() {
        const val REQUEST_CODE_SEND_EMAIL = 876
    }
}
