/*
 * Controls a camera screen that takes a single card image, either from the camera or picked from
 * the gallery. A gallery pick is ignored while takingPicture is set; otherwise the returned uri is
 * handed to save(), and an error or cancel is only logged. When the view model publishes info with
 * a non-null latest path, changePreview calls finishCapture. resultIntent then returns the view
 * model's stored path under EXTRA_IMAGE_PATH.
 */
package com.telterel.ledene.card_reader.camera.single

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telterel.ledene.card_reader.camera.CameraController
import com.telterel.ledene.card_reader.camera.CapturedImageInfo
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.usecase.StartSingleImagePickerAction
import com.telterel.ledene.ui.BaseActivity
import mu.KLogging
import javax.inject.Inject

class CameraSingleController(args: Bundle) : CameraController<CameraSingleViewModel>(args) {

    companion object : KLogging() {
        const val EXTRA_IMAGE_PATH: String = "imagePath"
        const val REQUEST_CODE = 278
    }

    override lateinit var viewModel: CameraSingleViewModel

    @Inject
    protected lateinit var startSingleImagePickerAction: StartSingleImagePickerAction

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun onGalleryPressed() {
        // Skips the gallery while a camera shot is in progress, so the two sources cannot both
        // feed a path.
        if (takingPicture.get()) {
            return
        }

        (activity as? BaseActivity)?.let { baseActivity ->
            startSingleImagePickerAction(baseActivity).subscribe(
                    { uri ->
                        uri.save()
                    },
                    { error ->
                        logger.debug("Capture cancelled, $error")
                    }
            )
        }
    }

    /**
     * imagePath may still be null, in which case the extra is stored as null.
     */
    override val resultIntent: Intent get() {
        val extras = Bundle().apply {
            putString(EXTRA_IMAGE_PATH, viewModel.imagePath)
        }

        return Intent().putExtras(extras)
    }

    /**
     * Any non-null path ends capture at once, so this screen never waits for a second image.
     */
    override fun View.changePreview(info: CapturedImageInfo) {
        if (info.latestImagePath != null) {
            finishCapture()
        }
    }

}
