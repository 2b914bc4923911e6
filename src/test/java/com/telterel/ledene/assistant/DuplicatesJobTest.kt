package com.telterel.ledene.assistant

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.assistant.AssistantJobs.idle
import com.telterel.ledene.assistant.AssistantJobs.page
import com.telterel.ledene.assistant.AssistantJobs.texts
import com.telterel.ledene.assistant.AssistantJobs.until
import com.telterel.ledene.common.ui.ControllerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 14.1: the Assistant's duplicates tab against the server's duplicate groups and its merge-all job. */
@RunWith(RobolectricTestRunner::class)
class DuplicatesJobTest {
    private val server: ApiServer = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun duplicateGroupsAreListedPagedOpenedAndMergedAll() {
        val uab = server.state().uab(AssistantJobs.ann(server).id).id
        // 52 groups of two: a first page of 50, and 2 more once the list is scrolled to its end.
        repeat(52) {
            Jobs.putContact(server, uab, "a$it", "Bea$it", "Stone")
            Jobs.putContact(server, uab, "b$it", "Bea$it", "Stone")
        }
        val home = AssistantJobs.open(server, 1).get()
        val list = page(home, 1).findViewById<RecyclerView>(R.id.assistant_list_recyclerview)
        until("the first page") { (list.adapter?.itemCount ?: 0) > 50 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The last page's rows, and no loading footer after them.
        until("the second page") { list.adapter!!.itemCount == 52 }
        list.scrollToPosition(0)
        idle()
        val first = list.getChildAt(0)
        // A row names its group: the two contacts share the name.
        assertTrue(texts(first).toString(), Regex("Bea\\d+ Stone").matches(texts(first)[0]))

        first.performClick()
        val group = Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val members = group.findViewById<RecyclerView>(R.id.duplicate_list)
        // The server's merge preview first, then the group's two contacts.
        until("the preview and the group's two contacts") { members.adapter?.itemCount == 3 }
        assertEquals(texts(first)[0], texts(group.findViewById(R.id.duplicate_action_bar))[0])
        group.finish()

        AssistantJobs.clickBulkAction(home)
        val done = app.getString(R.string.assistant_no_more_duplicates)
        until("the all-done state") { done in texts(page(home, 1)) }
        assertEquals(0, server.state().book(uab).values.count { !it.path("isDeleted").asBoolean() && it.path("id").asText().startsWith("b") })
    }

    /** Merging the only group shown while more pages are to come leaves no loading footer behind: the list empties. */
    @Test
    fun mergingTheOnlyShownGroupEmptiesTheList() {
        val uab = server.state().uab(AssistantJobs.ann(server).id).id
        listOf("a0", "b0").forEach { Jobs.putContact(server, uab, it, "Ada", "Lee") }
        val screen = AssistantJobs.home(server)
        // 300 more groups added at the server after the sync: the device lacks their contacts, so the list leaves them out
        // and Ada's group is its only row, with pages still to come.
        repeat(300) { i -> listOf("c$i", "d$i").forEach { Jobs.putContact(server, uab, it, "Bea$i", "Stone") } }
        val home = screen.get()
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_assistant
        idle()
        home.findViewById<ViewPager>(R.id.assistant_pager).currentItem = 1
        idle()
        val list = page(home, 1).findViewById<RecyclerView>(R.id.assistant_list_recyclerview)
        until("Ada's group") { "Ada Lee" in texts(list) }

        list.getChildAt(0).performClick()
        val group = Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        until("the preview and the group's two contacts") { group.findViewById<RecyclerView>(R.id.duplicate_list).adapter?.itemCount == 3 }
        group.findViewById<Button>(R.id.duplicate_group_merge).performClick()
        until("the group merged") { group.isFinishing }
        // The empty-state layout's text is not a string resource.
        until("the empty state") { "No duplicates found" in texts(page(home, 1)) }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
