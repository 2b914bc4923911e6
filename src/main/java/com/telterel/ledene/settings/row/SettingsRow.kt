/*
 * Base settings row: subclasses may replace the default layout and must bind a view.
 */
package com.telterel.ledene.settings.row

import android.view.View

import com.telterel.ledene.R

abstract class SettingsRow {
    open val layoutId: Int = R.layout.settings_row_item

    abstract fun View.bind()
}
