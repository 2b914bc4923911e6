/*
 * Returns the duplicate group count already stored in preferences, read synchronously and without
 * recomputing it.
 */
package com.telterel.ledene.common.usecase.assistant

import com.telterel.ledene.common.preferences.duplicateGroupCount
import com.telterel.ledene.preferences.PreferenceProvider

import javax.inject.Inject

/**
 * Return cached duplicate count.
 */
class GetDuplicateCountQuery @Inject constructor(
        private val preferences: PreferenceProvider
) {
    operator fun invoke(): Int = preferences.duplicateGroupCount
}
