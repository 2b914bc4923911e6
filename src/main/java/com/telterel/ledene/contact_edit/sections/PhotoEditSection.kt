/*
 * Edits a contact's photo list as a single section value: getFromContact wraps the whole list as
 * one entry, and setOnContact writes that entry back, or an empty list. PhotoEditField keeps a
 * working copy in currentValue plus a selectedPosition, and its value getter returns the list with
 * the selected photo moved to the front. A horizontal RecyclerView shows each photo followed by an
 * add tile. Tapping a photo changes the selection; a long press or the delete icon asks for
 * confirmation before removal; the add tile calls onImagePickerClick. Removal first re-aims
 * selectedPosition, then replaces currentValue and notifies the adapter.
 */
package com.telterel.ledene.contact_edit.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class PhotoEditSection(
    stringProvider: StringProvider,
    val onImagePickerClick: () -> Unit,
    private val imageFetcher: ImageFetcher
) : Section<List<FCPhoto>>(stringProvider) {

    override fun contactItemKey(): ContactItemKey = ContactItemKey.PHOTOS

    /**
     * Exactly one entry, so the section holds one field that carries every photo.
     */
    override fun getFromContact(contact: FCContact): List<List<FCPhoto>> {
        return listOf(contact.photos)
    }

    override fun setOnContact(contact: FCContact, photos: List<List<FCPhoto>>) {
        // An empty outer list clears the photos instead of failing.
        contact.photos = photos.firstOrNull() ?: emptyList()
    }

    override fun newValue(): List<FCPhoto>? = null

    /**
     * Photo lists have no text form, so every value renders as an empty string.
     */
    override fun getStringValue(value: List<FCPhoto>?): String = ""

    override fun getField(editor: SectionEditor<List<FCPhoto>>, photos: List<FCPhoto>): Field = PhotoEditField(editor, photos.toList())

    inner class PhotoEditField(editor: SectionEditor<List<FCPhoto>>, photos: List<FCPhoto>) : EditField<List<FCPhoto>>(photos, editor) {

        override val viewId: Int get() = R.layout.contact_item_photos

        // The selected photo is always returned first
        override var value: List<FCPhoto>
            get() {
                // With [A, B, C] and selectedPosition 1 this returns [B, A, C]. An empty list
                // skips removeAt, which would throw for index 0.
                return if (currentValue.isEmpty()) currentValue
                else currentValue.toMutableList().apply {
                    add(0, removeAt(selectedPosition))
                }.toList()
            }
            set(value) {
                // Replaces the list as given and does not reset selectedPosition, so that index
                // must still fit the new list before value is read.
                currentValue = value
            }

        private var currentValue = photos

        // Index into currentValue of the photo shown as checked; it starts at the first photo.
        private var selectedPosition = 0
        // Stored by bindView; promptDelete and setItemChecked read it, so they depend on bindView
        // having run.
        var recyclerView: RecyclerView? = null

        override fun bindView(view: View, indexPath: IndexPath) = with(view) {
            recyclerView = (findViewById<RecyclerView>(R.id.contact_photos_list)).apply {
                // These guards stop a rebind of the same view from replacing the layout manager or
                // reattaching the adapter, which would reset scrolling and rebind every item.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                }

                if (adapter != photoAdapter) {
                    adapter = photoAdapter
                }
            }
        }

        private val photoAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            // Layout ids double as view types, so onCreateViewHolder can inflate the type it
            // receives directly.
            private val TYPE_IMAGE = R.layout.contact_item_edit_photo_item
            private val TYPE_ADD = R.layout.contact_item_edit_photo_add

            // The extra slot is the trailing "add photo" tile. The adapter works on currentValue,
            // in the order selectedPosition and the click positions refer to.
            override fun getItemCount() = currentValue.size + 1

            override fun getItemViewType(position: Int) = if (position < currentValue.size) TYPE_IMAGE else TYPE_ADD

            override fun onCreateViewHolder(vg: ViewGroup, layoutId: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(vg.context)
                        .inflate(layoutId, vg, false)
                return when (layoutId) {
                    TYPE_IMAGE -> PhotoHolder(view)
                    else -> AddPhotoHolder(view)
                }
            }

            override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
                if (vh is PhotoHolder) {
                    // The photo's second component is the string that imageFetcher loads.
                    val photo = currentValue[position].component2()
                    vh.bind(photo, position) {
                        // layoutPosition is read at click time. Removals only call
                        // notifyItemRemoved, so the position other holders captured when they were
                        // bound can be stale.
                        promptDelete(vh.layoutPosition)
                        true
                    }
                } else if (vh is AddPhotoHolder) {
                    vh.bind()
                }
            }

            fun promptDelete(position: Int) {
                // The dialog is hosted by the list's context; the position chosen here is the one
                // removed on OK.
                val activity = recyclerView!!.context
                AlertDialog.Builder(activity).apply {
                    setTitle(R.string.contact_edit_delete_photo_prompt)
                    setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                        deleteItem(position)
                    }
                    setNegativeButton(getString(android.R.string.cancel)) { _, _ -> }
                    show()
                }
            }

            private fun deleteItem(position: Int) {
                // If the deleted photo is the selected one and it sits at index 0 with others
                // left, index 1 is checked and then 0 is stored, because that photo moves to index
                // 0 after removal. In every other selected case the selection falls back to 0,
                // including when the last photo goes. Deleting before the selection shifts the
                // index down: with [A, B, C] and C selected at 2, deleting B leaves [A, C] with
                // selectedPosition 1.
                if (selectedPosition == position) {
                    // Deleting the primary
                    if (position == 0 && currentValue.size > 1) {
                        setSelectedPosition(1)
                        selectedPosition = 0 // Updating internal data
                    } else {
                        setSelectedPosition(0)
                    }
                } else if (selectedPosition > position) {
                    selectedPosition--
                }

                updatePhotos { removeAt(position) }
                notifyItemRemoved(position)
            }

            private fun updatePhotos(action: MutableList<FCPhoto>.() -> Unit) {
                // currentValue is never changed in place; each edit builds a new list and
                // reassigns it.
                currentValue = currentValue.toMutableList().apply(action)
            }
        }

        // The previous index is unchecked before the new one is checked, so tapping the already
        // selected photo leaves it checked.
        fun setSelectedPosition(position: Int) {
            val oldPosition = selectedPosition
            selectedPosition = position
            setItemChecked(oldPosition, checked = false)
            setItemChecked(position, checked = true)
        }

        // Updates a visible photo holder directly, otherwise lets the adapter rebind the item
        private fun setItemChecked(position: Int, checked: Boolean) {
            val rv = recyclerView ?: return
            val viewHolder = rv.layoutManager?.findViewByPosition(position)
                ?.let { rv.getChildViewHolder(it) }
            if (viewHolder is PhotoHolder) {
                viewHolder.setSelection(viewHolder.itemView, checked)
            } else {
                rv.adapter?.notifyItemChanged(position)
            }
        }

        inner class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(photo: String?, position: Int, onDeleteClicked: () -> Boolean) {
                with(itemView) {
                    setOnClickListener {
                        setSelectedPosition(this@PhotoHolder.layoutPosition)
                    }

                    setOnLongClickListener { onDeleteClicked() }
                    findViewById<ImageView>(R.id.contact_edit_photo_delete).setOnClickListener { onDeleteClicked() }

                    imageFetcher.into(findViewById<ImageView>(R.id.contact_edit_photo_image)).also {
                        it.thumbnailSize = 64
                        it.cropToCircle = true
                    }.load(photo)

                    // Checking against selectedPosition at bind time restores the overlay whenever
                    // a recycled or notified holder is bound again.
                    setSelection(this, position == selectedPosition)
                }
            }

            fun setSelection(view: View, isSelected: Boolean) = with(view) {
                // The checkbox and overlay are shown or hidden together; GONE also removes them
                // from the layout.
                findViewById<ImageView>(R.id.contact_edit_photo_image_checkbox).visibility = if (isSelected) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.contact_edit_photo_image_selected_overlay).visibility = if (isSelected) View.VISIBLE else View.GONE
            }
        }

        inner class AddPhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind() {
                itemView.setOnClickListener {
                    onImagePickerClick()
                }
            }
        }
    }
}
