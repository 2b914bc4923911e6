package com.telterel.ledene.tags_list.adapter

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Colors and optional close icon applied to a tag chip.
 */
data class ChipStyle(
    @ColorInt val color: Int,
    @ColorInt val closeIconTint: Int? = null,
    val closeIcon: Drawable? = null
)
