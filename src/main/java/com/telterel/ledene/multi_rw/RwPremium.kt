/*
 * Supplies the screen icon and texts for a list whose sync is off on a premium account, each text
 * read through StringProvider.
 */
package com.telterel.ledene.multi_rw

import com.telterel.ledene.R
import com.telterel.ledene.ui.contact_view.sections.StringProvider

/**
 * Syncing is off + It's a premium account
 */
class RwPremium(stringProvider: StringProvider) : MultiRwState(stringProvider) {

    override val headerDrawableRes: Int = R.drawable.sync_source_sync_disabled

    override fun headerTitle(abName: String): String = stringProvider.getString(R.string.rw_you_added, abName)

    /**
     * Differs from RwBasic only in this subtitle, the footer and the sync button, matching
     * newState's premium branch.
     */
    override fun headerSubtitle(abName: String): String = stringProvider.getString(R.string.rw_subheading_premium, abName)

    override fun footerText(): String = stringProvider.getString(R.string.rw_state_premium_footer)

    override fun actionButtonText(): String = stringProvider.getString(R.string.rw_button_sync)

    override fun skipButtonText(): String = stringProvider.getString(R.string.rw_button_maybe_later)
}
