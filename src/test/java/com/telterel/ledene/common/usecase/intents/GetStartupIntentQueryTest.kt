/*
 * Feeds GetStartupIntentQuery, taken from the app component, a range of launching intents. For
 * each one it reads which bottom tab the returned intent opens, from the TabbedController_tab
 * entry in the ControllerActivity_args bundle. Pending jobs in the JobScheduler show whether a
 * start queued a sync. Sticky events on the shared EventBus show which extra screen a shortcut
 * asked for.
 */
package com.telterel.ledene.common.usecase.intents

import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.bottom_tabs.ui.BottomTab
import com.telterel.ledene.common.navigation.events.OpenCardScannerEvent
import com.telterel.ledene.common.navigation.events.OpenNewContactCreationEvent
import com.telterel.ledene.common.shortcuts.ShortcutConstants
import com.telterel.ledene.fromComponent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Where a logged-in, onboarded start goes: the launching intent's link or shortcut, else the contact list with a sync. */
@RunWith(RobolectricTestRunner::class)
class GetStartupIntentQueryTest {
    @Test
    fun linksAndShortcutsPickTheScreenAndOnlyThePlainStartSyncs() {
        val query = fromComponent<GetStartupIntentQuery>()
        val bus = fromComponent<EventBus>()
        val jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        fun tab(intent: Intent) = intent.getBundleExtra("ControllerActivity_args")!!.getSerializable("TabbedController_tab")

        assertEquals(BottomTab.SETTING, tab(query(Intent(Intent.ACTION_VIEW, Uri.parse("garnezo://cp/settings")))))
        assertEquals(BottomTab.ASSISTANT, tab(query(Intent(ShortcutConstants.ACTION_OPEN_CUSTOM_URI, Uri.parse("garnezo://cp/activity/updates")))))
        // Neither the link nor the shortcut queued any job. This is checked before the plain
        // start, which does queue one.
        assertTrue(jobs.allPendingJobs.isEmpty())

        // A null intent is the plain start: it opens the contacts tab and leaves a pending job.
        assertEquals(BottomTab.CONTACTS, tab(query(null)))
        assertFalse(jobs.allPendingJobs.isEmpty())
        // A VIEW intent without data falls back to the contacts tab as well.
        assertEquals(BottomTab.CONTACTS, tab(query(Intent(Intent.ACTION_VIEW))))

        // This is checked to be null first, so the event found afterwards must be the one the
        // card-scanner shortcut posted.
        assertNull(bus.getStickyEvent(OpenCardScannerEvent::class.java))
        assertEquals(BottomTab.CONTACTS, tab(query(Intent(ShortcutConstants.ACTION_CARD_SCANNER))))
        assertNotNull(bus.getStickyEvent(OpenCardScannerEvent::class.java))
        query(Intent(ShortcutConstants.ACTION_CREATE_CONTACT))
        // The create-contact shortcut posts its event with Shortcut as the origin.
        assertEquals(Origin.Shortcut, bus.getStickyEvent(OpenNewContactCreationEvent::class.java).origin)
    }
}
