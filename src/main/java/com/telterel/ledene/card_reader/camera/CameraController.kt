/*
 * A base camera screen for photographing a card, with a live preview, a flash toggle, a gallery
 * button and a close button; subclasses supply the gallery action, the preview update and the
 * result intent. createView inflates the layout, wires the controls, applies the stored flash mode
 * to the CameraView and redraws the preview on each capturedImageInfo emission from the view
 * model. A shutter press takes a snapshot, which the camera listener crops on the computation
 * scheduler, saves to a path from newPhotoPathQuery and reports to the view model as a URI string.
 * Two atomic flags are shared across callbacks: takingPicture allows one snapshot at a time, and
 * interceptTouches allows one tap-to-focus at a time and consumes touches after the view is
 * destroyed. finishCapture returns RESULT_OK with resultIntent, cancelCapture returns
 * RESULT_CANCELED, and both close the screen.
 */
package com.telterel.ledene.card_reader.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery
import com.telterel.ledene.card_reader.usecases.CropImageAction
import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.longPreference
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.usecase.images.ResizeImageAction
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.util.UIUtil
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import mu.KLogging

abstract class CameraController<T : CameraViewModel>(args: Bundle) : BaseController<T>(args) {

    /**
     * These are lateinit and must be assigned before createView, which reads preferenceProvider at
     * once; reading any unset one throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceProvider: PreferenceProvider
    lateinit var imageCropAction: CropImageAction
    lateinit var saveImageAction: SaveCompressedImageAction
    lateinit var resizeImageAction: ResizeImageAction
    lateinit var newPhotoPathQuery: NewPhotoPathQuery
    lateinit var stringProvider: StringProvider

    override fun getOrientation() = 10

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val base = inflater.inflate(R.layout.camera_controller, container, false)

        base.findViewById<ImageView>(R.id.camera_gallery_button).setOnClickListener {
            onGalleryPressed()
        }
        base.findViewById<ImageView>(R.id.camera_shutter_button).setOnClickListener {
            onShutterPressed(base)
        }

        base.findViewById<ImageView>(R.id.camera_flash_button).setOnClickListener {
            switchFlashMode()
        }

        base.findViewById<ImageView>(R.id.camera_close_bottom).setOnClickListener {
            cancelCapture()
        }

        // Only an ACTION_DOWN that flips interceptTouches from false to true starts autofocus at
        // the touch point and returns false, so the event passes on; any other event, including
        // taps during a running focus or after onDestroyView, is consumed.
        base.findViewById<View>(R.id.camera_preview_touch_interceptor).setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN && interceptTouches.compareAndSet(false, true)) {
                base.findViewById<CameraView>(R.id.camera_preview).startAutoFocus(motionEvent.x, motionEvent.y)
                false
            } else true
        }

        val flashModeLong = preferenceProvider.flashModeLong
        // The stored value is converted once, so the button and the camera start with the same
        // mode.
        val mode = flashModeLong.toFlashMode()
        updateFlashButton(base, mode)
        setUpCamera(base, mode)
        // Both flags are reset because onDestroyView leaves interceptTouches true, and a new view
        // reuses the same controller and its flags.
        interceptTouches.set(false)
        takingPicture.set(false)

        // The subclass's changePreview redraws the root view on each emission; the empty error
        // handler drops stream errors.
        viewModel.capturedImageInfo.bindToController(this).subscribe({
            base.changePreview(it)
        }, {})

        return base
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        trackInitialView()
    }

    override fun onFirstLaunch() {
        // The example card is made visible and then faded to alpha 0 over 1500 ms. It stays
        // VISIBLE but fully transparent.
        view?.findViewById<ImageView>(R.id.camera_card_example)?.let { exampleView ->
            exampleView.visibility = View.VISIBLE

            exampleView.animate()
                .alpha(0f)
                .setDuration(EXAMPLE_CARD_FADE_DURATION_MILLIS)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        // The view model state is stored with the view state, so captured-image data survives view
        // recreation.
        saveViewModelState(outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        restoreViewModelState(savedViewState)
    }

    override fun onDestroyView(view: View) {
        // This is set before teardown, so later touches are consumed instead of starting autofocus
        // on a destroyed preview.
        interceptTouches.set(true)
        super.onDestroyView(view)

        view.findViewById<ImageView>(R.id.camera_shutter_button)?.setOnClickListener(null)
        view.findViewById<ImageView>(R.id.camera_flash_button)?.setOnClickListener(null)
    }

    override fun getScreenViewEvent() =
        TrackerEvent(Screen.BizcardCamera)
            .trackSource()
            .trackWorkspaceType()

    override fun handleBack(): Boolean {
        // Back is always handled here and acts as a cancel.
        cancelCapture()
        return true
    }

    /***************************************************************************************************************/
    /*                                                Internal actions and handlers                                */
    /***************************************************************************************************************/

    protected fun finishCapture() {
        // With no attached activity no result is set, but the screen still closes.
        activity?.let {
            it.setResult(Activity.RESULT_OK, this.resultIntent)
        }
        closeSelf()
    }

    /**
     * errorString is a string resource id. The message is logged, with the exception when one is
     * given, shown, and the screen then closes through finishCapture with RESULT_OK.
     */
    protected fun finishWithError(errorString: Int, exception: Throwable? = null) {
        val string = stringProvider.getString(errorString)
        if (exception != null) logger.error(exception) { string } else logger.error(string)
        showMessage(string, 1)
        finishCapture()
    }

    protected open fun cancelCapture() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
        }
        closeSelf()
    }

    @SuppressLint("CheckResult")
    private fun setUpCamera(base: View, flashMode: FlashMode) {
        val activity = activity
        // The CameraView follows the activity's lifecycle only when the activity is a
        // BaseActivity; otherwise no owner is set.
        if (activity is BaseActivity) base.findViewById<CameraView>(R.id.camera_preview).setLifecycleOwner(activity)

        base.findViewById<CameraView>(R.id.camera_preview).audio = Audio.OFF
        base.findViewById<CameraView>(R.id.camera_preview).flash = flashMode.selector
        base.findViewById<CameraView>(R.id.camera_preview).facing = Facing.BACK
        base.findViewById<CameraView>(R.id.camera_preview).mode = Mode.PICTURE
        base.findViewById<CameraView>(R.id.camera_preview).addCameraListener(object : CameraListener() {
            // The snapshot bytes are cropped against the preview and frame corners off the main
            // thread. doAfterTerminate clears takingPicture on success or error, so the next
            // shutter press works. On success, onPhotoTaken runs before the image is saved and
            // reported.
            override fun onPictureTaken(result: PictureResult) {
                // A Picture was taken!
                imageCropAction(
                    original = result.data,
                    preview = base.findViewById(R.id.camera_preview),
                    corners = base.findViewById(R.id.camera_frame_corners)
                )
                    .subscribeOn(Schedulers.computation())
                    .doAfterTerminate { takingPicture.set(false) }
                    .bindToController(this@CameraController)
                    .subscribe({ croppedImage ->
                        base.onPhotoTaken(croppedImage)
                        val saveUri = newPhotoPathQuery()
                        saveImageAction(saveUri, croppedImage)
                        viewModel.onImageCaptured(saveUri.toString())
                        logger.debug("Image captured, saved to $saveUri")
                    }) {
                        // The view stays open after this failure, unlike unrecoverable camera
                        // errors.
                        showMessage(R.string.cr_cantSaveImage)
                        logger.error("Failed to capture image", it)
                    }
            }

            // A snapshot skipped while the camera was closed never calls back, so each opening clears the flag.
            override fun onCameraOpened(options: CameraOptions) {
                takingPicture.set(false)
            }

            // Every camera error clears takingPicture. Unrecoverable errors close the screen
            // through finishWithError, and the others only show a message.
            override fun onCameraError(exception: CameraException) {
                takingPicture.set(false)
                if (exception.isUnrecoverable) {
                    finishWithError(R.string.cr_cantSaveImage, exception)
                } else {
                    showMessage(R.string.cr_cantSaveImage)
                }
                logger.error("Camera error", exception)
            }

            override fun onAutoFocusEnd(successful: Boolean, point: PointF) {
                // The flag is cleared whether focus succeeded or not, so the next tap can focus
                // again.
                interceptTouches.set(false)
            }
        })
    }

    internal fun onShutterPressed(base: View) {
        // compareAndSet lets only one of several quick taps start a snapshot. The flag is cleared
        // when the crop stream ends, when the camera opens or when it reports an error.
        if (!takingPicture.compareAndSet(false, true)) return
        base.findViewById<CameraView>(R.id.camera_preview).takePictureSnapshot()
    }

    private fun switchFlashMode() {
        var flashModeLong = preferenceProvider.flashModeLong
        // The stored mode is toggled and saved first, then the button and the live camera are
        // updated. With no view, only the preference changes, and the next createView applies it.
        val mode = flashModeLong.toFlashMode().toggle()
        flashModeLong = mode.code
        preferenceProvider.flashModeLong = flashModeLong
        this.view?.let { updateFlashButton(it, mode) }
        this.view?.findViewById<CameraView>(R.id.camera_preview)?.flash = mode.selector
    }

    /***************************************************************************************************************/
    /*                                                Internal utils                                               */
    /***************************************************************************************************************/

    @Throws(IOException::class)
    protected fun Uri.save() {
        // A null from resizeImageAction ends the call quietly: nothing is saved or reported.
        // Otherwise the picked image is stored and reported the same way as a camera shot.
        val croppedImage = resizeImageAction(this) ?: return
        val saveUri = newPhotoPathQuery()
        saveImageAction(saveUri, croppedImage)
        viewModel.onImageCaptured(saveUri.toString())
        logger.debug("Image chosen from gallery, saved to $saveUri")
    }

    private fun updateFlashButton(base: View, mode: FlashMode) {
        UIUtil.setDrawableOrHide(base.findViewById<ImageView>(R.id.camera_flash_button), mode.icon)
        base.findViewById<TextView>(R.id.camera_flash_text).setText(mode.title)
    }

    /**
     * Receives the root view on each capturedImageInfo emission.
     */
    protected abstract fun View.changePreview(capturedImageInfo: CapturedImageInfo)

    /**
     * Read by finishCapture as the RESULT_OK payload.
     */
    protected abstract val resultIntent: Intent

    /**
     * Called on a gallery tap; Uri.save can store the chosen image.
     */
    protected abstract fun onGalleryPressed()

    /**
     * Default no-op hook, called with the cropped bitmap before it is saved.
     */
    protected open fun View.onPhotoTaken(croppedImage: Bitmap) {}

    companion object : KLogging() {
        private const val EXAMPLE_CARD_FADE_DURATION_MILLIS = 1500L
    }

    /**
     * The flash mode is stored as a Long under "flashMode", defaults to 0 and is kept per login;
     * toFlashMode and FlashMode.code convert it both ways.
     */
    protected var PreferenceProvider.flashModeLong: Long by longPreference("flashMode", 0L, PreferencePersistence.PerLogin)

    /**
     * True while autofocus runs and after the view is destroyed; cleared by onAutoFocusEnd and
     * createView.
     */
    protected var interceptTouches = AtomicBoolean(false)

    /**
     * True from a shutter press until the crop ends, the camera opens or the camera reports an
     * error.
     */
    protected val takingPicture = AtomicBoolean(false)
}
