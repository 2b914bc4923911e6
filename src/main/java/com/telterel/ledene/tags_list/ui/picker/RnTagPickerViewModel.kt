/*
 * Supplies the tag picker's data: it looks tags up by id, lists or searches them in the
 * repository, and creates new ones.
 */
package com.telterel.ledene.tags_list.ui.picker

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.utils.emptyToNull

class RnTagPickerViewModel(
        private val tagRepo: TagRepo,
        private val getTagsForIdsQuery: GetTagsForIdsQuery
) : BaseViewModel() {

    fun tagsForIds(ids: List<String>): List<FCTag> = getTagsForIdsQuery(ids)

    fun search(query: String?): List<FCTag> {
        // A null query, or whatever emptyToNull turns into null, lists every tag through getTags
        // instead of filtering.
        val filter = query?.emptyToNull()
        return if (filter != null) {
            tagRepo.findTags(filter)
        } else {
            tagRepo.getTags()
        }
    }

    /**
     * The tag is saved with the flag true before it is returned; the controller then reads its id.
     */
    fun createAndSaveTag(name: String): FCTag =
            FCTag.fromName(name).also { tagRepo.saveTag(it, true) }

}
