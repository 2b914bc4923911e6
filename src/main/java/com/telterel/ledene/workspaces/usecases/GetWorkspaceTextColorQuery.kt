/*
 * Chooses a text color resource id that reads well on a given background color.
 */
package com.telterel.ledene.workspaces.usecases

import android.graphics.Color

import com.telterel.ledene.R

class GetWorkspaceTextColorQuery {
    operator fun invoke(color: Int): Int {
        // Rec. 601 luma scaled to 0–1. Yellow gives (0.299+0.587)×255/255 = 0.886, which is above
        // 0.5, so black_87.
        val brightness = listOf(
                0.299f * Color.red(color),
                0.587f * Color.green(color),
                0.114f * Color.blue(color),
        ).sum() / 255
        return if (brightness > 0.5f) R.color.black_87 else R.color.white
    }
}
