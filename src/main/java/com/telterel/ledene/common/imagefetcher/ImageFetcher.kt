/*
 * Loads an image URL into an ImageView through Picasso, using options held in an ImageFetcherData
 * that into creates and whose load call comes back here. A null or blank URL shows the error
 * placeholder; otherwise the image is requested through a thumbnail service URL or directly. A
 * failed thumbnail request retries the original URL directly, and only a failed direct request
 * calls the doOnError hook. Every request gets the data's placeholders, loads only from cache
 * while offline, and can be cropped to a circle.
 */
package com.telterel.ledene.common.imagefetcher

import android.net.Uri
import android.widget.ImageView
import androidx.core.view.isVisible
import com.telterel.ledene.common.util.NetworkHelper
import com.telterel.ledene.utils.emptyToNull
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class ImageFetcher(private val networkHelper: NetworkHelper,
                   private val picasso: Picasso) {

    fun into(view: ImageView): ImageFetcherData {
        return ImageFetcherData(this, view)
    }

    fun load(imageData: ImageFetcherData, url: String?) {
        // Cancelling first stops an earlier request for the same view from finishing later and
        // overwriting this result.
        picasso.cancelRequest(imageData.imageView)

        // Whitespace-only strings also go to the placeholder branch, since the result must be
        // non-null and not blank.
        if (url != null && url.emptyToNull()?.isNotBlank() == true) {
            if (imageData.useThumbnailService) {
                loadThumbnail(imageData, url)
            } else {
                loadUrlDirectly(imageData, url)
            }
        } else {
            setPlaceholderDrawable(imageData)
        }
    }

    private fun setPlaceholderDrawable(data: ImageFetcherData) {
        data.imageView.setImageDrawable(data.errorPlaceholder)
    }

    // Falls back to loading the original URL when the thumbnail request fails
    private fun loadThumbnail(data: ImageFetcherData, url: String) = makeRequestCreator(
            data,
            getThumbnailServiceUrl(url, data.thumbnailSize)
    ).into(
            data.imageView,
            object : Callback {
                override fun onSuccess() {
                    data.placeholderView?.isVisible = false
                }

                override fun onError() {
                    loadUrlDirectly(data, url)
                }
            }
    )

    private fun loadUrlDirectly(data: ImageFetcherData, url: String) {
        makeRequestCreator(data, url).into(
                data.imageView,
                object : Callback {
                    override fun onSuccess() {
                        data.placeholderView?.isVisible = false
                    }

                    override fun onError() {
                        data.doOnError?.invoke()
                    }
                }
        )
    }

    private fun makeRequestCreator(data: ImageFetcherData, url: String): RequestCreator {
        val requestCreator = picasso.load(url)
        requestCreator.placeholder(data.placeholder)
        requestCreator.error(data.errorPlaceholder)

        // With NetworkPolicy.OFFLINE Picasso serves only from its cache, so an uncached image
        // fails to the error drawable.
        if (!networkHelper.isOnline) {
            requestCreator.networkPolicy(NetworkPolicy.OFFLINE)
        }

        if (data.cropToCircle) {
            requestCreator.transform(CropCircleTransformation())
        }

        return requestCreator
    }

    /**
     * For url "a b" and size 128 this gives THUMB_SERVICE_URL?url=a%20b&size=128; encoding stops
     * the inner URL's own query characters from splitting the outer query.
     */
    private fun getThumbnailServiceUrl(url: String, thumbnailSize: Int) = "$THUMB_SERVICE_URL?url=${Uri.encode(url)}&size=$thumbnailSize"

    companion object {
        /**
         * Read once when the class loads, and can be overridden by the ledene.thumbnail.url system
         * property.
         */
        private val THUMB_SERVICE_URL = System.getProperty("ledene.thumbnail.url", "https://img.thumbnail-service.example/v1/thumbnail")
    }
}
