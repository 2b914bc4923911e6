/*
 * Wraps the given text in a plain-text clip under the given label and sets it as the primary clip
 * on the clipboard.
 */
package com.telterel.ledene.settings.usecase

import android.content.ClipData
import android.content.ClipboardManager

class CopyTextToClipboardAction(private val clipboard: ClipboardManager) {
    operator fun invoke(label: String, content: String) {
        val copy = ClipData.newPlainText(label, content)
        clipboard.setPrimaryClip(copy)
    }
}
