/*
 * Drives a prompt for a writable contact list that either opens the premium store or asks the view
 * model to sync the list. The companion's launch check decides whether to open the screen at all.
 * createView reads the list id and origin from the arguments and wires the buttons. onAttach loads
 * the list, and refreshUi then derives a MultiRwState and redraws the title, texts and rows from
 * it. Tracking goes to busboyTracker, and a purchase event from the event bus re-runs refreshUi.
 */
package com.telterel.ledene.multi_rw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.multi_rw.adapter.RwListAdapter
import com.telterel.ledene.multi_rw.adapter.RwListRowData
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.store.events.PurchaseSuccessEvent
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telterel.ledene.R

class MultiRwController(args: Bundle? = null) : BaseController<MultiRwViewModel>(args) {

    companion object : KLogging() {

        @JvmStatic
        fun launch(context: Context, rwListQuery: GetSyncedRwBooksQuery, list: FCContactList, origin: Origin): Boolean {
            // Opens only for a writable list, and only when the query returns at most five lists
            // with at least one id differing from this list's; a null result counts as empty, so
            // it never opens then. E.g. three lists including this one opens the screen, but six
            // lists does not.
            val shouldStart = list.typeInfo.isWritable && (rwListQuery() ?: emptyList()).let { lists ->
                lists.size <= 5 && lists.any { it.id != list.id }
            }
            if (shouldStart) {
                ControllerIntents().startMultiRwScreen(context, list, origin)
            }
            // True only when the screen was started.
            return shouldStart
        }

        /**
         * These keys must match KEY_AB_ID and KEY_ORIGIN, which createView reads back.
         */
        fun makeExtras(list: FCContactList, origin: Origin) = bundleOf(
            "address_book_id" to list.id,
            "origin" to origin.origin
        )

    }

    private val KEY_ORIGIN = "origin"
    private val KEY_AB_ID = "address_book_id"
    /**
     * Set in createView to true only for the Onboarding origin; then checkIfShouldCloseSelf closes
     * the screen as soon as the state becomes RwPremium.
     */
    private var shouldFinishWithoutSuccessPage = false

    override lateinit var viewModel: MultiRwViewModel
    @Inject lateinit var stringProvider: StringProvider
    private lateinit var state: MultiRwState
    private lateinit var listAdapter: RwListAdapter

    private lateinit var origin: Origin
    private lateinit var abId: String

    /**
     * Null until getAbWithId emits; until then the title and header texts are skipped and
     * trackActionEvent sends nothing.
     */
    private var currentList: FCContactList? = null

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.view_multi_rw, container, false).also { view ->
            origin = args.getString(KEY_ORIGIN)?.let { Origin.fromOrigin(it) } ?: Origin.Onboarding
            abId = args.getString(KEY_AB_ID, "")

            shouldFinishWithoutSuccessPage = Origin.Onboarding == origin

            // The up button tracks a close (unless already synced) before closing.
            view.findViewById<SearchActionBar>(R.id.rw_action_bar).upButton.let {
                it.show {
                    trackClosingEvent()
                    closeSelf()
                }
            }

            view.findViewById<RecyclerView>(R.id.rw_lists).let {
                it.layoutManager = LinearLayoutManager(it.context)
                listAdapter = RwListAdapter()
                it.adapter = listAdapter
            }

            view.findViewById<Button>(R.id.rw_skip_button).let {
                it.setOnClickListener {
                    // "No thanks" is tracked only while the list is not yet synced; the screen
                    // closes either way.
                    if (state !is RwSynced) {
                        trackActionEvent(Action.NoThanks)
                    }
                    closeSelf()
                }
            }

            view.findViewById<Button>(R.id.rw_action_button).let {
                it.setOnClickListener {
                    handleActionButtonClick()
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // state gets an initial value here, before the list loads, so the click handlers and
        // refreshUi have a state to read or derive from.
        state = viewModel.newState()
        // On success the list is stored and the UI redrawn before the view and prompt-open events
        // are tracked; any error closes the screen.
        viewModel.getAbWithId(abId)
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe(
                { ab ->
                    currentList = ab
                    refreshUi()
                    trackInitialView()
                    TrackerEvent(Event.MrwPromptOpen, origin).add(Property.addressBookType(ab.trackingName)).track(busboyTracker)
                },
                {
                    logger.error("Error while retrieving list: $abId", it)
                    closeSelf()
                }
            )
    }

    private fun handleActionButtonClick() {
        // Basic accounts are sent to the premium store with Origin.Settings instead of syncing.
        if (state is RwBasic) {
            trackActionEvent(Action.Upgrade)
            eventBus.post(OpenPremiumStoreEvent(origin = Origin.Settings))
        } else {
            trackActionEvent(Action.Sync)
            // The synced list returned by the view model replaces currentList, and refreshUi
            // derives the next state from it.
            viewModel
                .syncedList(abId)
                .subscribeOn(Schedulers.io())
                .bindToController(this)
                .subscribe(
                    { syncedList ->
                        currentList = syncedList
                        refreshUi()
                    },
                    {
                        logger.error("Error while changing sync status for $abId", it)
                        closeSelf()
                    }
                )
        }
    }

    /**
     * Back presses are tracked the same way as the up button.
     */
    override fun handleBack(): Boolean {
        trackClosingEvent()
        return super.handleBack()
    }

    private fun refreshUi() {
        // The next state is built from the previous one plus the current list, so it must be
        // updated before the close check and the redraws read it.
        state = viewModel.newState(state, currentList)
        checkIfShouldCloseSelf()
        updateTitle()
        updateTexts()
        updateLists()
    }

    private fun checkIfShouldCloseSelf() {
        // Reaching premium closes the screen directly only when it was opened from onboarding.
        if (state is RwPremium && shouldFinishWithoutSuccessPage) {
            closeSelf()
        }
    }

    private fun updateTitle() {
        currentList?.getFriendlyName(false)?.let { name ->
            view?.findViewById<SearchActionBar>(R.id.rw_action_bar)?.let { actionBar ->
                actionBar.title?.text = stringProvider.getString(R.string.rw_action_bar, name)
            }
        }
    }

    private fun updateTexts() {
        view?.let { view ->
            currentList?.let { list ->
                val buddyListName = list.getFriendlyName(false)

                state.let { state ->
                    view.findViewById<TextView>(R.id.rw_header_title).text = state.headerTitle(buddyListName)
                    view.findViewById<TextView>(R.id.rw_header_subtitle).text = state.headerSubtitle(buddyListName)
                }
            }

            // The image, footer and button texts depend on the state alone, so they are drawn even
            // while currentList is still null.
            view.findViewById<ImageView>(R.id.rw_header_image).setImageResource(state.headerDrawableRes)

            view.findViewById<TextView>(R.id.rw_footer_text).text = state.footerText()

            view.findViewById<Button>(R.id.rw_skip_button).text = state.skipButtonText()

            view.findViewById<Button>(R.id.rw_action_button).apply {
                // Once synced, only the skip button remains.
                visibility = if (state is RwSynced) GONE else VISIBLE
                text = state.actionButtonText()
            }
        }
    }

    private fun updateLists() {
        // Rows come from the view model's filtered lists for this id; the premium flag goes to the
        // adapter along with them.
        val newData = viewModel.getFilteredLists(abId, currentList).map { list ->
            RwListRowData(
                ab = list.type,
                name = list.alias,
                isSynced = list.isSynced,
                icon = getIcon(list.typeInfo.type)
            )
        }
        listAdapter.updateItems(newData, viewModel.isPremium())
    }

    /**
     * Any type not listed, unknown ones included, gets the Google icon; e.g. "hotmail" maps to the
     * Outlook icon.
     */
    private fun getIcon(type: String): Int = when (type) {
        "icloud" -> R.drawable.ic_24_icloud
        "exchange", "exchange-os" -> R.drawable.ic_24_exchange
        "outlook", "hotmail" -> R.drawable.ic_outlook
        else -> R.drawable.ic_google
    }

    private fun trackClosingEvent() {
        if (state !is RwSynced) {
            trackActionEvent(Action.Close)
        }
    }

    /**
     * Nothing is sent until the list has loaded and has a non-null trackingName.
     */
    private fun trackActionEvent(action: Action) {
        currentList?.let { list ->
            val alias = list.trackingName
            if (alias != null) {
                busboyTracker.track(TrackerEvent(Event.MrwPromptActionTaken, origin, action = action).add(Property.addressBookType(alias)))
            }
        }
    }

    /**
     * Runs on the main thread because refreshUi touches views; it tracks Upgraded, then recomputes
     * the state and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessfulPurchase(event: PurchaseSuccessEvent) {
        trackActionEvent(Action.Upgraded)
        refreshUi()
    }

    /**
     * No screen view event until the list has loaded.
     */
    override fun getScreenViewEvent(): TrackerEvent? = currentList?.let { list ->
        TrackerEvent(Screen.MrwModal).trackSource().add(Property.syncAccountType(list.trackingName))
    }
}
