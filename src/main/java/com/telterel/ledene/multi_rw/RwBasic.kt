/*
 * Supplies the screen icon and texts for a list whose sync is off on a free account, each text
 * read through StringProvider.
 */
package com.telterel.ledene.multi_rw

import com.telterel.ledene.R
import com.telterel.ledene.ui.contact_view.sections.StringProvider

/**
 * Syncing is off + It's a free account
 */
class RwBasic(stringProvider: StringProvider) : MultiRwState(stringProvider) {

    override val headerDrawableRes: Int = R.drawable.sync_source_sync_disabled

    override fun headerTitle(abName: String): String = stringProvider.getString(R.string.rw_you_added, abName)

    override fun headerSubtitle(abName: String): String = stringProvider.getString(R.string.rw_subheading_basic, abName)

    override fun footerText(): String = stringProvider.getString(R.string.rw_state_basic_footer)

    /**
     * This button offers an upgrade where RwPremium offers sync, while the icon and title are the
     * same as RwPremium's.
     */
    override fun actionButtonText(): String = stringProvider.getString(R.string.rw_button_upgrade)

    override fun skipButtonText(): String = stringProvider.getString(R.string.rw_button_maybe_later)
}
