/*
 * Shows a debug settings screen: it inflates the layout, wires the action bar's up button to close
 * the screen, and fills a vertical list with items from debugPreferences.extraItems. The items get
 * a callback that re-runs refresh, so an item can ask for the whole list to be rebuilt.
 * debugPreferences is lateinit, so injection must happen before createView calls refresh.
 */
package com.telterel.ledene.settings.ui.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.adapter.RecyclerViewListAdapter
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import mu.KLogging
import javax.inject.Inject

class DebugController : BaseController<BaseViewModel>() {

    @Inject lateinit var debugPreferences: DebugPreferences

    override var viewModel: BaseViewModel = BaseViewModel()

    /**
     * Starts empty; refresh supplies the items, and each row is inflated from item_debug into a
     * DebugViewHolder.
     */
    private val listAdapter = RecyclerViewListAdapter(
            R.layout.item_debug,
            { DebugViewHolder(it) },
            emptyList()
    )

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_debug, container, false)

        view.findViewById<SearchActionBar>(R.id.debug_action_bar).upButton.show { closeSelf() }

        logger.debug("Opened debug settings")

        val recycler = view.findViewById<RecyclerView>(R.id.debug_recycler)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = listAdapter
        // Runs after the adapter is attached, so the first items show as soon as the view exists.
        refresh()

        return view
    }

    /**
     * Does nothing while no activity is attached, and a null result from extraItems leaves the
     * current items in place.
     */
    private fun refresh() {
        activity?.let {
            debugPreferences.extraItems(it, { refresh() })?.let { listAdapter.setItems(it) }
        }
    }

    companion object : KLogging()
}
