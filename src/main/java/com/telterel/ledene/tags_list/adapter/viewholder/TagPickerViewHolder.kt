/*
 * Binds one tag as a Material Chip, coloured from the ChipStyle and given a close icon and tint
 * only when the style supplies them. Tapping the chip or its close icon calls the same onClick
 * with the tag.
 */
package com.telterel.ledene.tags_list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.tags_list.adapter.ChipStyle
import com.telterel.ledene.tags_list.data.Tag
import com.google.android.material.chip.Chip

class TagPickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(tag: Tag, style: ChipStyle, onClick: (Tag) -> Unit) {
        itemView.apply {
            val chip: Chip = findViewById(R.id.tag_pill)
            chip.text = tag.name
            chip.setChipBackgroundColorResource(style.color)
            // A null closeIcon leaves the chip's close icon settings untouched.
            style.closeIcon?.let { icon ->
                chip.closeIcon = icon
                chip.isCloseIconVisible = true
            }
            style.closeIconTint?.let { tint ->
                chip.setCloseIconTintResource(tint)
            }

            chip.setOnClickListener { onClick(tag) }
            chip.setOnCloseIconClickListener { onClick(tag) }
        }
    }
}
