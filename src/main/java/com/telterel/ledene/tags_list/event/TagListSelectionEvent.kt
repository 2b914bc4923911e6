/*
 * Reports a selection in the tag list as a search token.
 */
package com.telterel.ledene.tags_list.event

import com.telterel.ledene.common.view.actionbar.search.SearchToken

data class TagListSelectionEvent(val token: SearchToken)
