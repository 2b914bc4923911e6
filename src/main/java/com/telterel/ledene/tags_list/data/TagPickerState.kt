/*
 * States of a tag picker: loading, loaded with a suggestion and added, partial and search-result
 * tags, completed, or an error message.
 */
package com.telterel.ledene.tags_list.data

sealed class TagPickerState {
    class Loading : TagPickerState()
    data class Loaded(
        val suggestion: String?,
        val addedTags: List<Tag>,
        val partialTags: List<Tag>,
        val searchResults: List<Tag>
    ) : TagPickerState()

    class OnCompleted : TagPickerState()
    class Error(val localizedMessage: String) : TagPickerState()
}
