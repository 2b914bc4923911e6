/*
 * Builds the shared tag overlay view. createView inflates the layout, stores the subclass's
 * adapter in listAdapter, feeds the search bar's text into the adapter's filter, attaches the
 * adapter to the recycler and then lets the subclass fill its sections. The adapter lives only as
 * long as the view, and onDestroyView drops it.
 */
package com.telterel.ledene.tags_list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.tags_list.adapter.TagListAdapter

/**
 * The tag overlay: a search bar that filters every section and one list of sections. Subclasses
 * give the adapter, the action icons and the sections; resetSections runs on every new view.
 */
abstract class BaseTagController<T : BaseViewModel>(args: Bundle? = null) : BaseController<T>(args) {

    /**
     * Null before createView and after onDestroyView, so callers outside the view's lifetime see
     * null.
     */
    var listAdapter: TagListAdapter? = null
        private set

    val localTagsSectionTitle: String
        get() = getString(R.string.tag_list_section_local).orEmpty()

    val smartTagsSectionTitle: String
        get() = getString(R.string.tag_list_section_smart).orEmpty()

    abstract fun createListAdapter(): TagListAdapter

    abstract fun SearchActionBar.setupActionIcon()

    abstract fun TagListAdapter.resetSections()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_tag_list, container, false)
        val adapter = createListAdapter().also { listAdapter = it }

        view.findViewById<SearchActionBar>(R.id.tag_list_action_bar).apply {
            // The back press goes to handleBack first, and the overlay closes only when handleBack
            // does not consume it.
            upButton.show { if (!handleBack()) closeSelf() }
            searchEnabled = true
            search.setupWithoutToken(R.string.tag_list_search_hint) { adapter.searchFilter = it }
            setupActionIcon()
        }
        view.findViewById<RecyclerView>(R.id.tag_list_recycler).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        }
        adapter.resetSections()
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the reference lets the adapter be collected with the old view.
        listAdapter = null
    }
}
