/*
 * Binds a tag row that switches between a read view and an edit view. Outside edit mode the row
 * shows the icon and name and reports taps through onClickAction. In edit mode it shows a text
 * input whose focus changes trigger the rename and delete callbacks. A blank row also gets a
 * one-shot watcher that adds a tag. The textWatcher field keeps that watcher across bindings, so a
 * recycled holder can detach it before reusing the input.
 */
package com.telterel.ledene.tags_list.adapter.viewholder

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.util.SimpleTextWatcher
import com.telterel.ledene.common.util.string
import com.telterel.ledene.common.util.underlined
import com.telterel.ledene.tags_list.adapter.TagListItem
import com.telterel.ledene.tags_list.data.TagItemData

class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var textWatcher: SimpleTextWatcher? = null

    fun bind(
        item: TagListItem.TagItem,
        isInEditMode: Boolean,
        searchFilter: String,
        onClickAction: (TagItemData) -> Unit
    ) {
        itemView.apply {
            if (isInEditMode) {
                setOnClickListener(null)
            } else {
                setOnClickListener { onClickAction(item.tag) }
            }

            findViewById<ImageView>(R.id.tag_list_row_delete).apply {
                // The delete icon stays hidden for a blank row, so only rows that have a name can
                // be removed with it.
                visibility =
                    if (isInEditMode && item.tag.name.isNotEmpty()) View.VISIBLE else View.GONE
                setOnClickListener { item.onDelete?.invoke() }
            }

            findViewById<TextView>(R.id.tag_list_row_name).apply {
                visibility = if (isInEditMode) View.GONE else View.VISIBLE
                text = item.tag.name.underlined(searchFilter)
            }

            findViewById<ImageView>(R.id.tag_list_row_icon).apply {
                // An icon value of 0 or below falls back to the default ic_tag drawable.
                if (item.tag.icon > 0) {
                    setImageResource(item.tag.icon)
                } else {
                    setImageResource(R.drawable.ic_tag)
                }

                visibility = if (isInEditMode) View.GONE else View.VISIBLE
            }

            findViewById<EditText>(R.id.tag_list_row_name_input).apply {
                val oldTagName = item.tag.name
                visibility = if (isInEditMode) View.VISIBLE else View.GONE
                // Removing the old watcher before setText stops a recycled blank row's watcher
                // from firing onAdded with this tag's name.
                destroyWatcher(this)

                setText(oldTagName, TextView.BufferType.NORMAL)
                onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    handleFocusChange(hasFocus, item, (v as EditText).string, oldTagName)
                }
                setupNewTagAddedListener(this, item, oldTagName)
            }
        }
    }

    private fun destroyWatcher(editText: EditText) {
        textWatcher?.let {
            editText.removeTextChangedListener(it)
        }
        textWatcher = null
    }

    fun handleFocusChange(
        hasFocus: Boolean,
        item: TagListItem.TagItem,
        newName: String,
        oldTagName: String
    ) {
        // An empty input calls onDelete on any focus change, whether focus is gained or lost. A
        // non-empty input renames only when focus is lost and the text has changed: "Work" edited
        // to "Home" sends TagItemData(id, "Home"), while "Work" left unchanged does nothing.
        if (newName.isEmpty()) {
            item.onDelete?.invoke()
        } else if (!hasFocus && newName != oldTagName) {
            item.onRename?.invoke(TagItemData(id = item.tag.id, name = newName))
        }
    }

    // Only a blank row watches for its first typed name to add a new tag.
    private fun setupNewTagAddedListener(
        editText: EditText,
        item: TagListItem.TagItem,
        oldTagName: String
    ) {
        // The watcher is attached after setText, so putting the current name into the input cannot
        // trigger it.
        if (oldTagName.isNotEmpty()) return
        textWatcher = SimpleTextWatcher({ s ->
            if (s.toString().isNotEmpty()) {
                item.onAdded?.invoke(TagItemData(name = s.toString()))
                // Detaching after the first non-empty text makes onAdded fire only once, with text
                // such as "a" after a single keystroke; this watcher does not report any later
                // typing.
                destroyWatcher(editText)
            }
        }).also { watcher ->
            editText.addTextChangedListener(watcher)
        }
    }
}
