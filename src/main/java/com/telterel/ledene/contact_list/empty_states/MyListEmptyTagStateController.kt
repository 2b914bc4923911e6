/*
 * Shows the empty state for a tag's contact list, with a button that starts contact creation tied
 * to the view model's tagId. createView sets the tag image, then picks one of two View extensions
 * by the view model's query. Each extension sets the title and button label and binds a click
 * listener that reads the activity at click time.
 */
package com.telterel.ledene.contact_list.empty_states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.utils.emptyToNull
import kotlinx.android.synthetic.main.view_empty_context.view.*
import javax.inject.Inject

class MyListEmptyTagStateController : BaseController<MyListEmptyStateViewModel>() {

    @Inject override lateinit var viewModel: MyListEmptyStateViewModel
    @Inject lateinit var controllerIntents: ControllerIntents

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_empty_context, container, false)
        view.findViewById<ImageView>(R.id.contact_empty_state_image)
            .setImageResource(R.drawable.list_no_contact_in_tag)
        // A query that is null, or that emptyToNull turns into null, falls through to listEmpty.
        // Otherwise queryEmpty runs, and its Unit result is non-null, so the elvis branch does not
        // run as well.
        viewModel.query?.emptyToNull()
            ?.let { view.queryEmpty(it) }
            ?: view.listEmpty()
        return view
    }

    private fun View.listEmpty() {
        title_context_description.text = getString(R.string.contact_list_empty_context_no_contacts_in_tag)
        button_call_to_action.text = getString(R.string.contact_list_empty_context_create_new_empty)
        button_call_to_action.setOnClickListener {
            // A click that arrives while the controller has no activity is ignored rather than
            // starting anything.
            val activity = this@MyListEmptyTagStateController.activity ?: return@setOnClickListener
            controllerIntents.startContactCreatePersonal(activity, Origin.MyContacts, tagId = viewModel.tagId)
        }
    }

    private fun View.queryEmpty(query: String) {
        title_context_description.text = getString(R.string.contact_list_empty_context_no_contacts_in_tag)
        // The query fills the label's format argument, so a search for "Ann" puts Ann into the
        // create-new-name button text.
        button_call_to_action.text = getString(R.string.contact_list_empty_context_create_new_name, query)
        button_call_to_action.setOnClickListener {
            val activity = this@MyListEmptyTagStateController.activity ?: return@setOnClickListener
            // Unlike the plain create path, this one passes the query along as the new contact's
            // name together with the tag.
            controllerIntents.startContactCreatePersonalWithName(activity, Origin.MyContacts, query, viewModel.tagId)
        }
    }
}
