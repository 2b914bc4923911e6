/*
 * One tag row in bulk selection; its checkbox state is a var that starts OFF.
 */
package com.telterel.ledene.tags_list.data

import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBoxState

data class TagBulkSelectItemData(
    val name: String,
    val id: String? = null,
    var state: IndeterminateCheckBoxState = IndeterminateCheckBoxState.OFF
)
