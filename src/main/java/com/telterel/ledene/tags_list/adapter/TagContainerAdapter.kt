/*
 * Shows a list of tags as chips in a RecyclerView, every row using the same pill layout. Assigning
 * a new list to tags diffs it against the old one and sends only the changes to the view, and each
 * bound row gets the shared style and click callback. Both onClick and style must be set before
 * the first row is bound.
 */
package com.telterel.ledene.tags_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.adapter.DiffUtilWrapper
import com.telterel.ledene.tags_list.adapter.viewholder.TagPickerViewHolder
import com.telterel.ledene.tags_list.data.Tag
import kotlin.properties.Delegates

/**
 * Adapter showing tags as picker chips
 * */
class TagContainerAdapter : RecyclerView.Adapter<TagPickerViewHolder>() {
    /**
     * Read in every onBindViewHolder call, so binding before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClick: (Tag) -> Unit
    lateinit var style: ChipStyle
    /**
     * Each assignment runs a diff of the old list against the new one and dispatches the result,
     * with move detection turned off.
     */
    var tags: List<Tag> by Delegates.observable(listOf()) { _, old, new ->
        DiffUtilWrapper<Tag>()
            .calculate(oldItems = old, newItems = new, detectMoves = false)
            .dispatchUpdatesTo(this)
    }

    override fun getItemCount() = tags.size
    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int) = R.layout.tag_picker_pill

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagPickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return TagPickerViewHolder(view)
    }

    /**
     * @param holder VH
     * @param position Int
     * @see TagPickerViewHolder.bind
     * */
    override fun onBindViewHolder(holder: TagPickerViewHolder, position: Int) {
        holder.bind(
            tag = tags[position],
            style = style,
            onClick = onClick
        )
    }
}
