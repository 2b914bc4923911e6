/*
 * Builds the empty state for the updates list. The image, the text and the go-premium button
 * depend on whether the user is premium. For non-premium users the button posts an
 * OpenPremiumStoreEvent with origin Updates on the shared event bus. The premium check runs only
 * once, when the view is created, so a later change in status appears only when the view is
 * created again.
 */
package com.telterel.ledene.assistant.ui.empty_states

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.store.events.OpenPremiumStoreEvent

class NoUpdatesStateController : BaseController<NoUpdatesStateViewModel>() {
    /**
     * Must be set, through injection, before createView runs, because reading an unset lateinit
     * property throws.
     */
    override lateinit var viewModel: NoUpdatesStateViewModel
    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView = inflater.inflate(R.layout.assistant_updates_empty_state, container, false)
        if (viewModel.isUserPremium()) {
            // This lookup has no safe call, so it assumes the image view exists in the layout. The
            // text and button lookups use ?. and are skipped quietly if those views are absent.
            rootView.findViewById<ImageView>(R.id.updates_emptystate_image)
                    .setImageResource(R.drawable.assistant_updates)
            rootView.findViewById<TextView>(R.id.updates_emptystate_content)
                    ?.setText(R.string.updates_emptystate_premium_content)
            // A premium user has nothing to buy, so the button is hidden and gets no click
            // listener.
            rootView.findViewById<Button>(R.id.updates_emptystate_gopremium_button)?.visibility = View.GONE
        } else {
            rootView.findViewById<ImageView>(R.id.updates_emptystate_image)
                    .setImageResource(R.drawable.assistant_updates_free)
            rootView.findViewById<TextView>(R.id.updates_emptystate_content)
                    ?.setText(R.string.updates_emptystate_nonpremium_content)
            rootView.findViewById<Button>(R.id.updates_emptystate_gopremium_button)?.setOnClickListener {
                eventBus.post(OpenPremiumStoreEvent(origin = Origin.Updates))
            }
        }
        return rootView;
    }
}
