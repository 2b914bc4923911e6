/*
 * Sets the stored duplicate group count preference to zero, as callers do after merging everything
 * or finding nothing.
 */
package com.telterel.ledene.assistant.duplicates.usecases

import com.telterel.ledene.common.preferences.duplicateGroupCount
import com.telterel.ledene.preferences.PreferenceProvider

class ForceDuplicatesMergeAllSuccessAction(private val preferences: PreferenceProvider) {

    operator fun invoke() {
        preferences.duplicateGroupCount = 0
    }
}
