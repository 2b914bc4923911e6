/*
 * Builds a sectioned tag list by flattening each registered TagSection into header, create-new,
 * tag, bulk-select and footer rows. Sections, the edit-mode flag and the search filter all feed
 * refreshData, which rebuilds the flat list on the handler and assigns it to data. That assignment
 * diffs against the previous list and dispatches the changes. Binding then picks a view holder per
 * row type and passes the matching click action, edit mode and search filter.
 */
package com.telterel.ledene.tags_list.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.adapter.DiffUtilWrapper
import com.telterel.ledene.tags_list.adapter.viewholder.CreateNewTagViewHolder
import com.telterel.ledene.tags_list.adapter.viewholder.FooterViewHolder
import com.telterel.ledene.tags_list.adapter.viewholder.HeaderViewHolder
import com.telterel.ledene.tags_list.adapter.viewholder.TagBulkSelectViewHolder
import com.telterel.ledene.tags_list.adapter.viewholder.TagViewHolder
import com.telterel.ledene.tags_list.data.TagBulkSelectItemData
import com.telterel.ledene.tags_list.data.TagItemData
import kotlin.properties.Delegates

class TagListAdapter(
    private val tagClickAction: (TagItemData) -> Unit = {},
    private val tagMultiSelectAction: (TagBulkSelectItemData) -> Unit = {},
    private val smartTagClickAction: (TagItemData) -> Unit = {},
    private val handler: Handler = Handler(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Diffed with move detection on, so rows that change position between rebuilds are reported as
    // moves.
    var data: List<TagListItem> by Delegates.observable(listOf()) { _, old, new ->
        DiffUtilWrapper<TagListItem>().calculate(oldItems = old, newItems = new, detectMoves = true).dispatchUpdatesTo(this)
    }

    // refreshData only posts the rebuild, so notifyDataSetChanged first redraws the current rows
    // with the new flag, and the rebuilt list arrives later through data.
    var isEditMode: Boolean by Delegates.observable(false) { _, _, _ ->
        refreshData()
        notifyDataSetChanged()
    }
    var sections: MutableList<TagSection> = mutableListOf()

    // The filter is written into every section before the rebuild, so the flattened rows are
    // produced with the new filter.
    var searchFilter = ""
        set(value) {
            field = value
            sections.forEach { it.searchFilter = value }
            refreshData()
            notifyDataSetChanged()
        }

    // Each row type maps to its own layout id, which onCreateViewHolder then receives as viewType.
    override fun getItemViewType(position: Int): Int {
        return when (val item = data[position]) {
            is TagListItem.TagSectionHeader -> R.layout.tag_section_header
            is TagListItem.CreateNewTagInSection -> R.layout.tag_list_create_new_tag_row
            is TagListItem.TagItem -> R.layout.tag_list_row
            is TagListItem.TagBulkSelectItem -> R.layout.tag_list_bulk_select_row
            is TagListItem.TagSectionFooter -> R.layout.tag_section_footer
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type not listed here, tag_section_footer among them, gets a FooterViewHolder.
        return when (viewType) {
            R.layout.tag_list_bulk_select_row -> TagBulkSelectViewHolder(view)
            R.layout.tag_list_create_new_tag_row -> CreateNewTagViewHolder(view)
            R.layout.tag_list_row -> TagViewHolder(view)
            R.layout.tag_section_header -> HeaderViewHolder(view)
            else -> FooterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is TagListItem.TagSectionHeader -> {
                (holder as HeaderViewHolder).bind(item)
            }
            is TagListItem.CreateNewTagInSection -> {
                (holder as CreateNewTagViewHolder).bind(item)
            }
            is TagListItem.TagItem -> {
                // Smart tag rows share TagViewHolder with plain tags and differ only in which
                // click action they receive.
                if (item is TagListItem.SmartTagItem) {
                    (holder as TagViewHolder).bind(item, isEditMode, searchFilter, smartTagClickAction)
                } else {
                    (holder as TagViewHolder).bind(item, isEditMode, searchFilter, tagClickAction)
                }
            }
            is TagListItem.TagBulkSelectItem -> {
                (holder as TagBulkSelectViewHolder).bind(item, searchFilter, tagMultiSelectAction)
            }
            is TagListItem.TagSectionFooter -> {
                // Only a footer in the final adapter position is bound as the last one.
                if (isLast(position)) {
                    (holder as FooterViewHolder).bindAsLast(item)
                } else {
                    (holder as FooterViewHolder).bind(item)
                }
            }
        }
    }

    fun addSection(section: TagSection) {
        // The section's listener triggers a rebuild on its own changes, so the flat list stays in
        // step with the section.
        section.addListeners { refreshData() }
        sections.add(section)
        refreshData()
    }

    /**
     * Calculates the flattened list of choices
     */
    private fun refreshData() {
        // Each call posts a separate full rebuild, and each rebuild reads sections and isEditMode
        // when it runs rather than when it was posted.
        handler.post {
            val flattenedList = mutableListOf<TagListItem>()
            sections.forEach { flattenedList.addAll(it.flatten(isEditMode)) }
            data = flattenedList
        }
    }

    // With 5 items only position 4 returns true.
    private fun isLast(position: Int): Boolean {
        return (position == itemCount - 1)
    }
}
