/*
 * Shows a list of photo diff rows as one field holding a horizontal RecyclerView of circular
 * thumbnails, each marked with a badge for its diff type. The wrapped section supplies the section
 * plumbing, while the photos themselves come only from diffRows given to the constructor. Each
 * PhotoSliderField owns an adapter over those rows, and taps hand the row's photo to
 * onPhotoClicked. DummyPhotoSection is a Section under the PHOTOS key that reads and writes
 * nothing.
 */
package com.telterel.ledene.updates.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.updates.diff_view.DiffBadge

class PhotosDiffSection(override val section: Section<FCPhoto>,
                        private val diffRows: List<DiffRow<FCPhoto>>,
                        private val imageFetcher: ImageFetcher,
                        private val onPhotoClicked: (FCPhoto) -> Unit) : ContactFragmentSection<FCPhoto> {

    /**
     * Each call builds a new field, and so a new adapter; indexPath is ignored because only one
     * field is reported.
     */
    override fun getField(indexPath: IndexPath): Field = PhotoSliderField()

    override fun getNumberOfVisibleFields(): Int = 1

    /**
     * The FCPhoto(null, null) value is a placeholder; the slider's content comes from diffRows.
     */
    inner class PhotoSliderField: ViewField<FCPhoto>(FCPhoto(null, null), this@PhotosDiffSection) {

        override val viewId: Int get() = R.layout.contact_item_photos

        override fun bindView(view: View, indexPath: IndexPath) {
            val recyclerView = view.findViewById<RecyclerView>(R.id.contact_photos_list)
            // A recycled view keeps its layout manager, so it is created only the first time this
            // view is bound.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            }
            // Setting the same adapter again would make RecyclerView drop and rebind its children,
            // so it is swapped only when the view last held another field's adapter.
            if (recyclerView.adapter != adapter) {
                recyclerView.adapter = adapter
            }
        }

        private val adapter = object :  RecyclerView.Adapter<PhotoHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_item_update_photos_item, parent, false)
                return PhotoHolder(view)
            }

            override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
                // Positions run from 0 to diffRows.size - 1, matching getItemCount.
                val item = diffRows[position]
                imageFetcher.into(holder.imageView).apply {
                    thumbnailSize = 64
                    cropToCircle = true
                    load(item.value.value)
                }
                // The listener is replaced on every bind so a recycled holder reports the photo it
                // now shows.
                holder.imageView.setOnClickListener { onPhotoClicked(item.value) }
                holder.diffBadge.setType(item.type)
            }

            override fun getItemCount(): Int = diffRows.size
        }

        inner class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val diffBadge: DiffBadge = itemView.findViewById(R.id.contact_field_diff_badge)
        }

    }

    /**
     * Returns no photos, keeps nothing on set and offers null as a new value; only its key and
     * string provider carry information.
     */
    class DummyPhotoSection(stringProvider: StringProvider): Section<FCPhoto>(stringProvider) {
        override fun getStringValue(value: FCPhoto?): String = ""
        override fun contactItemKey(): ContactItemKey = ContactItemKey.PHOTOS
        override fun getFromContact(contact: FCContact): List<FCPhoto> = emptyList()
        override fun newValue(): FCPhoto? = null
        override fun setOnContact(contact: FCContact, values: List<FCPhoto>) { }
    }
}
