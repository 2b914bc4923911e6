/*
 * Shows a preview of a captured card's front and back photos, lets the user retake or rotate each
 * side, and submits the card for AI transcription. createView wires each side's tap handlers,
 * fills the images from the view model's paths, and then registers this controller as the view
 * model's contract. Captures and rotations store their resulting path back in the view model, and
 * onCardUpdated redraws both sides from a Card. Submitting first checks whether export is enabled
 * and then posts OpenCardAiEvent. The screen closes with RESULT_OK only when CardAiCompletedEvent
 * arrives, while CardAiRescanEvent restarts front capture.
 */
package com.telterel.ledene.card_reader.ui.preview

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.card_reader.data.Card
import com.telterel.ledene.card_reader.events.CardAiCompletedEvent
import com.telterel.ledene.card_reader.events.CardAiRescanEvent
import com.telterel.ledene.card_reader.events.OpenCardAiEvent
import com.telterel.ledene.card_reader.usecases.Direction
import com.telterel.ledene.card_reader.usecases.RotateImageAction
import com.telterel.ledene.card_reader.usecases.StartSingleCaptureAction
import com.telterel.ledene.card_reader.usecases.VerifyExportCardsEnabledQuery
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.model.FcException
import com.telterel.ledene.store.events.OpenCardPackStoreEvent
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.util.BezelImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mu.KLogging

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardCapturePreviewController(args: Bundle? = null)
    : BaseController<PreviewViewModel>(args), PreviewContract {

    companion object: KLogging()

    /**
     * These injected fields are filled by inject(component); reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var startSingleCaptureAction: StartSingleCaptureAction
    @Inject lateinit var rotateImageAction: RotateImageAction
    @Inject lateinit var verifyExportCardsEnabledQuery: VerifyExportCardsEnabledQuery
    /**
     * This must be assigned before createView runs, because view creation reads frontImagePath,
     * backImagePath and bannerMessage from it.
     */
    override lateinit var viewModel: PreviewViewModel

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup)
        = inflater.inflate(
                com.telterel.ledene.R.layout.view_card_preview, container, false
        ).apply {
            setupActionBar(this)
            // Both sides share one setup: tapping the photo or the retake label starts a capture
            // for that side, and the rotate label turns that side's image.
            findViewById<View>(com.telterel.ledene.R.id.card_preview_front)
                    .run {
                        setupCardPreview(this,
                                com.telterel.ledene.R.string.captured_card_capture_front_side,
                                {
                                    captureFront()
                                }, {
                            rotateFront()
                        })
                    }
            findViewById<View>(com.telterel.ledene.R.id.card_preview_back)
                    .run {
                        setupCardPreview(this,
                                com.telterel.ledene.R.string.captured_card_capture_back_side,
                                {
                                    captureBack()
                                }, {
                            rotateBack()
                        })
                    }
            // With no front path yet, the front photo is left unset and its retake/rotate actions
            // are hidden.
            findViewById<View>(com.telterel.ledene.R.id.card_preview_front).run {
                setImageAndActions(this, viewModel.frontImagePath)
            }
            findViewById<View>(com.telterel.ledene.R.id.card_preview_back).run {
                // The back side stays hidden until a front image exists, so a fresh screen shows
                // only the front slot.
                visibility = if (viewModel.frontImagePath != null) View.VISIBLE else View.GONE
                setImageAndActions(this, viewModel.backImagePath)
            }
            setupBanner(this, viewModel.bannerMessage())
            // The contract is set only after every view is populated, so any onCardUpdated
            // callback finds a complete layout.
            viewModel.contract = this@CardCapturePreviewController
        }

    private fun setupActionBar(root: View) {
        root.findViewById<SearchActionBar>(com.telterel.ledene.R.id.card_preview_action_bar).apply {

            upButton.show {
                dismiss()
            }
            title.setText(com.telterel.ledene.R.string.card_capture_preview_title)

            // Without quota no Apply action is added, so onSubmit cannot be reached from the
            // action bar.
            if (viewModel.hasQuota()) {
                actions.addAction(Action.Apply) {
                    onSubmit()
                }
            }

        }
    }

    private fun setupCardPreview(
            cardView: View,
            cardText: Int,
            captureCall: () -> Unit,
            rotateCall: () -> Unit) {
        with (cardView) {
            findViewById<TextView>(com.telterel.ledene.R.id.card_text).text = getString(cardText)
            findViewById<BezelImageView>(com.telterel.ledene.R.id.card_preview_photo).setOnClickListener {
                captureCall()
            }
            findViewById<TextView>(com.telterel.ledene.R.id.card_preview_retake).setOnClickListener {
                captureCall()
            }
            findViewById<TextView>(com.telterel.ledene.R.id.card_preview_rotate).setOnClickListener {
                rotateCall()
            }
        }
    }

    private fun setupBanner(root: View, message: String?) {
        root.findViewById<View>(com.telterel.ledene.R.id.card_summary_quota_banner).run {
            findViewById<TextView>(com.telterel.ledene.R.id.banner_title).text = message
            // A null or empty message hides the banner entirely; a visible banner opens a store
            // when tapped.
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { openStore() }
        }
    }

    private fun set(root: View, card: Card) {
        root.findViewById<View>(com.telterel.ledene.R.id.card_preview_front).run {
            setImageAndActions(this, card.frontImagePath)
        }
        root.findViewById<View>(com.telterel.ledene.R.id.card_preview_back).run {
            // Unlike createView, an updated card always reveals the back slot, even when
            // backImagePath is null; in that case only its actions are hidden.
            visibility = View.VISIBLE
            setImageAndActions(this, card.backImagePath)
        }
    }

    private fun setImageAndActions(cardPreviewView: View, imagePath: String?) {
        // A null path does not clear the photo, so an image shown earlier stays in place while the
        // actions are hidden.
        imagePath?.let {
            Uri.parse(it)?.run {
                cardPreviewView.findViewById<BezelImageView>(com.telterel.ledene.R.id.card_preview_photo)
                        .setImageURI(this)
            }
        }

        cardPreviewView.findViewById<LinearLayout>(com.telterel.ledene.R.id.card_preview_actions).visibility =
            if (imagePath != null) View.VISIBLE else View.GONE
    }

    /**
     * The first launch goes straight into front-side capture instead of waiting for a tap.
     */
    override fun onFirstLaunch() = captureFront()

    //region analytics
    override fun getScreenViewEvent() = TrackerEvent(Screen.BizcardImageEditor).trackSource().trackWorkspaceType()
    //endregion

    override fun handleBack(): Boolean {
        dismiss()
        // Returning true marks the back press as handled after dismissing.
        return true
    }

    override fun onCardUpdated(card: Card) {
        setCard(card)
    }

    private fun setCard(card: Card) {
        // If the view has already been destroyed, the card update is dropped silently.
        view?.run {
            set(this, card)
        }
    }

    private fun dismiss() = onUiThread {
        // Cancelling clears the view model's captured state before reporting RESULT_CANCELED to
        // the activity.
        viewModel.clear()
        activity?.setResult(Activity.RESULT_CANCELED)
        closeSelf()
    }

    private fun done() = onUiThread {
        activity?.setResult(Activity.RESULT_OK)
        closeSelf()
    }
    
    private fun rotateFront() = rotate(viewModel.frontImagePath) {
        viewModel.setFront(it)
    }
    
    private fun removeBack() {
        viewModel.setBack(null)
    }

    private fun rotateBack() = rotate(viewModel.backImagePath) {
        viewModel.setBack(it)
    }
    
    /**
     * A null path makes this a no-op that returns null. Each call turns the image 90 degrees
     * clockwise, so four taps return it to its starting orientation. The rotated result is stored
     * as its string form only when rotateImageAction returns non-null.
     */
    private fun rotate(imagePath: String?, setCall: (String) -> Unit) =
            imagePath?.run{
                rotateImageAction(this, 90f, Direction.Clockwise)?.let { setCall(it.toString()) }
            }

    private fun captureFront() = capture {
        viewModel.setFront(it)

        // The view-tracking reset applies only to front captures, which also run on first launch
        // and on rescan.
        if (trackInitialViewWithoutLoadTime()) {
            wasDetached = false
        }
    }

    private fun captureBack() = capture {
        viewModel.setBack(it)
    }
    
    /**
     * Capture needs the host activity to be a BaseActivity; otherwise nothing starts and no error
     * is shown.
     */
    private fun capture(onSuccess: (String) -> Unit) = onUiThread {
        (activity as? BaseActivity)?.run {
            startSingleCaptureAction(this)
                    .subscribe (
                            { path -> onSuccess(path) },
                            { t -> onCaptureError(t) }
                    )
        }
    }

    fun onCaptureError(t: Throwable) {
        // A user cancellation is silent; any other failure is logged at debug level and a message
        // is shown.
        if (!t.isFcExceptionWithCode(FcException.Code.UserCancelled)) {
            logger.debug("Capture failed, " + t.message)
            showMessage("Unable to save image")
        }
    }
    
    private fun openStore() {
        // Premium users are sent to the card pack store, and everyone else to the premium store.
        if (viewModel.isPremium()) {
            eventBus.post(OpenCardPackStoreEvent(Origin.BusinessCards))
        } else {
            eventBus.post(OpenPremiumStoreEvent(origin = Origin.BusinessCards))
        }
    }

    private fun onSubmit() = (activity as? BaseActivity)?.run {
        // Export is checked only when a card exists; otherwise a dialog explains that the card is
        // missing.
        if (viewModel.hasCard()) {
            // observeOn(Schedulers.io()) delivers both result callbacks on an IO thread, so each
            // closeSelf call is posted back with onUiThread.
            verifyExportCardsEnabledQuery(this)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .subscribe( { enabled ->
                        if (!enabled) {
                            // When export is disabled, the screen closes without setting an
                            // activity result.
                            onUiThread {
                                closeSelf()
                            }
                        } else {
                            val currentCard = viewModel.getCurrentCard()

                            logger.info { "Posting card to be handled by the AI transcription" }
                            // The screen stays open after posting and waits for
                            // CardAiCompletedEvent or CardAiRescanEvent.
                            eventBus.post(OpenCardAiEvent(currentCard))
                        }
                    }, {
                        // A failed check is logged and closes the screen, with no result set and
                        // no event posted.
                        logger.error("Error occurred while checking if export is enabled", it)

                        onUiThread {
                            closeSelf()
                        }
                    })
        } else {
            onUiThread {
                AlertDialog.Builder(this)
                        .setMessage(com.telterel.ledene.R.string.card_ai_missing_card)
                        .setPositiveButton(com.telterel.ledene.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
            }
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    /**
     * This is delivered on the main thread; it finishes with RESULT_OK and leaves the view model
     * uncleared, unlike dismiss.
     */
    fun onCardAiCompleted(e: CardAiCompletedEvent) {
        done()
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    fun onCardAiRescan(e: CardAiRescanEvent) {
        // A rescan starts again from the front side; the back path stays in the view model until
        // it is replaced.
        captureFront()
    }
}
