/*
 * Ids of tags added and removed, plus created tag names.
 */
package com.telterel.ledene.tags_list.ui.picker

data class TagsBulkAssignResult(
  val addedTagIds: List<String>,
  val removedTagIds: List<String>,
  val createdTagNames: List<String>
)
