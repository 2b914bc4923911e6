/*
 * Builds the subscription settings screen from the layout and fills it from the view model.
 * Tenants get a fixed teams subheader and no manage button. Other users see their payment
 * expiration date and a manage button that runs the injected action against the host activity. The
 * card pack button posts an event-bus request with the Settings origin. viewModel is lateinit, so
 * it must be assigned before createView reads it.
 */
package com.telterel.ledene.store.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.AccountChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.store.events.OpenCardPackStoreEvent

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ManageSubscriptionController constructor(args: Bundle? = null
) : BaseController<ManageSubscriptionViewModel>(args) {

    companion object {
        /**
         * Abbreviated month, two-digit day and four-digit year; month names follow the default
         * locale, since no locale is set.
         */
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("MMM dd, yyyy")
    }

    override lateinit var viewModel: ManageSubscriptionViewModel

    @Inject lateinit var subscriptionManageAction: OpenSubscriptionManagerAction

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView = inflater.inflate(R.layout.view_manage_subscription, container, false)

        val actionBar = rootView.findViewById<SearchActionBar>(R.id.store_premium_action_bar)
        actionBar.upButton.show({ closeSelf() })
        actionBar.title.setText(R.string.store_action_bar_title)

        // isTenant returns false when there is no account info, so a missing account takes the
        // premium path.
        if (viewModel.isTenant()) {
            setUpForTeamsUser(rootView)
        } else {
            setUpForPremiumUser(rootView)
        }
        // Runs for both kinds of user; onAccountChanged repeats it later.
        updateCardScansRemaining(rootView)

        val recommendedCardPackButton = rootView.findViewById<Button>(R.id.store_card_pack_button)
        recommendedCardPackButton.setOnClickListener { eventBus.post(OpenCardPackStoreEvent(Origin.Settings)) }

        return rootView
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        trackInitialView()
    }

    /**
     * Screen view event for the subscription settings screen, also recording source and workspace
     * type.
     */
    override fun getScreenViewEvent() = TrackerEvent(Screen.SettingsSubscription).trackSource().trackWorkspaceType()

    private fun setUpForTeamsUser(rootView: View) {
        val subHeader = rootView.findViewById<TextView>(R.id.store_premium_subheader)
        subHeader.setText(R.string.store_teams_tenant_subheader)
        // Hidden for tenants; the premium path sets it back to VISIBLE on the same view.
        rootView.findViewById<Button>(R.id.store_premium_button_manage).visibility = View.GONE
    }

    private fun setUpForPremiumUser(rootView: View) {
        val subHeader = rootView.findViewById<TextView>(R.id.store_premium_subheader)
        subHeader.text = rootView.context.getString(R.string.store_premium_subheader,
            viewModel.getPaymentExpiration().toString(DATE_FORMAT))

        val manageButton = rootView.findViewById<Button>(R.id.store_premium_button_manage)
        manageButton.visibility = View.VISIBLE
        // activity is null when the controller is detached, so a click then does nothing.
        manageButton.setOnClickListener {
            activity?.let {
                subscriptionManageAction(it)
            }
        }
    }

    private fun updateCardScansRemaining(rootView: View) {
        val scansRemaining = viewModel.getCardScansRemaining()
        // The count is passed twice: once to pick the plural form, once as the format argument, so
        // 1 selects the singular text.
        val quantity = rootView.resources.getQuantityString(R.plurals.store_card_scans_remaining,
            scansRemaining, scansRemaining)

        val cardQuotaTextView = rootView.findViewById<TextView>(R.id.store_card_scan_count)
        cardQuotaTextView.text = quantity
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChanged(event: AccountChangedEvent) {
        // Only the scan count is refreshed; the subheader and button keep their state. view is
        // null when detached, so the event is ignored then.
        view?.let { updateCardScansRemaining(it) }
    }
}
