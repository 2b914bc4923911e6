/*
 * A screen that lists contact fields under a header and lets the user reorder them by dragging,
 * with a reset button. The order lives in the view model, which reads and writes preferences;
 * refresh copies it into the adapter, and each drag moves the adapter item and then writes the
 * field list back, so storage follows every move. The view model must be set before createView
 * runs, since refresh reads it there.
 */
package com.telterel.ledene.settings.ui.contactfieldorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.preferences.PreferenceProvider

import javax.inject.Inject

class ContactFieldOrderController : BaseController<ContactFieldViewModel>() {

    @Inject lateinit var preferences: PreferenceProvider

    override lateinit var viewModel: ContactFieldViewModel

    private val adapter = ContactFieldOrderAdapter()

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_contact_field_order, container, false)

        view.findViewById<SearchActionBar>(R.id.contact_field_order_action_bar).upButton.show { closeSelf() }

        setUpRecycler(view)

        // Reset stores the default order and refresh then redraws from it; without refresh the
        // screen would keep showing the dragged order.
        view.findViewById<Button>(R.id.contact_field_order_reset).setOnClickListener {
            viewModel.reset()
            refresh()
        }

        refresh()

        return view
    }

    private fun setUpRecycler(root: View) {
        root.findViewById<RecyclerView>(R.id.contact_field_order_recycler).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ContactFieldOrderController.adapter
        }

        // The header cannot be picked up; on a move from 3 to 1 the item is removed at 3 and
        // reinserted at 1, then only the Field items are saved, so the header never reaches
        // storage.
        val helper = DragDropItemTouchHelper(
            isDraggable = { adapter.items[it] !is ContactFieldOrderItem.Header },
            onMoved = { from, to ->
                adapter.items.add(to, adapter.items.removeAt(from)) //keep the adapter's list in step with the drag
                viewModel.contactItems = adapter.items.filterIsInstance(ContactFieldOrderItem.Field::class.java).map(ContactFieldOrderItem.Field::field)
            })

        ItemTouchHelper(helper).attachToRecyclerView(root.findViewById<RecyclerView>(R.id.contact_field_order_recycler))

        // With the item animator off, drags and full refreshes redraw without animation.
        root.findViewById<RecyclerView>(R.id.contact_field_order_recycler).itemAnimator = null
    }

    private fun refresh() {
        adapter.items.clear()
        // The header is always prepended at index 0, ahead of the stored fields.
        adapter.items.addAll(listOf(ContactFieldOrderItem.Header()) + toItems(viewModel.contactItems))
        adapter.notifyDataSetChanged()
    }

    private fun toItems(keys: List<ContactItemKey>) = keys.map(ContactFieldOrderItem::Field)

}
