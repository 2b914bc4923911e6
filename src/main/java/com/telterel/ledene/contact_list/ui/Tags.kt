/*
 * Groups tags into all, complete and partial lists held as one value.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.tags_list.data.Tag

data class Tags(
    val allTags: List<Tag>,
    val completeTags: List<Tag>,
    val partialTags: List<Tag>
)
