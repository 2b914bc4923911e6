/*
 * Hosts the company screen for one domain and swaps in a child controller that matches the loaded
 * state. createView reads the domain, shows a loading indicator, sets up the action bar, starts
 * loading and records an opening event. The view model's screen state is loaded off the main
 * thread. setState maps each state to an error, no-connection or info controller and places it in
 * a child router. For the info states it also replaces the domain title with the company's full
 * title.
 */
package com.telterel.ledene.contact_view.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.model.FCCompany

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mu.KLogging

class CompanyRootController(args: Bundle) : BaseController<CompanyRootViewModel>(args) {

    companion object: KLogging() {
        private const val EXTRA_DOMAIN = "domain"

        /**
         * Builds the arguments bundle that this controller's Bundle constructor expects.
         */
        fun makeExtras(domain: String): Bundle {
            return bundleOf(
                EXTRA_DOMAIN to domain
            )
        }
    }

    override fun inject(component: AppComponent) = component.inject(this)

    override lateinit var viewModel: CompanyRootViewModel
    @Inject lateinit var contactLikeFormatter: ContactLikeFormatter

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.view_company_root, container, false)
        // The domain may be null, which leaves the title empty and is passed as is to the view
        // model.
        domain = args.getString(EXTRA_DOMAIN)
        root.findViewById<View>(R.id.company_root_loading).visibility = View.VISIBLE

        with(root.findViewById<SearchActionBar>(R.id.company_root_action_bar)) {
            upButton.show { closeSelf() }
            title.text = domain ?: ""
        }

        // The domain field is set first because the loading error handler and setState read it.
        loadData(domain)
        trackOpeningEvent()
        return root
    }

    /**
     * Work is subscribed on the IO scheduler and results are delivered on the main thread. Any
     * error is logged and shown as NoData, so the screen never stays on the loader after a
     * failure.
     */
    private fun loadData(domain: String?) {
        viewModel.getScreenState(domain)
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setState(it)
            }, {
                logger.error("failed loading company info for domain $domain", it)
                setState(CompanyScreenState.NoData())
            })
    }

    private var domain: String? = null

    override fun getScreenViewEvent(): TrackerEvent = TrackerEvent(Screen.ContactCompany)
        .trackSource()
        .trackWorkspaceType()

    /**
     * For NoData with domain d, the message is company_no_info formatted with d. Without a domain
     * it is company_no_info_default, and an empty string if lookup returns null.
     */
    private fun setState(newState: CompanyScreenState) {
        val newController = when (newState) {
            is CompanyScreenState.NoDomain -> CompanyErrorStateController(
                getString(R.string.company_no_email_title) ?: ""
            )
            is CompanyScreenState.NoNetwork -> NoConnectionEmptyStateController(NoConnectionEmptyStateController.Feature.Company)
            is CompanyScreenState.NoData -> CompanyErrorStateController(
                domain?.let { getString(R.string.company_no_info, it) }
                    ?: getString(R.string.company_no_info_default) ?: ""
            )

            is CompanyScreenState.LimitReached -> {
                displayCompanyInfo(newState.company, true)
            }
            is CompanyScreenState.Success -> {
                displayCompanyInfo(newState.company, false)
            }
        }

        // Tracking runs for every state, including error states.
        trackInitialView()

        // If the view is already gone, the new controller is built but never shown.
        view?.setController(newController)
    }

    /**
     * Returns the info controller and, as a side effect, retitles the action bar.
     */
    private fun displayCompanyInfo(company: FCCompany, teaser: Boolean) =
        CompanyInfoController(company, teaser).also {
            refreshTitle(company)
        }

    private fun refreshTitle(company: FCCompany) {
        // A null full title keeps the domain as the title.
        contactLikeFormatter.fullTitle(company.toContact())?.let { fullTitle ->
            view?.findViewById<SearchActionBar>(R.id.company_root_action_bar)?.also {
                it.title.text = fullTitle
            }
        }
    }

    /**
     * The child router accepts a root only once: if it already has one, the new controller is
     * dropped. The loading indicator is hidden in both cases.
     */
    private fun View.setController(controller: Controller) {
        with(findViewById<FrameLayout>(R.id.company_root_container)) {
            getChildRouter(this, null).run {
                if (!hasRootController()) this else null
            }?.also {
                it.setRoot(RouterTransaction.with(controller))
            }
        }
        findViewById<View>(R.id.company_root_loading).visibility = View.GONE
    }

    private fun trackOpeningEvent() {
        busboyTracker.track(TrackerEvent(Event.InsightOpen, type = Type.Company))
    }
}
