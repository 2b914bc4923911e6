/*
 * Reports a bulk tag change: added and removed tag ids, plus the names of created tags.
 */
package com.telterel.ledene.tags_list.event

data class BulkTagsAssignedEvent(val addedTagIds: List<String>, val removedTagIds: List<String>, val createdTagNames: List<String>)
