/*
 * Fills the shared empty-context layout for the user's own list, picking one of three looks from
 * the last search context read through the view model. With a query, it shows no-results text and
 * image and hides the button. Without a query and with a null identifier, it shows no-contacts
 * text and a button that opens sync-source setup. Without a query but with any identifier, it
 * shows no-results text and no button.
 */
package com.telterel.ledene.contact_list.empty_states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.utils.emptyToNull

class MyListEmptyStateController : BaseController<MyListEmptyStateViewModel>() {

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override lateinit var viewModel: MyListEmptyStateViewModel

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_empty_context, container, false)

        // Example: if query is "ann", queryEmpty runs. If query is null, or emptyToNull turns it
        // into null, listEmpty runs instead.
        if (viewModel.query?.emptyToNull() != null) {
            queryEmpty(view)
        } else {
            listEmpty(view)
        }

        return view
    }

    private fun listEmpty(root: View) {
        root.findViewById<TextView>(R.id.title_context_description).apply {
            val descriptionResId = when {
                viewModel.identifier == null -> R.string.contact_list_empty_context_no_contacts
                else -> R.string.contact_list_empty_context_no_results
            }
            text = getString(descriptionResId)
        }

        root.findViewById<Button>(R.id.button_call_to_action).apply {
            // The visibility set here is read back on the next line, so the text and click handler
            // are attached only when there is no identifier.
            visibility = if (viewModel.identifier == null) View.VISIBLE else View.GONE

            if (visibility == View.VISIBLE) {
                setText(R.string.sync_source_add)
                setOnClickListener {
                    // When the controller has no activity, a tap does nothing.
                    activity?.also { controllerIntents.startSyncSources(it) }
                }
            }
        }
    }

    private fun queryEmpty(root: View) {
        root.findViewById<TextView>(R.id.title_context_description).text = getString(R.string.contact_list_empty_context_no_results)
        root.findViewById<Button>(R.id.button_call_to_action).visibility = View.GONE
        // Only this branch swaps the image; listEmpty keeps the layout's default picture.
        root.findViewById<ImageView>(R.id.contact_empty_state_image).setImageResource(R.drawable.empty_state_no_results)
    }

    lateinit var controllerIntents: ControllerIntents
}
