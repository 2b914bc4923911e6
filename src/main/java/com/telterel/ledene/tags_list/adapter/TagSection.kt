/*
 * Holds one section of a tag list and flattens it into the row sequence to display, applying a
 * case-insensitive search filter, edit mode and collapse rules. Rows report back through listeners
 * installed by addListeners. Each listener changes the section's lists or footer, then calls the
 * stored refresh callback so the caller can flatten again. When bulk-select rows exist, they
 * replace the regular items for filtering and display.
 */
package com.telterel.ledene.tags_list.adapter

import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBoxState
import com.telterel.ledene.tags_list.data.TagBulkSelectItemData
import com.telterel.ledene.tags_list.data.TagItemData

class TagSection(
    val header: TagListItem.TagSectionHeader,
    var input: TagListItem.TagItem = TagListItem.TagItem(TagItemData(name = "")),
    var items: MutableList<TagListItem.TagItem> = mutableListOf(),
    var footer: TagListItem.TagSectionFooter = TagListItem.TagSectionFooter(),
    val editable: Boolean = true,
    var bulkSelectItems: MutableList<TagListItem.TagBulkSelectItem> = mutableListOf(),
    val createNewTag: TagListItem.CreateNewTagInSection = TagListItem.CreateNewTagInSection("")
) {
    private var refreshData: (() -> Unit)? = null
    var searchFilter = ""

    /**
     * Example: seven matching rows with a collapsed footer yield the header, the first three rows,
     * then a footer with extraItems 4.
     */
    fun flatten(isInEditMode: Boolean = false): List<TagListItem> {
        if (isInEditMode && !editable) return mutableListOf()
        val filteredItems = getFilteredItems()
        if (shouldHideSection(filteredItems, isInEditMode)) return mutableListOf()
        val list = mutableListOf<TagListItem>()
        list.add(header)
        // The blank input row appears only in edit mode with an empty filter.
        if (isInEditMode && searchFilter.isEmpty()) list.add(input)
        if (shouldAddCreateInSectionItem(filteredItems)) {
            // The create row shows the filter text, which its listener later uses as the new row's
            // name.
            createNewTag.title = searchFilter
            list.add(createNewTag)
        }
        // Sections with fewer than five matching rows are never collapsible.
        if (filteredItems.size < COLLAPSE_BORDER_VALUE) {
            // copy() keeps only constructor properties, so the new footer's extraItems starts at
            // 0.
            footer = footer.copy(collapsible = false)
            list.addAll(filteredItems)
        } else {
            footer = footer.copy(collapsible = true)
            if (footer.expanded) list.addAll(filteredItems).also {
                footer.extraItems = 0
            } else list.addAll(filteredItems.subList(0, ALWAYS_DISPLAYED_COUNT)).also {
                footer.extraItems = filteredItems.size - ALWAYS_DISPLAYED_COUNT
            }
        }

        list.add(footer)

        return list
    }

    /**
     * A section with no matching rows stays visible only in edit mode with an empty filter, or
     * when it has bulk-select rows.
     */
    private fun shouldHideSection(
        filteredItems: List<TagListItem>,
        isInEditMode: Boolean
    ) = filteredItems.isEmpty() && (!isInEditMode || searchFilter.isNotEmpty()) && bulkSelectItems.isEmpty()

    /**
     * For example, filter "red" with a row "Red" suppresses the create row, while a row "Redder"
     * does not.
     */
    private fun shouldAddCreateInSectionItem(filteredItems: List<TagListItem>) =
        bulkSelectItems.isNotEmpty() && searchFilter.isNotBlank() &&
                filteredItems.none {
                    (it is TagListItem.TagBulkSelectItem && it.tag.name.equals(
                        searchFilter,
                        true
                    ))
                }

    /**
     * Rows have no callbacks until this runs.
     */
    fun addListeners(refresh: () -> Unit) {
        this.refreshData = refresh
        input.onAdded = makeNewTagListener()
        footer.onClick = makeFooterClickListener()
        createNewTag.onAdded = makeNewCreateInSectionListener()
        reindexItemListeners()
    }

    fun getTags(): List<TagItemData> = items.map { it.tag }

    /**
     * Set.add returns false for a repeated name, so duplicates fall out of the filtered list and
     * its size differs; names compare case-sensitively.
     */
    val allNamesAreUnique: Boolean
        get() {
            val set = mutableSetOf<String>()
            val list = items.filter { set.add(it.tag.name) }
            return list.size == items.size
        }

    private fun <T : TagListItem> lazyFilter(
        list: List<T>,
        targetProvider: (T) -> String
    ): List<T> =
        if (searchFilter.isNotBlank()) list.filter {
            targetProvider(it).contains(searchFilter, ignoreCase = true)
        } else list

    private fun getFilteredItems(): List<TagListItem> {
        return if (bulkSelectItems.isNotEmpty()) {
            lazyFilter(bulkSelectItems) { it.tag.name }
        } else {
            lazyFilter(items) {
                it.tag.name
            }
        }
    }

    /**
     * The filled input row becomes the first item, and a fresh empty row with its own listener
     * replaces it. Clearing the old onAdded stops that row from adding again.
     */
    private fun makeNewTagListener(): (TagItemData) -> Unit = { newTag: TagItemData ->
        input.onAdded = null
        input.tag = newTag
        items.add(0, input)
        input = TagListItem.TagItem(TagItemData(name = ""))
        input.onAdded = makeNewTagListener()
        updateFooter(footer.copy())
        reindexItemListeners()
        refreshData?.invoke()
    }

    /**
     * Inserts a checked bulk-select row named from the create row's title.
     */
    private fun makeNewCreateInSectionListener(): (TagItemData) -> Unit = { newTag: TagItemData ->
        bulkSelectItems.add(
            0,
            TagListItem.TagBulkSelectItem(
                TagBulkSelectItemData(
                    name = createNewTag.title,
                    state = IndeterminateCheckBoxState.ON
                )
            )
        )
        updateFooter(footer.copy())
        reindexItemListeners()
        refreshData?.invoke()
    }

    /**
     * Flips expanded and keeps the current listener; collapsible is recomputed by the next
     * flatten.
     */
    private fun makeFooterClickListener(): () -> Unit = {
        val flipSetting = !footer.expanded
        val listener = footer.onClick ?: makeFooterClickListener()
        updateFooter(
            TagListItem.TagSectionFooter(
                expanded = flipSetting,
                collapsible = false,
                onClick = listener
            )
        )
        refreshData?.invoke()
    }

    private fun updateFooter(newFooter: TagListItem.TagSectionFooter) {
        footer = newFooter
    }

    /**
     * Listeners capture positions, so every insert or removal must rebuild them to match the new
     * indexes.
     */
    private fun reindexItemListeners() {
        items.forEachIndexed { index, tag ->
            tag.onRename = makeRenameListener(index)
            tag.onDelete = makeDeleteListener(index)
        }
    }

    /**
     * Replaces the row object, dropping the old row and its callbacks.
     */
    private fun makeRenameListener(index: Int): (TagItemData) -> Unit = {
        items[index] = TagListItem.TagItem(it)
        reindexItemListeners()
        refreshData?.invoke()
    }

    private fun makeDeleteListener(index: Int): () -> Unit = {
        items.removeAt(index)
        updateFooter(footer.copy())
        reindexItemListeners()
        refreshData?.invoke()
    }

    companion object {
        /**
         * Collapsed sections show three rows.
         */
        private const val ALWAYS_DISPLAYED_COUNT = 3
        private const val COLLAPSE_BORDER_VALUE = 5
    }


}
