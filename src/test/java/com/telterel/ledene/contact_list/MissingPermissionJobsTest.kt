/*
 * Walks from the Settings tab to the permission screen and through a grant. Robolectric records
 * the request, but no system dialog runs, so the test grants the permission and answers the asking
 * fragment itself. The screen must then finish on its own.
 */
package com.telterel.ledene.contact_list

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome.find
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 13.17: without the contacts permission, Settings' Device contacts opens the permission screen, which asks Android and closes. */
@RunWith(RobolectricTestRunner::class)
class MissingPermissionJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun allowAccessAsksForTheContactsPermissionAndCloses() {
        val home = ContactsHome.open(server)
        // Switches tab by setting the bottom navigation's selected item, as a tap would.
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_settings
        idle()
        val list = home.findViewById<RecyclerView>(R.id.settings_recycler)
        val row = home.getString(R.string.settings_device_contacts_title)
        // The settings list only has views for rows on screen, so it scrolls one position at a
        // time until the row's title is found; if it never is, click fails listing the visible
        // texts.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle(2)
            if (find(list, row) != null) break
        }
        // click climbs from the title text to the nearest ancestor with a click listener.
        ContactsHome.click(home, row)
        val screen = ContactsHome.next(home)
        screen.findViewById<Button>(R.id.button_allow_access).performClick()
        idle()
        // Exactly one permission was asked for, and it is READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        // The user allows it: Android grants it and answers the fragment that asked.
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("RxPermissions")!!
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // until checks up to 200 times, idling the main looper between checks.
        until("the screen closes") { screen.isFinishing }
    }
}
