/*
 * Sealed set of screen states, each giving MultiRwController the header, footer and button texts
 * and the header image it draws.
 */
package com.telterel.ledene.multi_rw

import com.telterel.ledene.ui.contact_view.sections.StringProvider

sealed class MultiRwState(val stringProvider: StringProvider) {

    abstract fun headerTitle(abName: String): String

    abstract fun headerSubtitle(abName: String): String

    abstract val headerDrawableRes: Int

    abstract fun footerText(): String

    abstract fun skipButtonText(): String

    abstract fun actionButtonText(): String
}
