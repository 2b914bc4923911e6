/*
 * Shows the empty state for a list with no card scans: a fixed layout whose call-to-action button
 * starts the card reader from the hosting activity. The lateinit startCardReaderAction must be set
 * by inject before the button is tapped, or reading it throws.
 */
package com.telterel.ledene.contact_list.empty_states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telterel.ledene.R
import com.telterel.ledene.card_reader.usecases.StartCardReaderAction
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.ui.BaseActivity

class EmptyCardsStateController : BaseController<BaseViewModel>() {

    /**
     * Created in place rather than injected, because this screen keeps no state of its own.
     */
    override var viewModel: BaseViewModel = BaseViewModel()

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the container's router attaches the view itself.
        val view = inflater.inflate(R.layout.view_empty_card_list, container, false)

        view.findViewById<Button>(R.id.button_call_to_action).setOnClickListener {
            (activity as? BaseActivity)?.let {
                startCardReaderAction.invoke(it)
            }
        }

        return view
    }

    lateinit var controllerIntents: ControllerIntents

    lateinit var startCardReaderAction: StartCardReaderAction
}
