/*
 * Keeps the single captured image path and announces each capture as CapturedImageInfo. It also
 * saves and restores that path across state bundles.
 */
package com.telterel.ledene.card_reader.camera.single

import android.os.Bundle
import com.telterel.ledene.card_reader.camera.CameraViewModel
import com.telterel.ledene.card_reader.camera.CapturedImageInfo
import mu.KLogging

class CameraSingleViewModel : CameraViewModel() {

    companion object : KLogging() {
        private const val STATE_IMAGE_PATH = "imagePath"
    }

    var imagePath: String? = null
        private set

    override fun saveState(): Bundle? {
        // Adds to the parent's bundle when it returns one, else starts an empty bundle.
        val bundle = super.saveState() ?: Bundle()
        bundle.putString(STATE_IMAGE_PATH, imagePath)
        return bundle
    }

    override fun restoreState(state: Bundle) {
        super.restoreState(state)

        // A missing key leaves the current path as it is instead of clearing it.
        state.getString(STATE_IMAGE_PATH)?.let { path ->
            imagePath = path
        }
    }

    override fun onImageCaptured(path: String) {
        imagePath = path

        // The count passed is always 1.
        _capturedImageInfo.onNext(CapturedImageInfo(path, 1))
    }

}
