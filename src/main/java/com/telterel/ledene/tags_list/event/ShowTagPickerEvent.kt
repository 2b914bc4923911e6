/*
 * Asks to open the tag picker with the given tag ids.
 */
package com.telterel.ledene.tags_list.event

data class ShowTagPickerEvent(val tagIds: List<String>) {}
