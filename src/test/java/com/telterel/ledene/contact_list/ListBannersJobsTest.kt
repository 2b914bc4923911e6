/*
 * Checks that the Contacts tab's banners follow server state. Each test sets a field on the
 * server's state before ContactsHome.open signs in and syncs, then polls the window's visible
 * texts with until, because the data arrives over real HTTP and Rx threads. The last test checks
 * the empty state instead of a banner.
 */
package com.telterel.ledene.contact_list

import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome.texts
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 13.10: the Contacts tab shows a banner when its condition holds, and an empty state with no contacts. */
@RunWith(RobolectricTestRunner::class)
class ListBannersJobsTest {
    private val server = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun outdatedAppBannerFollowsTheServersVersionCheck() {
        // A latest build of Int.MAX_VALUE is above any app build, so the app counts as outdated;
        // minBuild is left as is, so it must not count as obsolete.
        server.state().latestBuild = Int.MAX_VALUE
        val home = ContactsHome.open(server, "Bob Brown")
        until("the outdated banner shows") { app.getString(R.string.banner_app_outdated) in texts(home.window.decorView) }
        assertFalse(app.getString(R.string.banner_app_obsolete) in texts(home.window.decorView))
    }

    @Test
    fun obsoleteAppBanner() {
        // A minimum of Int.MAX_VALUE puts every build below it.
        server.state().minBuild = Int.MAX_VALUE
        val home = ContactsHome.open(server, "Bob Brown")
        until("the obsolete banner shows") { app.getString(R.string.banner_app_obsolete) in texts(home.window.decorView) }
    }

    @Test
    fun disconnectedAddressBookBannerOpensItsReauthorisation() {
        val ann = server.state().addAccount("ann@example.com", "Secret123!")
        // A linked google list with syncStatus 5; the test expects a banner that names its address
        // and says disconnected.
        server.state().addList(ann.id, "google", "ann@gmail.example").syncStatus = 5
        val home = ContactsHome.open(server, "Bob Brown")
        // Reads the texts afresh on each call, since the banner only appears after the sync.
        fun banner() = texts(home.window.decorView).firstOrNull { "ann@gmail.example" in it && "disconnected" in it }
        until("the reauthorise banner shows") { banner() != null }
        ContactsHome.click(home, banner()!!)
        val started = shadowOf(home).nextStartedActivity
        // Only checks that the started component's class name contains OAuth; the message shows
        // the intent when it fails.
        assertTrue("$started", started?.component?.className.orEmpty().contains("OAuth"))
    }

    @Test
    fun contactLimitBannerShowsOverThePlansQuota() {
        // A quota of 1 with the two contacts below puts the account over its limit.
        server.state().addAccount("ann@example.com", "Secret123!").contactQuota = 1
        val home = ContactsHome.open(server, "Bob Brown", "Cy Cole")
        // Quantity 29 picks the plural form, then 1 and 29 fill it, so the text must match the
        // banner exactly.
        val banner = app.resources.getQuantityString(R.plurals.banner_contact_limit_new, 29, 1, 29) // a new account: 29 whole days left
        until("the contact limit banner shows") { banner in texts(home.window.decorView) }
    }

    @Test
    fun noContactsShowsTheEmptyStateAndNoBanner() {
        // No names, so the personal list stays empty.
        val home = ContactsHome.open(server)
        until("the empty state shows") { app.getString(R.string.contact_list_empty_context_no_contacts) in texts(home.window.decorView) }
        assertFalse(app.getString(R.string.banner_app_outdated) in texts(home.window.decorView))
    }
}
