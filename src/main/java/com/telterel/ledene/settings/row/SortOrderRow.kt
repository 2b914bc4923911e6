/*
 * A settings row that keeps the base layout and shows a fixed title above the name of the current
 * sort order.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView

import com.telterel.ledene.R
import com.telterel.ledene.common.model.SortOrder

class SortOrderRow(private val sortOrderProvider: () -> SortOrder,
                   private val onItemClicked: () -> Unit) : SettingsRow() {

    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(R.string.settings_sort_order_title)
        // The provider is called on each bind, so a rebind shows whatever order is current at that
        // moment.
        findViewById<TextView>(R.id.settings_row_item_subtitle).setText(sortOrderProvider().nameResource)
        setOnClickListener { onItemClicked() }
    }
}
