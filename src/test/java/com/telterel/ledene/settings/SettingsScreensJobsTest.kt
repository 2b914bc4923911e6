/*
 * Exercises three screens reached from Settings rows through SettingsHome: importing device
 * address books, ordering contact fields, and the privacy links and consent. A fake contacts
 * provider registered under the ContactsContract authority serves two device contacts in two
 * accounts. The import test checks that only the chosen account's contact reaches the server. The
 * field-order test calls the ItemTouchHelper callback directly instead of making gestures. The
 * privacy test follows the started intents and activity results by hand. Work the screens queue is
 * run with Jobs.run, and the server's state is then checked.
 */
package com.telterel.ledene.settings

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.account.ConsentActivity_
import com.telterel.ledene.common.preferences.sectionOrder
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.fromComponent
import com.telterel.ledene.model.dab.DabType
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.settings.SettingsHome.app
import com.telterel.ledene.settings.SettingsHome.idle
import com.telterel.ledene.settings.SettingsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 14.7-14.9 from the Settings tab: device address books, contact field order, privacy. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /** Device contacts (id, given name, account type, account name), as the contacts provider answers the app's queries. */
    class DeviceContacts : ContentProvider() {
        // The two rows share an account name and differ only in account type, so a match on both
        // fields tells the accounts apart.
        companion object { val rows = listOf(arrayOf("1", "Ada", "com.whatsapp", "+1555"), arrayOf("2", "Bo", "org.telegram.messenger", "+1555")) }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(projection).apply {
                val path = uri.pathSegments
                for (c in rows) when {
                    // A raw-contacts query gives a SOURCE_ID for each contact whose account name
                    // equals args[0] and whose type equals args[1].
                    path[0] == "raw_contacts" -> if (args!![0] == c[3] && args[1] == c[2]) newRow().add(RawContacts.SOURCE_ID, c[0])
                    // Any other path that does not end in the entity directory is a contact list,
                    // which returns every contact: lookup key "k" plus its id, updated now, not
                    // starred.
                    path.last() != Contacts.Entity.CONTENT_DIRECTORY -> newRow().add(Contacts._ID, c[0].toInt()).add(Contacts.LOOKUP_KEY, "k" + c[0])
                        .add(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, System.currentTimeMillis()).add(Contacts.STARRED, 0)
                    // An entity query takes the contact id from the second-to-last path segment
                    // and expects type then name in args, the reverse of the raw-contacts order.
                    path[path.size - 2] == c[0] && args!![0] == c[2] && args[1] == c[3] -> {
                        newRow().add(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).add(Data.DATA2, c[1]).add(RawContacts.ACCOUNT_TYPE, c[2]).add(RawContacts.ACCOUNT_NAME, c[3])
                        newRow().add(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE).add(Data.DATA1, "${c[1]}@x.test").add(RawContacts.ACCOUNT_TYPE, c[2]).add(RawContacts.ACCOUNT_NAME, c[3])
                    }
                }
            }
        // Writes do nothing: inserts give null, and deletes and updates report 0 rows.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun chosenDeviceAddressBooksAreImported() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        // Each device account is registered with the shadow AccountManager, so the screen lists
        // both books.
        DeviceContacts.rows.forEach { shadowOf(AccountManager.get(app)).addAccount(Account(it[3], it[2])) }
        // Registering the provider under the contacts authority sends the app's ContentResolver
        // queries to DeviceContacts.
        Robolectric.buildContentProvider(DeviceContacts::class.java).create(android.provider.ContactsContract.AUTHORITY)
        val dabs = SettingsHome.row(SettingsHome.open(server), R.string.settings_device_contacts_title)
        val list = dabs.findViewById<RecyclerView>(R.id.dabs_recycler)
        val whatsApp = DabType("com.whatsapp").readable
        // Waits up to about 5 s for rows; then exactly the two readable labels must show, in
        // order.
        idle { texts(list).isNotEmpty() }
        assertEquals(listOf(whatsApp, DabType("org.telegram.messenger").readable), texts(list))

        (0 until list.childCount).map(list::getChildAt).first { whatsApp in texts(it) }.findViewById<View>(R.id.dab_item_importable_layout).performClick()
        dabs.findViewById<View>(R.id.dabs_import_button).performClick()
        assertEquals(app.getString(R.string.dabs_import_confirmation), ShadowToast.getTextOfLatestToast())
        // The import is queued after the toast and runs here; the !! fails the test if none is
        // queued.
        Jobs.run(Jobs.pending(14500)!!)
        val device = server.state().list(server.state().account("ann@example.com").id, "device")
        // Only the marked account's contact reaches the server's "device" list; the other
        // account's contact is left out.
        assertEquals(listOf("Ada"), server.state().book(device.id).values.map { it.path("name").path("givenName").asText() })
    }

    /** The drag helper's move (as a long-press drag makes it) reorders the fields; the header stays put. */
    @Test
    fun draggedFieldOrderIsStoredForTheContactView() {
        val screen = SettingsHome.row(SettingsHome.open(server), R.string.settings_contact_items_title)
        val list = screen.findViewById<RecyclerView>(R.id.contact_field_order_recycler)
        // Exactly one ItemTouchHelper must be attached as an item decoration.
        val helper = (0 until list.itemDecorationCount).map(list::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
        // mCallback is read by reflection so that the helper's move can be called without
        // simulating touches.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val holder = { i: Int -> list.findViewHolderForAdapterPosition(i)!! }
        val preferences = fromComponent<PreferenceProvider>()
        val before = preferences.sectionOrder

        // The header at position 0 gets no movement flags, so it cannot be dragged.
        assertEquals(0, drag.getMovementFlags(list, holder(0)))
        // Moving position 1 onto position 3 reorders the stored order from its index 0 to index 2,
        // because the header holds no place in it.
        assertTrue(drag.onMove(list, holder(1), holder(3)))
        idle()
        // For example, the order [A,B,C,D] becomes [B,C,A,D].
        val after = before.toMutableList().apply { add(2, removeAt(0)) }
        assertEquals(after, preferences.sectionOrder)
        // Reset puts back the order read before the drag.
        screen.findViewById<View>(R.id.contact_field_order_reset).performClick()
        assertEquals(before, preferences.sectionOrder)
    }

    @Test
    fun consentChoiceIsStoredAndSyncedAndLinksOpenInTheBrowser() {
        val privacy = SettingsHome.row(SettingsHome.open(server), R.string.settings_privacy)
        val rows = privacy.findViewById<RecyclerView>(R.id.privacy_settings_recycler)
        // tap clicks the first laid-out row that has any text containing the given text.
        fun tap(text: String) = (0 until rows.childCount).map(rows::getChildAt).first { row -> texts(row).any { text in it } }.performClick()

        tap(app.getString(R.string.privacy_settings_row_policy))
        // The policy and terms rows start intents whose data are the two UriConstants links.
        assertEquals(UriConstants.PRIVACY, shadowOf(privacy).nextStartedActivity.data)
        tap(app.getString(R.string.privacy_settings_row_terms))
        assertEquals(UriConstants.TERMS, shadowOf(privacy).nextStartedActivity.data)

        val sharing = app.getString(R.string.privacy_settings_data_sharing)
        tap(sharing)
        // The data-sharing row starts the consent screen for a result, and the test builds that
        // screen from the intent.
        val ask = shadowOf(privacy).nextStartedActivityForResult
        val consent = Robolectric.buildActivity(ConsentActivity_::class.java, ask.intent).setup().get()
        consent.findViewById<View>(R.id.userDecline).performClick()
        // The decline's result code is handed back to the privacy screen by hand, because
        // Robolectric does not return it by itself.
        shadowOf(privacy).receiveResult(ask.intent, shadowOf(consent).resultCode, null)
        idle()
        val row = (0 until rows.childCount).map(rows::getChildAt).first { sharing in texts(it) }
        assertTrue(app.getString(R.string.privacy_settings_not_consented) in texts(row))
        Jobs.run(Jobs.pending(15500)!!)
        val consents = server.state().account("ann@example.com").consents
        // There must be at least one consent, and asBoolean(true) counts a missing isGranted as
        // granted, so every consent has to be false explicitly.
        assertTrue(consents.size() > 0 && consents.all { !it.path("isGranted").asBoolean(true) })
    }
}
