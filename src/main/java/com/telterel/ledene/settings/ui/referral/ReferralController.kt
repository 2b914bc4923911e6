/*
 * Runs the referral settings screen. On each attach it shows a spinner while the view model's
 * referral data loads. It then shows either the eligible layout, with lit icons and a progress
 * count, or the ineligible layout. A failed load is treated as ineligible, and both layouts fill
 * in the invite link. The invite button opens the platform share sheet with the view model's link.
 * Tapping the link text or the copy button copies the displayed link. Every share or copy sends
 * one analytics event and adds one to the invite count.
 */
package com.telterel.ledene.settings.ui.referral

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.usecase.UpdateInvitesCountAction
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction
import com.telterel.ledene.settings.usecase.ShareInviteLinkAction
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import mu.KLogging

class ReferralController : BaseController<ReferralViewModel>() {
    @Inject
    override lateinit var viewModel: ReferralViewModel

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var copyTextToClipboardAction: CopyTextToClipboardAction

    @Inject
    lateinit var shareInviteLinkAction: ShareInviteLinkAction

    @Inject
    lateinit var updateInvitesCountAction: UpdateInvitesCountAction

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.referral_controller, container, false).apply {
            with(findViewById<SearchActionBar>(R.id.referral_action_bar)) {
                upButton.show { closeSelf() }
                title.show()
            }

            findViewById<MaterialButton>(R.id.referral_invite_button)
                .setOnClickListener {
                    onInviteButtonClicked()
                }

            // The link text and the copy button share one handler, so tapping either copies the
            // link and tracks it the same way.
            findViewById<TextView>(R.id.referral_invite_link)
                .setOnClickListener {
                    onInviteLinkClicked()
                }

            findViewById<Button>(R.id.referral_invite_copy_link)
                .setOnClickListener {
                    onInviteLinkClicked()
                }
        }

    override fun getScreenViewEvent(): TrackerEvent = TrackerEvent(Screen.SettingsReferral).trackSource()

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Tracking runs before the data request, so the view is recorded even if loading later
        // fails.
        trackInitialView()
        updateEligibility(view)
    }

    private fun onInviteLinkClicked() {
        val label = stringProvider.getString(R.string.referral_clipboard_label)
        // Copies the text currently shown in the view rather than asking the view model again.
        // With no view attached it copies an empty string.
        val text = view?.findViewById<TextView>(R.id.referral_invite_link)?.text?.toString() ?: ""
        copyTextToClipboardAction(label, text)
        showMessage(R.string.referral_copy_confirmation)
        busboyTracker.track(TrackerEvent(Event.ReferralsInvite, type = Type.CopyUrl))
        // A copy counts as an invite just like a native share.
        trackShare()
    }

    private fun onInviteButtonClicked() {
        // With no activity, nothing is shared or tracked.
        activity?.let {
            shareInviteLinkAction(it, viewModel.referralLink)
            busboyTracker.track(TrackerEvent(Event.ReferralsInvite, type = Type.NativeShare))
            trackShare()
        }
    }

    private fun trackShare() {
        // Each share or copy adds exactly one, so repeated taps are counted again each time.
        updateInvitesCountAction(1)
    }

    /**
     * Runs on every attach and reads referralData afresh, so a reattach shows the spinner again
     * and re-queries.
     */
    @SuppressLint("CheckResult")
    private fun updateEligibility(view: View) {
        viewModel.referralData
            .bindToController(this)
            .doOnSubscribe {
                // Loading state: the spinner is shown and the loaded content hidden until the
                // query finishes.
                view.findViewById<ProgressBar>(R.id.referral_progress_bar).visibility = View.VISIBLE
                view.findViewById<Group>(R.id.referral_loaded_group).visibility = View.GONE
            }
            .doOnEvent { _, _ ->
                view.findViewById<ProgressBar>(R.id.referral_progress_bar).visibility = View.GONE
                view.findViewById<Group>(R.id.referral_loaded_group).visibility = View.VISIBLE
            }
            .subscribe(
                {
                    if (it.isEligibleForFreePremium) {
                        setUpForEligibleUser(view, it.referralCount)
                    } else {
                        setUpForIneligibleUser(view)
                    }
                },
                {
                    // On error the screen falls back to the ineligible layout, so the invite link
                    // is still filled in.
                    setUpForIneligibleUser(view)
                }
            )
    }

    private fun setUpForEligibleUser(view: View, referralCount: Int) {
        // Shown explicitly because the ineligible path sets this group to GONE.
        view.findViewById<Group>(R.id.referral_eligible_only_group).visibility = View.VISIBLE

        setUpReferralLink(view)

        val icons = listOf(
            view.findViewById<ImageView>(R.id.referral_icon_1),
            view.findViewById<ImageView>(R.id.referral_icon_2),
            view.findViewById<ImageView>(R.id.referral_icon_3),
            view.findViewById<ImageView>(R.id.referral_icon_4),
            view.findViewById<ImageView>(R.id.referral_icon_5)
        )

        // Highlight one icon per referral, up to MAX_REFERRAL_COUNT, matching the count shown below:
        // referralCount 2 lights two icons, 5 or more lights all five.
        icons.subList(0, referralCount.coerceIn(0, MAX_REFERRAL_COUNT)).forEach {
            it.isActivated = true
        }

        view.findViewById<TextView>(R.id.referral_count).text =
            stringProvider.getString(R.string.referral_count, referralCount, MAX_REFERRAL_COUNT)
        view.findViewById<TextView>(R.id.referral_description).text =
            stringProvider.getString(R.string.referral_description_eligible)
    }

    private fun setUpForIneligibleUser(view: View) {
        setUpReferralLink(view)
        // Hides the eligible-only views, including the icons and count set by the eligible path.
        view.findViewById<Group>(R.id.referral_eligible_only_group).visibility = View.GONE
        view.findViewById<TextView>(R.id.referral_description).text =
            stringProvider.getString(R.string.referral_description)
    }

    private fun setUpReferralLink(view: View) {
        // The link is fetched synchronously from the view model, unlike referralData, which
        // arrives asynchronously.
        view.findViewById<TextView>(R.id.referral_invite_link).text = viewModel.referralLink
    }

    companion object : KLogging() {
        /**
         * Must equal the number of referral icons, or the lit range no longer matches the icon
         * list.
         */
        private const val MAX_REFERRAL_COUNT = 5
    }
}
