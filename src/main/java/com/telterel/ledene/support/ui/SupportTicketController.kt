/*
 * Lets the user type a support request and submit it as a ticket, with an email fallback when
 * submission fails. Arguments built by makeExtras carry an optional title, which createView reads
 * and submitRequest passes on to the view model. Tapping Send calls submitRequest, where the
 * submitting flag admits one request at a time and an empty description is rejected. A valid
 * request locks the input, shows a spinner and runs openNewTicket on the IO scheduler. Success
 * tracks an event and closes the screen. Failure restores Send, unlocks the input and shows a
 * button that emails the typed description.
 */
package com.telterel.ledene.support.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.logging.CrashlyticsManager
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.usecase.intents.SendFeedbackEmailAction
import com.telterel.ledene.common.util.getString
import com.telterel.ledene.common.util.string
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.ui.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import mu.KLogging
import com.telterel.ledene.analytics.Action as AnalyticsAction

class SupportTicketController(args: Bundle? = null) : BaseController<SupportTicketViewModel>(args) {

  companion object : KLogging() {
    private val EXTRA_TITLE = "extra_title".toExtraKey()
    /**
     * Builds the Bundle for the constructor's args, so the title can be read back under the same
     * key in createView.
     */
    fun makeExtras(title: String? = null): Bundle = bundleOf(EXTRA_TITLE to title)
  }

  override lateinit var viewModel: SupportTicketViewModel

  @Inject lateinit var sendFeedbackEmail: SendFeedbackEmailAction

  @Inject lateinit var crashlyticsManager: CrashlyticsManager

  private var title: String? = null
  // Prevents a second submission while one is in flight
  private val submitting = AtomicBoolean(false)

  override fun inject(component: AppComponent) {
    component.inject(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
    val view = inflater.inflate(R.layout.view_new_support_ticket, container, false)
    view.findViewById<SearchActionBar>(R.id.support_ticket_actionbar)
      .apply {
        upButton.show { closeSelf() }
        // This installs the single Send action that starts submitRequest.
        resetSendIcon(this)
      }

    view.findViewById<Button>(R.id.support_ticket_email_hint)
      .setOnClickListener {
        activity?.let {
          (it as? BaseActivity)?.let { baseActivity ->
            sendFeedbackEmail(baseActivity,
                              view.findViewById<TextInputEditText>(R.id.support_ticket_description).string)
          }
        }

      }
    // This is null when no extras were given or makeExtras was called without a title, and it is
    // passed unchanged to openNewTicket.
    title = args.getString(EXTRA_TITLE)
    return view
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    trackInitialView()
  }

  override fun getScreenViewEvent(): TrackerEvent = TrackerEvent(Screen.ContactSupport)
    .trackSource()
    .trackWorkspaceType()

  private fun resetSendIcon(searchActionBar: SearchActionBar) {
    with(searchActionBar.actions) {
      // Clearing first keeps exactly one Send action, so calling this again after a rejected or
      // failed submit leaves a fresh, enabled one.
      clear()
      addAction(Action.Send) {
        submitRequest()
        // This disables the tapped action. On empty input, submitRequest has already replaced it,
        // so the new Send stays enabled.
        it.isEnabled = false
      }
    }
  }

  /**
   * Returns null and does nothing when the controller has no view.
   */
  private fun submitRequest() = view?.let { view ->
      if (submitting.compareAndSet(false, true)) {
        val descriptionText = view.findViewById<TextInputEditText>(R.id.support_ticket_description).string
        // Only an empty string is rejected, so text made only of spaces is still sent.
        if (descriptionText.isEmpty()) {
          view.findViewById<TextInputLayout>(R.id.support_ticket_description_layout).error = view.resources.getString(R.string.support_ticket_empty)
          view.findViewById<SearchActionBar>(R.id.support_ticket_actionbar).apply { resetSendIcon(this) }
          submitting.set(false)
        } else {
          view.findViewById<TextInputLayout>(R.id.support_ticket_description_layout).error = null

          view.findViewById<ProgressBar>(R.id.support_ticket_loading).visibility = View.VISIBLE

          view.findViewById<TextInputEditText>(R.id.support_ticket_description).isEnabled = false
          showMessage(R.string.support_ticket_started)
          viewModel.openNewTicket(title, descriptionText)
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .doOnTerminate {
              view.findViewById<ProgressBar>(R.id.support_ticket_loading).visibility = View.GONE
              submitting.set(false)
            }
            .subscribe({
                         // The submit event is tracked only after the ticket was created and sent.
                         val trackerEvent = TrackerEvent(Event.HelpAction, action = AnalyticsAction.SubmitTicket)
                         busboyTracker.track(trackerEvent)
                         showMessage(R.string.support_ticket_created)
                         closeSelf()
                       },
                       { e ->
                         logger.error(e) { "Failed to send ticket to Zendesk. Showing email option - fingers crossed" }
                         crashlyticsManager.apply {
                           logException(e)
                         }

                         showMessage(R.string.support_ticket_error)
                         // After a failure, Send is restored, the description is editable again
                         // with its text kept, and the email fallback is made visible.
                         view.findViewById<SearchActionBar>(R.id.support_ticket_actionbar).apply {
                           resetSendIcon(this)
                         }

                         view.findViewById<EditText>(R.id.support_ticket_description).apply { isEnabled = true }
                         view.findViewById<Button>(R.id.support_ticket_email_hint).visibility = View.VISIBLE
                       }
            )
        }
      }
  }

}
