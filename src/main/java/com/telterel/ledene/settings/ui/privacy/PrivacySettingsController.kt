/*
 * Shows the privacy settings screen as a vertical list of rows built by
 * GetPrivacySettingsRowsQuery. Row callbacks either open the consent screen for a feature or open
 * a policy or terms link in a custom tab. Consent state is read through the view model each time
 * the rows are rebuilt. EventBus events rebuild the list: after privacy data is updated on policy
 * agreement, on a refresh event, and on one activity result code. Each rebuild needs a live view,
 * so events that arrive while the view is detached are skipped.
 */
package com.telterel.ledene.settings.ui.privacy

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.account.ConsentedFeature
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.system.CustomTabLauncher
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.privacy_notice.PrivacyPolicyAgreed
import com.telterel.ledene.settings.events.RefreshPrivacySettingsEvent
import com.telterel.ledene.settings.ui.settings.SettingsAdapter
import com.telterel.ledene.settings.usecase.GetPrivacySettingsRowsQuery
import com.telterel.ledene.ui.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_settings_privacy.view.*
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivacySettingsController : BaseController<PrivacySettingsViewModel>() {
    companion object : KLogging()

    @Inject
    override lateinit var viewModel: PrivacySettingsViewModel

    @Inject
    lateinit var getPrivacySettingsRowsQuery: GetPrivacySettingsRowsQuery

    @Inject
    lateinit var tabLauncher: CustomTabLauncher

    @Inject
    lateinit var controllerIntents :ControllerIntents

    /**
     * The adapter is created with the controller, not with the view, so each createView call
     * reattaches the same adapter.
     */
    private val adapter = SettingsAdapter()

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_settings_privacy, container, false)

        view.privacy_settings_recycler.layoutManager = LinearLayoutManager(view.context, VERTICAL, false)
        view.privacy_settings_recycler.adapter = adapter

        val bar = view.privacy_settings_search_action_bar

        bar.title.setText(R.string.privacy_settings_title)
        bar.upButton.show {
            closeSelf()
        }

        // Rows are filled in before the view is returned, so the list is populated on first
        // display.
        refresh(view)

        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        trackInitialView()
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.SettingsPrivacy).trackSource()

    private fun refresh(view: View) {
        // Consent checks are passed as lambdas, so the query decides when to read them. Data
        // sharing maps to Contacts consent and the ALL feature, while transcription maps to
        // BusinessCards consent and SCAN_CARDS.
        val rows = getPrivacySettingsRowsQuery.invoke(
            showConsents = true,
            hasDataSharingConsent = { viewModel.hasConsent(Consent.Type.Contacts) },
            onDataSharingClicked = { onConsentClicked(ConsentedFeature.ALL) },
            hasTranscriptionConsent = { viewModel.hasConsent(Consent.Type.BusinessCards) },
            onTranscriptionClicked = { onConsentClicked(ConsentedFeature.SCAN_CARDS) },
            onPrivacyPolicyClicked = { onClickLink(UriConstants.PRIVACY) },
            onTermsOfUseClicked = { onClickLink(UriConstants.TERMS) })

        // Assigning the items replaces the whole row list rather than patching it.
        adapter.items = rows
    }

    private fun onClickLink(uri: Uri) {
        // With no activity, for example after detaching, the click does nothing.
        activity?.let {
            tabLauncher.launch(it, uri)
        }
    }

    private fun onConsentClicked(capability: ConsentedFeature) {
        // No source is passed, so the consent screen is opened without an origin.
        activity?.let { activity ->
            controllerIntents.startConsentScreen(activity, source = null,
                    consentedFeature = capability)
        }
    }

    @Subscribe
    fun onPrivacyPolicyContinue(e: PrivacyPolicyAgreed) {
        // Both outcomes rebuild the rows, so the list reflects the stored consent whether or not
        // the update succeeded.
        viewModel.updatePrivacyData(e.privacyData).bindToController(this)
                .subscribe(
                        { view?.let { refresh(it) } },
                        {
                            view?.let { refresh(it) }
                            // The failure is only logged, and the user sees no error.
                            logger.error("Failed to update consent data", it)
                        }
                )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(e: RefreshPrivacySettingsEvent) {
        view?.let { refresh(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityResult(onResult: BaseActivity.ActivityResult) {
        // Results with any other request code are ignored.
        if (onResult.requestCode == 4541) {
            view?.let { refresh(it) }
        }
    }
}
