/*
 * Hosts the bottom-tab screen by showing the tab named in its args (contacts by default) in a
 * child router and swapping that child when another tab is selected. As the TabbedContract, it
 * lets the view model toggle the sync indicator and the assistant tab and open the consent screen.
 * The view model is bound on attach and released on detach.
 */
package com.telterel.ledene.bottom_tabs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.R
import com.telterel.ledene.bottom_tabs.events.TabReselectedEvent
import com.telterel.ledene.common.account.ConsentedFeature
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.util.onUiThread
import com.google.android.material.bottomnavigation.BottomNavigationView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import mu.KLogging
import javax.inject.Inject

class TabbedController(args: Bundle? = null) : BaseController<TabbedViewModel>(args), TabbedContract {

    companion object : KLogging() {
        /**
         * Key under which makeExtra stores the BottomTab enum as a Serializable, read back in
         * createView.
         */
        private const val TAB_POSITION_EXTRA = "TabbedController_tab"

        fun makeExtra(tabId: BottomTab) = bundleOf(
                TAB_POSITION_EXTRA to tabId
        )
    }

    // Injected -----------------------------

    @Inject lateinit var controllerIntents: ControllerIntents

    // View Model -----------------------------

    override lateinit var viewModel: TabbedViewModel

    // Lifecycle -----------------------------

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_tabs, container, false)

        // A missing value or one that is not a BottomTab becomes null, which falls back to
        // CONTACTS.
        val selectedTab = args.getSerializable(TAB_POSITION_EXTRA) as? BottomTab
        val tab = selectedTab ?: BottomTab.CONTACTS

        val contentContainer = view.findViewById<FrameLayout>(R.id.tabs_content_container)
        contentContainer.controlWith(tab.controller)

        val bottomNavigation = view.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation)

        // Set before the listeners are installed, so this initial selection does not call
        // setContent a second time.
        bottomNavigation.selectedItemId = tab.id

        view.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation)
                .setOnNavigationItemSelectedListener { item ->
                    setContent(BottomTab.values().first { item.itemId == it.id }.controller)
                    true
                }

        view.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation)
                .setOnNavigationItemReselectedListener {
                    // Reselecting a tab only posts an event and leaves the content as it is.
                    eventBus.post(TabReselectedEvent())
                }

        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.attachView(this)
    }

    override fun onDetach(view: View) {
        viewModel.detachView()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        eventBus.unregister(this)
        super.onDestroyView(view)
    }

    // Public -----------------------------

    override fun updateActivityBadge(updates: Int, duplicates: Int) {
    }

    override fun updateSyncIndicator(isVisible: Boolean) {
        // The safe-call chain makes this a no-op while no view exists.
        view?.findViewById<MaterialProgressBar>(R.id.tabs_sync_indicator)?.isVisible = isVisible
    }

    override fun requestConsent() {
        activity?.let { controllerIntents.startConsentScreen(it, consentedFeature = ConsentedFeature.ALL) }
    }

    /**
     * Goes through onUiThread because the view model's workspace subscription sets no observer
     * scheduler.
     */
    override fun showAllTabs() = onUiThread {
        view?.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation)
                ?.menu?.findItem(R.id.tab_assistant)?.isEnabled = true
    }

    /**
     * Disables only the assistant item; the other tabs stay enabled.
     */
    override fun showSharedWorkspaceOnlyTabs() = onUiThread {
        view?.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation)
                ?.menu?.findItem(R.id.tab_assistant)?.isEnabled = false
    }

    /**
     * Replaces the child router's whole backstack with this one controller, so back does not
     * return to an earlier tab; does nothing when the view or container is gone.
     */
    private fun setContent(controller: Controller) {
        view?.let {
            it.findViewById<FrameLayout>(R.id.tabs_content_container)?.let { container ->
                getChildRouter(container, null).setBackstack(listOf(RouterTransaction.with(controller)), null)
            }
        }
    }
}
