/*
 * Holds per-view image loading options as mutable fields that callers set before calling load,
 * which passes the instance to its ImageFetcher. The placeholder and errorPlaceholder properties
 * build a new drawable on each read from these options: a progress drawable, a chosen resource,
 * initials drawn as text, or a default company or person image.
 */
package com.telterel.ledene.common.imagefetcher

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.telterel.ledene.R
import com.telterel.ledene.utils.emptyToNull

data class ImageFetcherData(private val imageFetcher: ImageFetcher,
                            val imageView: ImageView,
                            var placeholderView: View? = null,
                            var initials: String? = null,
                            var centerInside: Boolean = false,
                            var showLoading: Boolean = false,
                            var cropToCircle: Boolean = false,
                            var useThumbnailService: Boolean = false,
                            var thumbnailSize: Int = 128,
                            var isCompany: Boolean = false,
                            var doOnError: (() -> Unit)? = null,
                            var placeholderDrawableId: Int = -1,
                            var showPlaceholder: Boolean = true) {

    fun load(url: String?) = imageFetcher.load(this, url)

    val placeholder: Drawable?
        get() = when {
            // Order matters: showPlaceholder false wins over everything, then showLoading, then an
            // explicit resource id, with -1 meaning none is set.
            !showPlaceholder -> null
            showLoading -> getProgressDrawable(imageView)
            placeholderDrawableId != -1 -> getPlaceholderDrawable(imageView)
            else -> createFallbackDrawable()
        }

    /**
     * Only ever the initials or default image, never the progress or custom resource, so a failed
     * load shows a fallback.
     */
    val errorPlaceholder: Drawable
        get() = createFallbackDrawable()

    /**
     * If the progress resource can't be resolved, this falls back to initials or the default image
     * instead of returning null.
     */
    private fun getProgressDrawable(view: View): Drawable =
            ResourcesCompat.getDrawable(view.resources, R.drawable.progress, null) ?: createFallbackDrawable()

    private fun createFallbackDrawable(): Drawable {
        val placeholderText = initials?.emptyToNull()
        return if (placeholderText != null) {
            TextDrawable(imageView.context, placeholderText)
        } else {
            getDefaultDrawable(imageView)
        }
    }

    private fun getDefaultDrawable(view: View): Drawable =
            ResourcesCompat.getDrawable(view.resources, getDefaultDrawableId(), null)!!

    private fun getPlaceholderDrawable(view: View): Drawable =
            ResourcesCompat.getDrawable(view.resources, placeholderDrawableId, null)!!

    private fun getDefaultDrawableId(): Int =
            if (isCompany) R.drawable.default_company else R.drawable.default_person

}
