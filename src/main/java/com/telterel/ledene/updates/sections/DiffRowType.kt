/*
 * Kinds of diff row, each paired with a label string resource and a color resource id; Unchanged
 * holds -1 instead of a color resource.
 */
package com.telterel.ledene.updates.sections

import com.telterel.ledene.R

enum class DiffRowType(val stringRes: Int, val textColor: Int) {
    Unchanged(R.string.diffUnchanged, -1),
    New(R.string.diffAdded, R.color.blue_dark),
    Removed(R.string.diffRemoved, R.color.red),
    Changed(R.string.diffChanged, R.color.yellow_dark),
    Moved(R.string.diffMoved, R.color.yellow_dark)
}
