/*
 * Supplies the screen icon and texts once a list is in Import mode, a state that newState keeps
 * once it is shown.
 */
package com.telterel.ledene.multi_rw

import com.telterel.ledene.R
import com.telterel.ledene.ui.contact_view.sections.StringProvider

/**
 * Syncing is already enabled on the list
 */
class RwSynced(stringProvider: StringProvider) : MultiRwState(stringProvider) {

    override val headerDrawableRes: Int = R.drawable.sync_source_sync_enabled

    /**
     * The title ignores abName, so only the subtitle names the list, and the skip button reads
     * continue rather than maybe later.
     */
    override fun headerTitle(abName: String): String = stringProvider.getString(R.string.success_excl)

    override fun headerSubtitle(abName: String): String = stringProvider.getString(R.string.rw_subheading_synced, abName)

    override fun footerText(): String = stringProvider.getString(R.string.rw_state_synced_footer)

    override fun actionButtonText(): String = stringProvider.getString(R.string.rw_button_sync)

    override fun skipButtonText(): String = stringProvider.getString(R.string.rw_button_continue)
}
