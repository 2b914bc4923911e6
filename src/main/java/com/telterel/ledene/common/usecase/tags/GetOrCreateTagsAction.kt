/*
 * Resolves tag names to tags. It loads all existing tags and saves a new tag for each name that
 * has no match. It then emits the new tags followed by the matching existing ones. A missing name
 * given twice is saved twice.
 */
package com.telterel.ledene.common.usecase.tags

import com.telterel.ledene.model.FCTag
import com.telterel.ledene.tags_list.usecase.GetTagsQuery
import io.reactivex.Single

class GetOrCreateTagsAction(
    private val saveTagsWithNameAction: SaveTagsWithNameAction,
    private val getTagsQuery: GetTagsQuery
) {

    operator fun invoke(names: List<String>): Single<List<FCTag>> {
        return getTagsQuery()
            .flatMap { existingTags ->
                val newTags = mutableListOf<String>()
                names.forEach { name ->
                    if (existingTags.find { it.name == name } == null) {
                        newTags.add(name)
                    }
                }
                // New tags come first, so names [a, b] with only a existing yield [b, a].
                saveTagsWithNameAction(newTags)
                    .map { tags ->
                        tags + existingTags(names, existingTags)
                    }
            }
    }

    /**
     * Keeps the first tag matching each name, in names order, and skips unmatched names.
     */
    private fun existingTags(names: List<String>, existingTags: List<FCTag>): List<FCTag> {
        val result = mutableListOf<FCTag>()
        names.forEach { name ->
            existingTags.find { it.name == name }?.let { result.add(it) }

        }
        return result
    }
}
