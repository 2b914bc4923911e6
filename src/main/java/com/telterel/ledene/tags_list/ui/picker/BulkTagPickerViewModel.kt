/*
 * Turns the user's edits into one bulk assignment. init records the ids of the tags that started
 * fully or partly added. save diffs the edited lists against those ids, posts a
 * BulkTagsAssignedEvent and emits OnCompleted.
 */
package com.telterel.ledene.tags_list.ui.picker

import com.telterel.ledene.tags_list.data.Tag
import com.telterel.ledene.tags_list.data.TagPickerState
import com.telterel.ledene.tags_list.event.BulkTagsAssignedEvent
import org.greenrobot.eventbus.EventBus

class BulkTagPickerViewModel(private val eventBus: EventBus): TagPickerViewModel() {

    /**
     * These are set only by init, so calling save before init throws.
     */
    private lateinit var addedTagIds: List<String>
    private lateinit var partialTagIds: List<String>

    fun init(
        tags: List<Tag>,
        addedTags: List<Tag>,
        partialTags: List<Tag>
    ) {
        this.addedTags = addedTags.toMutableList()
        this.partialTags = partialTags.toMutableList()
        addedTagIds = addedTags.mapNotNull { it.id }
        partialTagIds = partialTags.mapNotNull { it.id }
        allTags = tags
        dispatchState()
    }

    override fun save() {
        // Example: start with added ids [a, b] and partial [c], and end with added [b, c, new tag
        // without id] and partial []. Picked is c and the new tag, so picked ids are [c]. Removed
        // ids are [a] and removed partial ids are [c]. The removed list is therefore [a], and the
        // new tag is sent by name.
        val pickedAddedTags = addedTags.filter { it.id !in addedTagIds }
        val pickedTagIds = pickedAddedTags.mapNotNull { it.id }
        val removedTagIds = addedTagIds.filter { it !in addedTags.map { it.id } }
        val removedPartialTagIds = partialTagIds.filter { it !in partialTags.map { it.id } }
        // union removes ids that were both fully and partially assigned. A partial tag moved to
        // added is picked, not removed.
        val removedTagList = (removedTagIds.union(removedPartialTagIds) - pickedTagIds.toSet()).toList()
        val newAddedTagNames = addedTags.filter { it.id == null }.map { it.name }
        eventBus.post(BulkTagsAssignedEvent(
            pickedTagIds,
            removedTagList,
            newAddedTagNames
        ))
        _state.onNext(TagPickerState.OnCompleted())
    }
}
