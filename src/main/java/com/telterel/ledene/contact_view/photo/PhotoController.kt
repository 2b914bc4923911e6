/*
 * Shows a strip of photo thumbnails above one enlarged photo. The photos arrive as strings in the
 * args bundle built by makeExtras. createView reads them, fills the adapter and loads the photo at
 * the adapter's current position into the large view. After that, each thumbnail tap goes through
 * onPhotoSelected, which reloads the large ImageView and uses its progress bar as the placeholder.
 */
package com.telterel.ledene.contact_view.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.util.fetcher
import com.telterel.ledene.model.contact.FCPhoto
import mu.KLogging

class PhotoController(args: Bundle) : BaseController<BaseViewModel>(args) {

    private lateinit var photos: List<String>
    private val adapter = PhotoAdapter()

    override var viewModel = BaseViewModel()

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView = inflater.inflate(
            R.layout.view_photo,
            container,
            false
        )

        // A missing extra gives an empty list, so getOrNull below returns null and the large view
        // loads nothing.
        photos = args.getStringArrayList(EXTRA_PHOTOS) ?: emptyList()

        val recycler: RecyclerView = rootView.findViewById(R.id.photo_recycler)
        recycler.layoutManager =
            LinearLayoutManager(rootView.context, RecyclerView.HORIZONTAL, false)
        recycler.adapter = adapter

        // The callback captures the rootView from this call, so taps update the view inflated
        // here.
        adapter.onPhotoSelected = { onPhotoSelected(rootView, it) }

        // The adapter is a field that outlives a single createView call, so it is cleared first to
        // avoid duplicated photos.
        adapter.items.clear()
        adapter.items.addAll(photos)

        // The large view shows the photo at currentPosition on creation, which matches the
        // highlight.
        val selectedPhoto = photos.getOrNull(adapter.currentPosition)
        if (selectedPhoto != null) {
            onPhotoSelected(rootView, selectedPhoto)
        }

        return rootView
    }

    private fun onPhotoSelected(root: View, photo: String) {
        root.findViewById<ImageView>(R.id.photo_selected).fetcher().apply {
            placeholderView = root.findViewById<ProgressBar>(R.id.photo_selected_progress_bar)
            load(photo)
        }
    }

    companion object : KLogging() {

        private const val EXTRA_PHOTOS = "extra_photos"

        /**
         * Photos whose value is null are dropped, so the bundle holds only non-null strings.
         */
        fun makeExtras(photos: List<FCPhoto>): Bundle {
            return bundleOf(
                EXTRA_PHOTOS to photos.mapNotNull { it.value }
            )
        }
    }
}
