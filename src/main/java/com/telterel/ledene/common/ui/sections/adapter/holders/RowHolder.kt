/*
 * View holder for field rows: it keeps no state of its own and hands its item view, together with
 * the row's index path, to the given field to bind.
 */
package com.telterel.ledene.common.ui.sections.adapter.holders

import android.view.View
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.adapter.RecyclerViewSectionedAdapter
import com.telterel.ledene.common.ui.sections.field.Field

class RowHolder : RecyclerViewSectionedAdapter.ViewHolder {

    constructor(itemView: View) : super(itemView)

    fun setField(field: Field, indexPath: IndexPath) {
        field.bindView(itemView, indexPath)
    }
}
