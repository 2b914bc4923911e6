/*
 * Keeps the captured-image state as a replayed stream: it starts with an empty entry, subclasses
 * add entries through onImageCaptured, and saveState and restoreState carry the newest entry
 * across a Bundle.
 */
package com.telterel.ledene.card_reader.camera

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.common.ui.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import mu.KLogging

abstract class CameraViewModel : BaseViewModel() {
    companion object : KLogging() {
        private const val EXTRA_CAPTURED_IMAGE_INFO = "captured_image_info"
    }

    protected val _capturedImageInfo: ReplaySubject<CapturedImageInfo> = ReplaySubject.create<CapturedImageInfo>()

    /**
     * Seeding with a null path and total 0 gives every subscriber a value at once.
     */
    init {
        _capturedImageInfo.onNext(CapturedImageInfo(null))
    }

    abstract fun onImageCaptured(path: String)

    val capturedImageInfo: Observable<CapturedImageInfo>
        get() = _capturedImageInfo

    override fun saveState(): Bundle? {
        return bundleOf(EXTRA_CAPTURED_IMAGE_INFO to _capturedImageInfo.value)
    }

    override fun restoreState(state: Bundle) {
        state.getParcelable<CapturedImageInfo?>(EXTRA_CAPTURED_IMAGE_INFO)?.let {
            _capturedImageInfo.onNext(it)
        }
    }
}
