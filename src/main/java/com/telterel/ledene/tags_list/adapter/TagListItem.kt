/*
 * Defines the row kinds a tag list shows: headers, footers, tag rows, bulk-select rows and a
 * create-in-section row. Several rows carry mutable callbacks that their owning section assigns.
 */
package com.telterel.ledene.tags_list.adapter

import com.telterel.ledene.tags_list.data.TagBulkSelectItemData
import com.telterel.ledene.tags_list.data.TagItemData

sealed class TagListItem {
    class TagSectionHeader(val title: String) : TagListItem()
    open class TagItem(var tag: TagItemData) : TagListItem() {
        var onRename: ((TagItemData) -> Unit)? = null
        var onAdded: ((TagItemData) -> Unit)? = null
        var onDelete: (() -> Unit)? = null
    }

    class SmartTagItem(tag: TagItemData) : TagItem(tag)
    class TeamTagItem(tag: TagItemData) : TagItem(tag)
    class CreateNewTagInSection(var title: String) : TagListItem() {
        var onAdded: ((TagItemData) -> Unit)? = null
    }

    class TagBulkSelectItem(val tag: TagBulkSelectItemData) : TagListItem()

    data class TagSectionFooter(val expanded: Boolean = false, var collapsible: Boolean = false, var onClick: (() -> Unit)? = null) : TagListItem() {
        /**
         * How many matching rows are hidden while the footer is collapsed; the section sets it
         * when building rows.
         */
        var extraItems: Int = 0
    }

}
