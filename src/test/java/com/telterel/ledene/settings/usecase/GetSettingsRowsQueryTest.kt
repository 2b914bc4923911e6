/*
 * Checks which optional settings rows the rows query returns for a free user in a personal
 * workspace and a premium user in a team workspace. Account info goes through an accountKeeper
 * taken from an injected store controller, and the workspace goes straight into preferences.
 * rows() then calls the settings screen's getSettingsRowsQuery with no-op handlers and the view
 * model's flags and getters. It keeps only the titles of SmallIconRow and NormalRow items, as
 * resource entry names.
 */
package com.telterel.ledene.settings.usecase

import android.content.Context
import com.telterel.ledene.FCApp
import com.telterel.ledene.common.preferences.hasPersonalWorkspace
import com.telterel.ledene.common.preferences.workspaceIdentifier
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.model.workspace.WorkspaceIdentifier
import com.telterel.ledene.preferences.SharedPreferencesProvider
import com.telterel.ledene.settings.row.NormalRow
import com.telterel.ledene.settings.row.SmallIconRow
import com.telterel.ledene.settings.ui.settings.SettingsController
import com.telterel.ledene.store.ui.RnCardPackStoreController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings screen's rows by premium state and workspace, from the app's component. */
@RunWith(RobolectricTestRunner::class)
class GetSettingsRowsQueryTest {

    @Test
    fun rowsFollowPremiumAndWorkspace() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferencesProvider(context.getSharedPreferences("default", Context.MODE_PRIVATE))
        // Another controller is injected only to reach its accountKeeper; the test expects the
        // settings screen to see the account info set through it.
        val accountKeeper = RnCardPackStoreController().also { FCApp.getComponent().inject(it) }.accountKeeper
        val screen = SettingsController().also { FCApp.getComponent().inject(it) }
        val noop = {}
        // The optional and premium-dependent rows, by title, as the settings screen asks for them.
        fun rows() = screen.viewModel.run {
            screen.getSettingsRowsQuery({ null }, { null }, { null }, noop, noop, noop, shouldShowReferralsRow, noop,
                    shouldShowAddressBookRow, noop, shouldShowDeviceContactsRow, noop, noop, ::sortOrder, noop, ::nameFormat, noop,
                    { false }, { false }, noop, { false }, noop, noop, noop, noop, noop, noop, noop, noop)
        }.mapNotNull {
            // Other row types are dropped, and titles become entry names, so the asserts compare
            // names rather than ids.
            when (it) {
                is SmallIconRow -> it.title
                is NormalRow -> it.title
                else -> null
            }?.let(context.resources::getResourceEntryName)
        }

        // Free in a personal workspace: the basic plan, referral, address books, device contacts
        // and contact field rows.
        accountKeeper.setAccountInfo(FCAccountInfo(accountId = "a1", isPremium = false))
        preferences.workspaceIdentifier = WorkspaceIdentifier.Personal("p1", "red")
        preferences.hasPersonalWorkspace = true
        assertEquals(listOf("settings_subscription_title_basic", "settings_referral_title", "settings_address_books_title",
                "settings_device_contacts_title", "settings_contact_items_title"), rows())

        // Premium, in a team workspace, with no personal workspace.
        accountKeeper.setAccountInfo(FCAccountInfo(accountId = "a1", isPremium = true))
        preferences.workspaceIdentifier = WorkspaceIdentifier.Shared("t1", "blue")
        preferences.hasPersonalWorkspace = false
        // Premium in a team workspace with no personal one keeps only the premium plan and contact
        // field rows.
        assertEquals(listOf("settings_subscription_title_premium", "settings_contact_items_title"), rows())
    }
}
