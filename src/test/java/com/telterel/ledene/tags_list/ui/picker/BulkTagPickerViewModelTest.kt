/*
 * Tests how BulkTagPickerViewModel moves tags between the added, partial and search lists as tags
 * are removed, assigned and suggested, and that save posts one BulkTagsAssignedEvent on the
 * EventBus it was given. The model starts from all tags, the tags on every item and the tags on
 * only some items. Each step is checked through the model's state, read with blockingFirst. A
 * second test checks the IndeterminateCheckBox's partial, checked and off states through its
 * checked flag and drawable state.
 */
package com.telterel.ledene.tags_list.ui.picker

import android.app.Application
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBox
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBoxState
import com.telterel.ledene.tags_list.data.Tag
import com.telterel.ledene.tags_list.data.TagPickerState
import com.telterel.ledene.tags_list.event.BulkTagsAssignedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bulk tag picker's selection states and what saving them assigns and removes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BulkTagPickerViewModelTest {
    /**
     * Collects every BulkTagsAssignedEvent the bus delivers to this object; only the first test
     * registers it, so the list holds just what save posted.
     */
    private val events = mutableListOf<BulkTagsAssignedEvent>()
    @Subscribe fun onAssigned(event: BulkTagsAssignedEvent) { events += event }

    @Test
    fun partialTagMovedToAllIsAddedNotRemoved() {
        // A new bus instead of the default one keeps events from other code out of the list;
        // registering this object makes onAssigned a subscriber.
        val bus = EventBus.builder().build().also { it.register(this) }
        // The tags have ids "a" to "e" and names "tag a" to "tag e".
        val (a, b, c, d, e) = listOf("a", "b", "c", "d", "e").map { Tag(it, "tag $it") }
        val viewModel = BulkTagPickerViewModel(bus)
        // At the start a and b are on every item, c and d are on some items, and e is on none.
        viewModel.init(listOf(a, b, c, d, e), addedTags = listOf(a, b), partialTags = listOf(c, d))

        // Traced: removing b leaves added as [a]; assignFromPartial moves c from partial to added
        // and returns true; assign and the suggestion then append e and Tag(null, "new"), which
        // gives added [a, c, e, new] and partial [d].
        viewModel.remove(b)
        assertTrue(viewModel.assignFromPartial(c))
        viewModel.assign(e)
        viewModel.assignTagFromSuggestion("new")
        val state = viewModel.state.blockingFirst() as TagPickerState.Loaded
        assertEquals(listOf(a, c, e, Tag(null, "new")), state.addedTags)
        assertEquals(listOf(d), state.partialTags)
        // Each tag shows in one list only; an existing name gets no suggestion.
        assertEquals(listOf(b), state.searchResults)
        // "TAG" matches only "tag b" because the other tags sit in the added or partial list; no
        // tag is named exactly "TAG", so the search text becomes the suggestion.
        assertEquals(listOf(b), viewModel.search("TAG"))
        assertEquals("TAG", (viewModel.state.blockingFirst() as TagPickerState.Loaded).suggestion)
        // "Tag C" equals "tag c" except for case, yet the suggestion is cleared, so the name check
        // ignores case; c is not returned because it is already in the added list.
        assertEquals(emptyList<Tag>(), viewModel.search("Tag C"))
        assertEquals(null, (viewModel.state.blockingFirst() as TagPickerState.Loaded).suggestion)

        viewModel.save()
        // The event lists c and e as assigned, even though c started as partial, and b as removed;
        // new tags go by name because they have no id yet; a and d did not change, so they appear
        // in neither list.
        assertEquals(listOf(BulkTagsAssignedEvent(listOf("c", "e"), listOf("b"), listOf("new"))), events)
        assertTrue(viewModel.state.blockingFirst() is TagPickerState.OnCompleted)
    }

    @Test
    fun indeterminateCheckBoxStates() {
        val box = IndeterminateCheckBox(RuntimeEnvironment.getApplication())
        // The partial look is read from the state_indeterminate attribute in drawableState.
        val indeterminate = com.telterel.ledene.R.attr.state_indeterminate
        box.setState(IndeterminateCheckBoxState.PARTIAL)
        assertTrue(indeterminate in box.drawableState)
        // A click from partial always lands on checked and clears the partial look.
        box.toggle()
        assertTrue(box.isChecked)
        assertFalse(indeterminate in box.drawableState)
        // Setting OFF straight after PARTIAL must clear both the checked flag and the
        // indeterminate attribute; the toggle that follows then checks the box from off.
        box.setState(IndeterminateCheckBoxState.PARTIAL)
        box.setState(IndeterminateCheckBoxState.OFF)
        assertFalse(box.isChecked)
        assertFalse(indeterminate in box.drawableState)
        box.toggle()
        assertTrue(box.isChecked)
    }
}
