/*
 * Shows the assistant screen as a two-page pager of tabs for updates and duplicates, with one bulk
 * action in the action bar that depends on whether the current tab has items. A fixed tab list
 * drives the pager adapter, the action bar and the analytics. When a page is selected and when the
 * view attaches, the controller rebuilds the action from that tab's hasItems query and reports its
 * item count to two trackers. Empty-state events from the tabs trigger a rebuild of the action,
 * and a sticky switch event sets an argument flag so the next created view opens on duplicates.
 */
package com.telterel.ledene.assistant.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.assistant.duplicates.events.DuplicatesEmptyStateShown
import com.telterel.ledene.assistant.duplicates.events.MergeAllDuplicatesClicked
import com.telterel.ledene.assistant.duplicates.events.SwitchToDuplicatesTabEvent
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController
import com.telterel.ledene.assistant.updates.events.ApplyAllUpdatesClicked
import com.telterel.ledene.assistant.updates.events.UpdatesEmptyStateShown
import com.telterel.ledene.assistant.updates.ui.UpdatesController
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.util.UIUtil
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_assistant.view.*
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistantController : BaseController<AssistantViewModel>() {
    companion object : KLogging() {
        /**
         * Argument key that onSwitchTDuplicatesReceived sets and createView reads and then
         * removes.
         */
        private const val EXTRA_OPEN_FROM_DUPLICATES = "AssistantController_openDups"
    }

    override lateinit var viewModel: AssistantViewModel

    /**
     * Subscription of the latest hasItems query. It is disposed before each new query so that a
     * late result for a previous tab cannot add its action.
     */
    private var actionBarDisposable: Disposable? = null

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_assistant, container, false)
        view.assistant_action_bar.title.setText(R.string.assistant_title)
        UIUtil.hideSoftKeyboard(view.assistant_action_bar)
        // The tabs are built from this adapter's page count and titles.
        view.assistant_pager.adapter = adapter
        view.assistant_tabs.setupWithViewPager(view.assistant_pager)
        // Index 1 is the duplicates tab, following the order of tabs. The flag is read and cleared
        // here, so it takes effect once, the next time the view is created.
        args.getBoolean(EXTRA_OPEN_FROM_DUPLICATES).takeIf { it }?.let {
            // Passing false jumps straight to the page without scrolling.
            view.assistant_pager.setCurrentItem(1, false)
            args.remove(EXTRA_OPEN_FROM_DUPLICATES)
        }

        // The listener is added after the jump above, so that jump does not fire it; onAttach
        // handles the starting page instead.
        view.assistant_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateActionBarAction(position)
                sendTabOpenEvent(position)
            }
        })

        return view
    }

    /**
     * The page-change listener only reports changes, so the action and the analytics for the page
     * already shown are set here each time the view attaches.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        val position = view.assistant_pager.currentItem

        updateActionBarAction(position)
        sendTabOpenEvent(position)
    }

    /**
     * Either tab showing its empty state rebuilds the action for whichever page is current, so a
     * bulk action is dropped once its query reports no items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatesEmptyStateShown(event: UpdatesEmptyStateShown) {
        view?.assistant_pager?.let { pager ->
            updateActionBarAction(pager.currentItem)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDuplicatesEmptyStateShown(event: DuplicatesEmptyStateShown) {
        view?.assistant_pager?.let { pager ->
            updateActionBarAction(pager.currentItem)
        }
    }

    /**
     * Sticky delivery lets an event posted before this controller registers still arrive. Removing
     * it stops it being delivered again. It only sets the flag, so the pager switches the next
     * time the view is created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSwitchTDuplicatesReceived(event: SwitchToDuplicatesTabEvent) {
        eventBus.removeStickyEvent(event)
        args.putBoolean(EXTRA_OPEN_FROM_DUPLICATES, true)
    }

    /**
     * Returns null without querying when there is no view or action container. Clearing before the
     * query keeps the previous tab's action from showing while the query is pending.
     */
    private fun updateActionBarAction(position: Int): Disposable? =
            view?.assistant_action_bar?.let { bar ->
                bar.actions?.let { actions ->
                    actionBarDisposable?.dispose()
                    actions.clear()
                    val tab = tabs[position]
                    tab.hasItems().bindToController(this).subscribe({ hasItems ->
                        if (hasItems) {
                            // Clearing again before adding leaves at most one action in the bar.
                            actions.clear()
                            actions.addAction(tab.actionBarAction) {
                                eventBus.post(tab.bulkEvent)
                            }
                        }
                    }, {
                        logger.error("Unable to update ActionBar action", it)
                    }).also { actionBarDisposable = it }
                }
            }

    /**
     * Sends one event with the count bucketed through toActivityItemGroupString to busboyTracker.
     * It sends another with the exact count, plus source and workspace type, to appTracker.
     */
    private fun sendTabOpenEvent(position: Int) {
        with(tabs[position]) {
            itemCount().bindToController(this@AssistantController).subscribe({
                TrackerEvent(analyticsEvent)
                        .add(analyticsPropertyKey, it.toActivityItemGroupString())
                        .track(busboyTracker)

                TrackerEvent(screen).trackSource().trackWorkspaceType()
                        .add(countPropertyKey, it)
                        .track(appTracker)
            }, {
                logger.error("Unable to get item count for tab", it)
            })
        }
    }

    /**
     * The query and controller fields are functions, so nothing runs until a tab is used.
     */
    private data class Tab(val titleRes: Int,
                              val actionBarAction: Action,
                              val bulkEvent: Any,
                              val hasItems: () -> Single<Boolean>,
                              val controller: () -> Controller,
                              val analyticsEvent: Event,
                              val screen: Screen,
                              val analyticsPropertyKey: Key,
                              val countPropertyKey: Key,
                              val itemCount: () -> Single<Int>)

    /**
     * For example, 0 gives "0", 37 gives "11-50", 100 gives "51-100" and 250 gives "200+".
     */
    internal fun Int.toActivityItemGroupString() =
            when (this) {
                0 -> "0"
                in 1..10 -> "1-10"
                in 11..50 -> "11-50"
                in 51..100 -> "51-100"
                in 101..200 -> "101-200"
                else -> "200+"
            }

    /**
     * The tabs are in page order, so index 0 is updates and index 1 is duplicates. The lambdas
     * read viewModel only when called, because viewModel is lateinit and assigned later through
     * inject.
     */
    private val tabs = listOf(
            Tab(R.string.assistant_tab_updates_title,
                    Action.UpdateAll,
                    ApplyAllUpdatesClicked(),
                    { viewModel.areUpdatesAvailable() },
                    { UpdatesController() },
                    Event.UpdatesListOpen,
                    Screen.AssistantTabUpdates,
                    Key.UpdatesAvailable,
                    Key.UpdatesCount,
                    { viewModel.updateCount() }),
            Tab(R.string.assistant_tab_duplicates_title,
                    Action.MergeAll,
                    MergeAllDuplicatesClicked(),
                    { viewModel.areDuplicatesAvailable() },
                    { DuplicatesListController() },
                    Event.DuplicatesListOpen,
                    Screen.AssistantTabDuplicates,
                    Key.DuplicatesSuggested,
                    Key.DuplicatesCount,
                    { viewModel.duplicateCount() }))

    val adapter = object : RouterPagerAdapter(this) {
        override fun configureRouter(router: Router, position: Int) {
            // The root is set only when the router has none, so a router that already has a root
            // controller keeps its stack.
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(tabs.get(position).controller()))
            }
        }
        override fun getCount() = tabs.size
        override fun getPageTitle(position: Int) = getString(tabs[position].titleRes)
    }
}
