/*
 * Shows the disabled-sync screen, whose single button takes its label and action from the view
 * model's buttonState. The button is set up when the view is created and again on each
 * PurchaseSuccessEvent, so a purchase can turn an Upgrade button into a sync-sources one while the
 * screen is open.
 */
package com.telterel.ledene.contact_list.empty_states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.store.events.PurchaseSuccessEvent
import kotlinx.android.synthetic.main.view_sigex_disabled.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class SigExDisabledStateController : BaseController<SigExDisabledStateViewModel>() {

    @Inject override lateinit var viewModel: SigExDisabledStateViewModel
    @Inject lateinit var controllerIntents: ControllerIntents

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_sigex_disabled, container, false)
        view.refreshButton()
        return view
    }

    /**
     * Runs on the main thread because it changes views. When no view exists the safe call skips
     * it, and createView builds a fresh button later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPremiumStatusChange(e: PurchaseSuccessEvent) {
        view?.refreshButton()
    }

    private fun View.refreshButton() {
        // The state is read once and captured by the listener, so a click acts on the state from
        // the last refresh, not the current one. This is why a purchase needs an explicit refresh.
        val buttonState = viewModel.buttonState
        sigex_disabled_connect.setText(buttonState.textResId)
        sigex_disabled_connect.setOnClickListener {
            val activity = this@SigExDisabledStateController.activity ?: return@setOnClickListener
            buttonState.onClick(activity, controllerIntents)
        }
    }
}
