/*
 * Asks to show the bulk tag assigner with all, added and partial tags; as a plain class it
 * compares by identity.
 */
package com.telterel.ledene.tags_list.event

import com.telterel.ledene.tags_list.data.Tag

class ShowBulkTagAssignerEvent(val tags: List<Tag>, val addedTags: List<Tag>, val partialTags: List<Tag>)
