/*
 * Shows the contact built from an automatic business-card transcription and lets the user save it,
 * send it for manual transcription, edit it, or discard it. It extends
 * BaseContactUpdateController, which routes accept and reject to apply and reject. Those methods
 * run view model calls tied to this controller and its buttons, and they report each outcome in a
 * dialog. A 206 response status shows a rescan banner. Back and close both go through a discard
 * confirmation that deletes the contact. An event subscriber refreshes the contact after a
 * successful edit.
 */
package com.telterel.ledene.card_reader.ui.ai

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.contactRef
import com.telterel.ledene.common.navigation.events.OpenCardScannerEvent
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.updates.ui.BaseContactUpdateController

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import mu.KLogging

import org.greenrobot.eventbus.Subscribe

class TranscribedCardAiController(args: Bundle) :
    BaseContactUpdateController<TranscribedCardAiViewModel>(args) {

    companion object: KLogging() {
        private const val ARG_CARD_ID = "cardId"
        private const val ARG_CONTACT = "contact"
        private const val ARG_RESPONSE_STATUS_CODE = "responseStatusCode"
        private const val ARG_ORIGIN = "origin"

        /**
         * Builds the arguments read back by createView and getContactId. The contact is stored as
         * a parcelable, and origin is stored as its origin string, or null when no origin is
         * given.
         */
        fun makeExtras(cardId: String,
                       contact: ContactRef,
                       responseStatusCode: Int,
                       origin: Origin?) = bundleOf(ARG_CARD_ID to cardId,
            ARG_CONTACT to contact,
            ARG_RESPONSE_STATUS_CODE to responseStatusCode,
            ARG_ORIGIN to origin?.origin
        )
    }

    /**
     * Filled by component.inject in inject().
     */
    @Inject
    lateinit var contactRepo: ContactRepo

    override fun getAcceptText(): Int = R.string.card_ai_save
    /**
     * The reject button is labelled edit because reject opens a dialog of edit choices rather than
     * rejecting at once.
     */
    override fun getRejectText(): Int = R.string.card_ai_edit
    /**
     * This key holds a ContactRef parcelable rather than a plain id string. getContactId unwraps it.
     */
    override fun getContactIdExtraName() = ARG_CONTACT

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Returns null when the contact argument is missing, and onEditDone then skips the refresh.
     */
    override fun getContactId(): String? {
        return args.getParcelable<ContactRef>(ARG_CONTACT)?.contactId
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // A missing card id is a setup error, so creating the view fails instead of continuing
        // without an id.
        val cardId = args.getString(ARG_CARD_ID) ?: throw RuntimeException(
            "View initialized w/o card id")
        viewModel.cardId = cardId

        val view = super.createView(inflater, container)

        // getInt returns 0 when the key is absent, so the banner stays hidden unless 206 was
        // passed explicitly.
        val responseStatusCode = args.getInt(ARG_RESPONSE_STATUS_CODE)
        // 206 (partial content): offer a rescan through the banner
        if (responseStatusCode == 206) {
            view.findViewById<View>(R.id.banner).apply {
                visibility = View.VISIBLE

                findViewById<TextView>(R.id.banner_title).text = getString(R.string.card_ai_warn_partial_content)

                setOnClickListener {
                    // The event is posted as sticky, so it stays available to a subscriber that
                    // registers after this controller closes. The contact is then deleted with
                    // RESCANNED status before closing.
                    eventBus.postSticky(OpenCardScannerEvent())
                    viewModel.deleteContact(FCContact.CardAiStatus.RESCANNED)
                    closeSelf()
                }
            }
        }

        return view
    }

    /**
     * On success, the apply event is tracked and a confirmation dialog is shown. The controller
     * closes only when OK is pressed, so with no activity attached it stays open. On failure, an
     * error dialog is shown and the controller closes in the same way.
     */
    override fun apply(update: ContactUpdate): Disposable? {
        return viewModel.apply(update)
            .bindToController(this)
            .bindButtons()
            .subscribe(
                Action {
                    trackApplyEvent()

                    activity?.let {
                        AlertDialog.Builder(it)
                            .setMessage(R.string.card_ai_successfully_saved_contact)
                            .setPositiveButton(R.string.ok) { d, _ ->
                                d.dismiss()
                                closeSelf()
                            }
                            .show()
                    }
                },
                Consumer {
                    logger.error("Failed to apply updates", it)
                    activity?.let {
                        AlertDialog.Builder(it)
                            .setMessage(R.string.card_ai_failed_to_report_status)
                            .setPositiveButton(R.string.ok) { d, _ ->
                                d.dismiss()
                                closeSelf()
                            }
                            .show()
                    }
                }
            )
    }

    /**
     * The work started from the dialog is not returned, so callers always get null. The
     * auto-update subscription is bound to the controller through bindToController instead.
     */
    override fun reject(update: ContactUpdate): Disposable? {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setMessage(R.string.card_ai_edit_options)
                .setPositiveButton(R.string.card_ai_edit_manually) { d, _ ->
                    val contactRef = update.updatedContactData.contactRef
                    logger.info { "Starting edit of $contactRef" }
                    // Only the dialog is dismissed here, and the controller stays open while the
                    // edit screen runs.
                    controllerIntents.startContactEditBcInProgress(activity, Origin.BusinessCardsAi, contactRef)
                    d.dismiss()
                }
                .setNegativeButton(R.string.card_ai_edit_auto_update) { d, _ ->
                    viewModel.reject(update)
                        .bindToController(this)
                        .bindButtons()
                        .subscribe(
                            Action {
                                activity.toast(R.string.card_ai_sent_for_manual_transcription)
                                // RESULT_OK on the host activity reports that the card was handed
                                // off before this controller closes.
                                activity.setResult(Activity.RESULT_OK)
                                closeSelf()
                            },
                            Consumer {
                                logger.error("Failed to send card to manual transcription", it)
                                // On failure the controller stays open, so the user can try again.
                                activity.toast(R.string.card_ai_error_sending_for_manual_transcription)
                            }
                        )
                }
                .show()
        }

        // View is shown from controller, always return null
        return null
    }

    @Subscribe
    fun onEditDone(event: BaseActivity.ActivityResult) {
        // Only request code 523 with RESULT_OK counts as a finished edit, and any other result is
        // ignored. The edited flag is set before the refresh reloads the contact.
        if (event.requestCode == 523 && event.resultCode == Activity.RESULT_OK) {
            logger.info { "Contact edit completed successfully" }

            // Mark contact as edited
            viewModel.contactEdited = true

            // After edit refresh contact
            getContactId()?.let { contactId ->
                refresh(contactId)
            }
        }
    }

    override fun trackOpenEvent() {
        // TODO: log event
        logger.debug { ">>> should log event" }
    }

    override fun trackApplyEvent() {
        // TODO:: log event
        logger.debug { ">>> should log event" }
    }

    override fun trackRejection() {
        // TODO: log event
        logger.debug { ">>> should log event" }
    }

    /**
     * Falls back to the literal title when getString yields null.
     */
    override fun getTitle(name: FCName?) = getString(R.string.card_ai_title) ?: "Card scan results"

    /**
     * Back is always consumed, and the discard dialog decides whether the controller closes.
     */
    override fun handleBack(): Boolean {
        handleBack(false)
        return true
    }

    override fun handleClose() {
        handleBack(true)
    }

    /**
     * Cancel only dismisses the dialog, so nothing is deleted and the controller stays open.
     */
    private fun handleBack(handleClose: Boolean) {
        activity?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.card_ai_discard_scan)
                .setPositiveButton(R.string.ok) { d, _ ->
                    viewModel.deleteContact()
                    it.toast(R.string.card_ai_scan_discarded)
                    d.dismiss()
                    // From back (handleClose false), the first condition is true, so closeSelf
                    // runs directly. From close (handleClose true), super.handleBack() runs first,
                    // and closeSelf runs only if it returns false.
                    if (!handleClose || !super.handleBack()) {
                        closeSelf()
                    }
                }
                .setNegativeButton(R.string.cancel) { d, _ ->
                    d.dismiss()
                }
                .show()
        }
    }
}
