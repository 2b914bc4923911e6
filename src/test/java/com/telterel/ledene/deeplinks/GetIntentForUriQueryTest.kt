/*
 * Checks that GetIntentForUriQuery turns each app deep link into an intent for the tabbed
 * controller screen and leaves the link's target behind as a side effect. Search links write the
 * search context to shared preferences, and contact links post sticky events on the bus. The test
 * reuses one query, one preferences provider and one bus for every step, so later assertions read
 * state that earlier invocations left. The order of the steps matters because a sticky event stays
 * on the bus until it is replaced.
 */
package com.telterel.ledene.deeplinks

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telterel.ledene.R
import com.telterel.ledene.assistant.duplicates.events.SwitchToDuplicatesTabEvent
import com.telterel.ledene.bottom_tabs.ui.BottomTab
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.navigation.events.OpenContactActivityEvent
import com.telterel.ledene.common.navigation.events.OpenContactEditActivityEvent
import com.telterel.ledene.common.navigation.events.OpenNewContactCreationEvent
import com.telterel.ledene.common.preferences.lastSearchContextIdentifier
import com.telterel.ledene.common.preferences.lastSearchContextQueryString
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetIntentForUriQueryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferencesProvider(context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE))
    /**
     * A bus built here, not the default one, starts with no sticky events, and the assertNull
     * further down relies on that.
     */
    private val bus = EventBus.builder().build()
    private val query = GetIntentForUriQuery(context, ParseDeepLinkUriQuery(), bus, prefs, ControllerIntents())

    /**
     * The tab sits two levels deep: a bundle under "ControllerActivity_args" holds it serialized
     * under "TabbedController_tab". The !! fails the test if the intent carries no such bundle.
     */
    private fun tab(intent: Intent) = intent.getBundleExtra("ControllerActivity_args")!!.getSerializable("TabbedController_tab")

    @Test
    fun eachLinkOpensItsTabAndLeavesItsTargetBehind() {
        val list = query.invoke(Uri.parse("garnezo://cp/contacts?tags=t7"))
        assertEquals(BottomTab.CONTACTS, tab(list))
        // The flags are masked because other flags may be set alongside FLAG_ACTIVITY_NEW_TASK.
        assertTrue(list.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // A tags query is stored as a LocalTag identifier, so tags=t7 gives LocalTag("t7").
        assertEquals(Identifier.LocalTag("t7"), prefs.lastSearchContextIdentifier)

        query.invoke(Uri.parse("garnezo://cp/contacts?search=ann"))
        assertEquals("ann", prefs.lastSearchContextQueryString)
        query.invoke(Uri.parse("garnezo://cp/businesscards"))
        // The business-cards link replaces the earlier tag identifier with a smart tag named
        // "BUSINESS CARDS".
        assertEquals(Identifier.SmartTag("BUSINESS CARDS"), prefs.lastSearchContextIdentifier)

        query.invoke(Uri.parse("garnezo://cp/contacts/L1/C1"))
        // A contact path reads as /contacts/<list>/<contact>, while ContactRef takes the contact
        // id first, so "L1/C1" becomes ContactRef("C1", "L1").
        assertEquals(ContactRef("C1", "L1"), bus.getStickyEvent(OpenContactActivityEvent::class.java).contactRef)
        query.invoke(Uri.parse("garnezo://cp/contacts/L1/C2/edit"))
        assertEquals(ContactRef("C2", "L1"), bus.getStickyEvent(OpenContactEditActivityEvent::class.java).contactRef)
        query.invoke(Uri.parse("garnezo://cp/contacts/add"))
        assertNotNull(bus.getStickyEvent(OpenNewContactCreationEvent::class.java))

        assertEquals(BottomTab.ASSISTANT, tab(query.invoke(Uri.parse("garnezo://cp/activity/updates"))))
        // This check must come before the duplicates link is invoked. Sticky events persist, so
        // once that link posts its event, this check could no longer tell whether the updates link
        // had posted it.
        assertNull(bus.getStickyEvent(SwitchToDuplicatesTabEvent::class.java))
        assertEquals(BottomTab.ASSISTANT, tab(query.invoke(Uri.parse("garnezo://cp/activity/duplicates"))))
        assertNotNull(bus.getStickyEvent(SwitchToDuplicatesTabEvent::class.java))
        assertEquals(BottomTab.SETTING, tab(query.invoke(Uri.parse("garnezo://cp/settings"))))
    }
}
