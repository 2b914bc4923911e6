/*
 * Shows a loading screen while a business card's AI transcription finishes, then either saves the
 * transcribed contact and opens it, or asks the user what to do with the card. The card travels in
 * the controller's argument bundle, and createView subscribes to the view model's result for it. A
 * result with a contact gets the card images attached as photos and is saved on the io scheduler.
 * After the save ends, a completion event is posted and the controller closes. Empty results and
 * errors each open a dialog that leads to posting an event and closing the controller.
 */
package com.telterel.ledene.card_reader.ui.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.card_reader.data.Card
import com.telterel.ledene.card_reader.events.CardAiCompletedEvent
import com.telterel.ledene.card_reader.events.CardAiRescanEvent
import com.telterel.ledene.card_reader.sync.usecases.TranscribeCardAction
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.contactRef
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact.CardAiStatus
import com.telterel.ledene.model.contact.FCPhoto
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_card_ai.view.*
import mu.KLogging

class CardAiController(args: Bundle? = null) : BaseController<CardAiViewModel>(args) {

    companion object : KLogging() {
        private const val EXTRA_CARD = "card"
    }

    @Inject override lateinit var viewModel: CardAiViewModel
    @Inject lateinit var saveFcContactAction: SaveFcContactAction
    @Inject lateinit var contactRepo: ContactRepo
    @Inject lateinit var transcribeCardAction: TranscribeCardAction
    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var uploadCardAiStatusAction: UploadCardAiStatusAction

    /**
     * Stores the card in the argument bundle under EXTRA_CARD, where createView reads it back;
     * with no card there, the layout is inflated but no transcription is awaited.
     */
    constructor(card: Card) : this(bundleOf(EXTRA_CARD to card))

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_card_ai, container, false)
        (args.getParcelable(EXTRA_CARD) as? Card)?.let { card ->
            logger.info { "Waiting for card transcription" }

            // doOnError runs before the error callback of subscribe, so one failure both opens the
            // question dialog and shows the transcription error message.
            viewModel.getData(card).doOnError {
                logger.error("Error occurred while waiting for card transcription", it)
                handleErrorOnAiTranscription()
            }.bindToController(this)
            .subscribe({
                logger.info("Card transcription completed successfully with status code ${it.statusCode}, cardId:${it.cardId}")

                // no content or no contact: let the user decide what happens to the card
                if(it.statusCode == 204 || it.contact == null){
                    view.loading.handleNoContent(it.cardId)
                    return@subscribe
                }
                // The back image is optional, and listOfNotNull drops it when absent, so a
                // front-only card yields one photo.
                it.contact!!.photos = listOfNotNull(card.frontImagePath.toFcPhoto(), card.backImagePath?.toFcPhoto())

                saveFcContactAction.invoke(it.contact, false).subscribeOn(Schedulers.io())
                    .bindToController(this)
                    .doAfterTerminate {
                        eventBus.post(CardAiCompletedEvent())
                        closeSelf()
                    }
                    .subscribe(
                        {
                            logger.debug { "Completed saving contact" }
                            // When the controller has no activity, navigation is skipped but the
                            // completion event still fires.
                            this.activity?.run {
                                controllerIntents.startTranscribedAiCardView(
                                    this, it.cardId, it.contact.contactRef, it.statusCode,
                                    Origin.BusinessCardsAi
                                )
                            }
                        },
                        {
                            logger.error("Error saving contact ${it.message}", it)
                        }
                    )
            }, {
                logger.error("Error while getting data ", it)
                showMessage(R.string.card_ai_error_while_transcribing)
            })
        }

        return view
    }

    /**
     * Hides this spinner and shows the no-content dialog, built through onUiThread and only while
     * an activity is attached.
     */
    private fun ProgressBar.handleNoContent(cardId: String) {
        activity?.run {
            this@CardAiController.onUiThread {
                this@handleNoContent.visibility = View.GONE

                // we need to remember what user selected as the dialog is dismissed in
                // an independent way
                var cardStatus = CardAiStatus.DISCARDED
                AlertDialog.Builder(this).apply {
                    setMessage(R.string.card_ai_error_no_content)
                    setPositiveButton(R.string.ok) { dialog, _ ->
                        cardStatus = CardAiStatus.RESCANNED
                        dialog.dismiss()
                    }
                    setOnDismissListener {
                        // when user presses OK we want to rescan the card
                        eventBus.post(
                            if (cardStatus == CardAiStatus.DISCARDED) CardAiCompletedEvent()
                            else CardAiRescanEvent()
                        )

                        // The status upload is not bound to the controller and is not awaited
                        // before closing; a failure is only logged.
                        uploadCardAiStatusAction(cardId, cardStatus)
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, { logger.error("Error uploading card AI status", it) })

                        closeSelf()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Shows the transcription error question; only pressing OK posts completion and closes the
     * controller.
     */
    private fun handleErrorOnAiTranscription() {
        activity?.run {
            this@CardAiController.onUiThread {
                AlertDialog.Builder(this).apply {
                    setMessage(R.string.card_ai_error_while_transcribing_dialog_question)
                    setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        eventBus.post(CardAiCompletedEvent())
                        closeSelf()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Tags the image path with the "BusinessCard" photo type.
     */
    private fun String.toFcPhoto() = FCPhoto("BusinessCard", this)
}
