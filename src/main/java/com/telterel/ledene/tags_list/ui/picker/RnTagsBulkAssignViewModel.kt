/*
 * Holds the tag lists for a bulk assign screen and works out what changed when it is saved.
 * allTags, addedTags and partialTags are set from outside or restored from the bundle that
 * saveState writes. search filters allTags, and save compares the user's final choice against
 * addedTags and partialTags.
 */
package com.telterel.ledene.tags_list.ui.picker

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.tags_list.data.Tag

class RnTagsBulkAssignViewModel : BaseViewModel() {

    var allTags: List<Tag> = emptyList()
    var addedTags: List<Tag> = emptyList()
    var partialTags: List<Tag> = emptyList()

    override fun saveState(): Bundle? = bundleOf(
        EXTRA_TAGS to allTags,
        EXTRA_ADDED_TAGS to addedTags,
        EXTRA_PARTIAL_TAGS to partialTags
    )

    override fun restoreState(state: Bundle) {
        // Each list keeps its current value when its key is absent from the bundle.
        allTags = state.getParcelableArrayList(EXTRA_TAGS) ?: allTags
        addedTags = state.getParcelableArrayList(EXTRA_ADDED_TAGS) ?: addedTags
        partialTags = state.getParcelableArrayList(EXTRA_PARTIAL_TAGS) ?: partialTags
    }

    fun search(query: String): List<Tag> {
        return if(query.isEmpty()) {
            allTags
        } else {
            allTags.filter {
                // The match is a case-insensitive substring match, and a tag with a null name
                // never matches a non-empty query.
                it.name?.contains(query, ignoreCase = true) ?: false
            }
        }
    }

    /**
     * Example: addedTags {A}, partialTags {B, C}, assignedToAll {A, B, N} where N has no id,
     * assignedToSome {C}. The result is addedTagIds [B], removedTagIds [] and createdTagNames [N's name]. B
     * moved to all, so it is not removed.
     */
    fun save(assignedToAll: List<Tag>, assignedToSome: List<Tag>): TagsBulkAssignResult {
        // Tags without an id are new; they are reported only by name and are kept out of added.
        val createdTags = assignedToAll.filter { it.id == null }
        val added = assignedToAll subtract addedTags.union(createdTags)
        val removed = addedTags subtract assignedToAll
        // A partial tag is dropped only when it is neither still partial nor among the newly added
        // ones.
        val deleted = partialTags subtract (assignedToSome union added)
        return TagsBulkAssignResult(
            addedTagIds = added.mapNotNull { it.id },
            removedTagIds = (removed union deleted).mapNotNull { it.id },
            createdTagNames = createdTags.mapNotNull { it.name }
        )
    }

    companion object {
        const val EXTRA_TAGS = "extra_tags"
        const val EXTRA_ADDED_TAGS = "extra_added_tags"
        const val EXTRA_PARTIAL_TAGS = "extra_partial_tags"
    }
}
