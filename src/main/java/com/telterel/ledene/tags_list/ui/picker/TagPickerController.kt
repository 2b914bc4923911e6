/*
 * Builds a tag-picking screen with three wrapping chip lists (added tags, partial tags and search
 * results), a single suggestion chip and a search action bar. Chip clicks, search text and the
 * apply action go to the view model, and the screen redraws from the view model's state stream.
 * Subclasses must assign the three adapters before createView runs, because setupSections reads
 * them. A Loaded state refreshes the lists and section titles, Error shows a toast, and
 * OnCompleted or a stream error closes the controller.
 */
package com.telterel.ledene.tags_list.ui.picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.components.SearchComponent
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.tags_list.adapter.ChipStyle
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter
import com.telterel.ledene.tags_list.data.TagPickerState
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip

abstract class TagPickerController<T : TagPickerViewModel>(args: Bundle) : BaseController<T>(args) {
    /**
     * Kotlin throws UninitializedPropertyAccessException if any of these adapters is read before a
     * subclass assigns it.
     */
    lateinit var addedTagAdapter: TagContainerAdapter
    lateinit var partialTagAdapter: TagContainerAdapter
    lateinit var searchResultAdapter: TagContainerAdapter

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Sections and the action bar are wired on the inflated view before the state subscription
        // below, so adapters and click handlers exist before the first state is drawn.
        val view = inflater
            .inflate(R.layout.view_tag_picker, container, false)
            .also(::setupSections)
            .also(::setupActionBar)

        // The suggestion chip takes the same background resource as the search result chips, since
        // both come from getChipBackgroundColor.
        view.findViewById<LinearLayout>(R.id.tag_picker_suggestion)
            .findViewById<Chip>(R.id.tag_pill)
            .setChipBackgroundColorResource(getChipBackgroundColor(view.context))

        // The subscription is bound to the DESTROY_VIEW event, so state stops reaching this view
        // once it is destroyed.
        viewModel.state
            .bindUntil(this, ControllerEvent.DESTROY_VIEW)
            .subscribe({ onStateChanged(view, it) }, {
                // No retry is attempted: a failing stream is logged and the screen is closed.
                logger.error("Error retrieving state", it)
                closeSelf()
            })

        return view
    }

    /**
     * Each RecyclerView gets a fresh manager because RecyclerView does not allow one layout
     * manager to be shared; chips fill rows left to right and wrap to new lines.
     */
    private fun layout(view: View) : FlexboxLayoutManager {
        return FlexboxLayoutManager(view.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
    }

    private fun setupSections(view: View) = view.apply {
        findViewById<RecyclerView>(R.id.added_tags).apply {
            layoutManager = layout(view)
            adapter = addedTagAdapter
        }
        addedTagAdapter.apply {
            // Added tags show a red cross icon, and a click removes the tag through the view
            // model.
            style = ChipStyle(
                R.color.grey_light,
                R.color.red,
                ResourcesCompat.getDrawable(resources, R.drawable.ic_cross_red, null)
            )
            onClick = {
                viewModel.remove(it)
            }
        }

        findViewById<RecyclerView>(R.id.partial_tags).apply {
            layoutManager = layout(view)
            adapter = partialTagAdapter
        }
        partialTagAdapter.apply {
            style = ChipStyle(R.color.grey_light)
            // Partial tags use only a background colour and are assigned through a separate view
            // model call from search results.
            onClick = {
                viewModel.assignFromPartial(it)
            }
        }

        findViewById<RecyclerView>(R.id.search_results).apply {
            layoutManager = layout(view)
            adapter = searchResultAdapter
        }
        searchResultAdapter.apply {
            style = ChipStyle(getChipBackgroundColor(context))
            onClick = {
                viewModel.assign(it)
            }
        }
    }

    private fun setupActionBar(view: View) {
        val actionBar = view.findViewById<SearchActionBar>(R.id.tag_picker_action_bar)

        // The up button closes without saving, whereas Apply only calls save; closing then waits
        // for an OnCompleted state.
        actionBar.upButton.show {
            closeSelf()
        }

        actionBar
            .apply {
                searchEnabled = true
                // Every search text the bar reports is forwarded as a query to the view model.
                search.setupWithoutToken(
                    R.string.tag_list_search_hint
                ) { viewModel.search(it) }
                actions.addAction(Action.Apply) { viewModel.save() }
            }
    }

    private fun onStateChanged(view: View, state: TagPickerState) {
        when (state) {
            is TagPickerState.Loading -> onLoading(view)
            is TagPickerState.Loaded -> onLoaded(view, state)
            is TagPickerState.Error -> onError(view, state)
            is TagPickerState.OnCompleted -> closeSelf()
        }
    }

    /**
     * Loading changes nothing, so the previous lists stay on screen until the next Loaded state.
     */
    private fun onLoading(view: View) {}

    private fun onLoaded(view: View, state: TagPickerState.Loaded) = view.apply {
        addedTagAdapter.tags = state.addedTags
        partialTagAdapter.tags = state.partialTags
        searchResultAdapter.tags = state.searchResults
        isEnabled = true
        // The suggestion is hidden first and shown again below only when state.suggestion is
        // non-null, so a suggestion from an earlier state does not linger.
        findViewById<LinearLayout>(R.id.tag_picker_suggestion).visibility = View.GONE
        // This title needs both lists non-empty; with 2 added tags and 0 partial tags the chips
        // show but the title is hidden.
        findViewById<TextView>(R.id.tag_picker_added_tags_title).visibility =
            if (state.addedTags.isEmpty() || state.partialTags.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tag_picker_partial_tags_title).visibility =
            if (state.partialTags.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tag_picker_search_results_title).visibility =
            if (state.searchResults.isEmpty()) View.GONE else View.VISIBLE

        state.suggestion?.also { suggestion ->
            findViewById<LinearLayout>(R.id.tag_picker_suggestion).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tag_picker_suggestion)
                .findViewById<Chip>(R.id.tag_pill)
                .apply {
                    text = suggestion
                    // The listener is replaced on every Loaded state, so a click always assigns
                    // the current suggestion text.
                    setOnClickListener { viewModel.assignTagFromSuggestion(suggestion) }
                }
        }
    }

    private fun onError(view: View, state: TagPickerState.Error) {
        // The error leaves the controller open and does not change the displayed lists.
        Toast.makeText(view.context, state.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns a colour resource id rather than a resolved colour, which is what
     * setChipBackgroundColorResource expects.
     */
    private fun getChipBackgroundColor(context: Context): Int =
        R.color.white
}
