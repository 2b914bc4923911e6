package com.telterel.ledene.settings.ui.debug

import android.view.View

/**
 * Represents a debug item to display in a [DebugViewHolder]
 */
data class DebugItem @JvmOverloads constructor(
        val title: String,
        val subtitle: String? = null,
        val onClicked: ((View) -> Unit)? = null,
        val setupView: ((DebugViewHolder) -> Unit)? = null
)
