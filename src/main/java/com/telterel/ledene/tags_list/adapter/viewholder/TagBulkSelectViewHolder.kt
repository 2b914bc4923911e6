/*
 * Binds a row with an IndeterminateCheckBox for choosing tags in bulk. A tap anywhere on the row
 * flips the checkbox. The checkbox's change listener writes ON or OFF back into the item's
 * TagBulkSelectItemData and reports it through onClickAction, so a row tap and a direct checkbox
 * tap follow the same path.
 */
package com.telterel.ledene.tags_list.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.util.underlined
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBox
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBoxState
import com.telterel.ledene.tags_list.adapter.TagListItem
import com.telterel.ledene.tags_list.data.TagBulkSelectItemData

class TagBulkSelectViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val root = itemView
    private val name = itemView.findViewById<TextView>(R.id.tag_list_row_name)
    private val checkBox = itemView.findViewById<IndeterminateCheckBox>(R.id.tag_list_row_checkbox)

    fun bind(
        item: TagListItem.TagBulkSelectItem,
        searchFilter: String,
        onClickAction: (TagBulkSelectItemData) -> Unit
    ) {
        name.text = item.tag.name.underlined(searchFilter)

        root.setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
        }

        // The listener is detached before setState so that any change setState makes while
        // restoring a recycled row cannot write state or call a listener left from an earlier
        // binding.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setState(item.tag.state)
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.tag.state =
                if (isChecked) IndeterminateCheckBoxState.ON else IndeterminateCheckBoxState.OFF
            onClickAction(item.tag)
        }
    }
}
