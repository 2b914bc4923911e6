/*
 * Shows the assistant's empty state when consent is missing. Its one button opens the consent
 * screen for all consented features.
 */
package com.telterel.ledene.assistant.ui.empty_states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telterel.ledene.R
import com.telterel.ledene.common.account.ConsentedFeature
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.ui.ControllerIntents
import javax.inject.Inject

class AssitantNoConsentStateController : BaseController<BaseViewModel>() {
    @Inject
    lateinit var controllerIntents: ControllerIntents

    /**
     * The screen loads no data of its own, so a plain BaseViewModel is enough.
     */
    override var viewModel: BaseViewModel = BaseViewModel()

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.assistant_no_consent_empty_state, container, false).apply {
            findViewById<Button>(R.id.assistant_no_consent_button).setOnClickListener {
                // activity is null while the controller is not attached to one, so a click at that
                // time does nothing.
                activity?.let {
                    controllerIntents.startConsentScreen(it, null, ConsentedFeature.ALL)
                }
            }
        }
    }
}
