package com.telterel.ledene.settings.ui.debug

import android.view.View

/**
 * Represents a debug item to display in a [DebugViewHolder]
 */
data class DebugItem @JvmOverloads constructor(
        val key: String,
        val value: String? = null,
        val onClick: ((View) -> Unit)? = null,
        val onCreate: ((DebugViewHolder) -> Unit)? = null
)
