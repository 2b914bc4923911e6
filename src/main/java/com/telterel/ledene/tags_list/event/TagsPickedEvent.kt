/*
 * Reports the ids of the tags that were picked.
 */
package com.telterel.ledene.tags_list.event

data class TagsPickedEvent(val tagIds: List<String>)
