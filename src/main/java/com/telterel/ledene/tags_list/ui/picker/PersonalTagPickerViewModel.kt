/*
 * Loads the picker's data and reports the pick. init looks up the added tags by id, loads every
 * tag from the repo and dispatches state. save turns the edited list into ids, posts a
 * TagsPickedEvent and then emits OnCompleted. Repo tags are mapped to Tag, keeping only id and
 * name.
 */
package com.telterel.ledene.tags_list.ui.picker

import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.tags_list.data.Tag
import com.telterel.ledene.tags_list.data.TagPickerState
import com.telterel.ledene.tags_list.event.TagsPickedEvent
import org.greenrobot.eventbus.EventBus

class PersonalTagPickerViewModel(
    private val tagRepo: TagRepo,
    private val getTagsForIdsQuery: GetTagsForIdsQuery,
    private val eventBus: EventBus
): TagPickerViewModel() {

    fun init(addedTagIds: List<String>) {
        val addedTags = getTagsForIdsQuery(addedTagIds).map { it.toTag() }
        this.addedTags = addedTags.toMutableList()
        val allTags = tagRepo.getTags().map { it.toTag() }
        this.allTags = allTags
        dispatchState()
    }

    /**
     * Posts a [TagsPickedEvent] with the ids of the picked tags. Tags that have no id yet
     * are created and saved first.
     */
    override fun save() {
        // The id list follows addedTags order, with one entry per tag.
        val pickedTagIds = addedTags.map {
            it.id ?: createTagFrom(it.name).id
        }
        eventBus.post(TagsPickedEvent(pickedTagIds))
        _state.onNext(TagPickerState.OnCompleted())
    }

    private fun createTagFrom(name: String): FCTag {
        val tag = FCTag.fromName(name)
        tagRepo.saveTag(tag, false)
        return tag
    }

    private fun FCTag.toTag(): Tag = Tag(id, name)
}
