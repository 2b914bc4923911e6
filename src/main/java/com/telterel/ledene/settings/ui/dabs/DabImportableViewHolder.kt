package com.telterel.ledene.settings.ui.dabs

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBox
import com.telterel.ledene.model.dab.DabInfo

class DabImportableViewHolder(
    view: View,
    private val setDabEnabled: (DabInfo, Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bindItem(item: DabDisplayInfo.ImportableDabInfo) {
        val dabInfo = item.dab

        itemView.findViewById<TextView>(R.id.dab_item_importable_title).text =
            dabInfo.type.readable

        itemView.findViewById<ImageView>(R.id.dab_item_importable_icon).setImageResource(
            dabInfo.type.icon
        )

        // Every bind resets the toggle to unchecked, so a recycled row never shows the previous
        // item's state; the selection is cleared with it, so Import takes only books shown checked.
        itemView.findViewById<IndeterminateCheckBox>(R.id.dab_item_importable_toggle).isChecked = false
        setDabEnabled(dabInfo, false)

        itemView.findViewById<LinearLayout>(R.id.dab_item_importable_layout).setOnClickListener {
            // The toggle flips first so setDabEnabled gets the new state; an unchecked box reports
            // true.
            itemView.findViewById<IndeterminateCheckBox>(R.id.dab_item_importable_toggle).toggle()
            setDabEnabled(
                dabInfo,
                itemView.findViewById<IndeterminateCheckBox>(R.id.dab_item_importable_toggle).isChecked
            )
        }
    }
}
