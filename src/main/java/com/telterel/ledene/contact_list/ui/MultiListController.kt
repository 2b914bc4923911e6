/*
 * Runs the contact list screen: a search action bar, a speed-dial FAB and a child router whose
 * root controller depends on the current workspace. Each workspace emission from WorkspaceKeeper
 * with a new id goes through onWorkspaceChanged, which stores the workspace, swaps the child
 * controller and rebuilds the FAB menu. Search input and tag picks are written to viewModel.query
 * and viewModel.identifier, then a ContactsInListChangedEvent is posted so the list controllers
 * reload. EventBus handlers look up views through the nullable view, so UI changes are skipped
 * when no view exists.
 */
package com.telterel.ledene.contact_list.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.SearchType
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.bottom_tabs.events.TabReselectedEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.navigation.events.OpenCardScannerEvent
import com.telterel.ledene.common.navigation.events.OpenNewContactCreationEvent
import com.telterel.ledene.common.source_connector.AddSourceHelper
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.ui.StaticViewController
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.hideSoftKeyboard
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogController
import com.telterel.ledene.contact_list.events.TeamsEndedEmptyStateHidden
import com.telterel.ledene.contact_list.events.TeamsEndedEmptyStateShown
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.tags_list.event.ShowTagsOverlayEvent
import com.telterel.ledene.tags_list.event.TagListDismissedEvent
import com.telterel.ledene.tags_list.event.TagListSelectionEvent
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.util.UIUtil
import com.telterel.ledene.workspaces.WorkspaceComponentHelper
import com.telterel.ledene.workspaces.WorkspaceKeeper
import com.telterel.ledene.workspaces.event.OpenWorkspaceSwitcherEvent
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController
import io.github.kobakei.materialfabspeeddial.FabSpeedDial
import io.github.kobakei.materialfabspeeddial.FabSpeedDialMenu
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every lateinit field here throws if read before inject(component) has filled it.
 */
class MultiListController : BaseController<MultiListViewModel>() {
    @Inject
    override lateinit var viewModel: MultiListViewModel

    @Inject
    lateinit var workspaceKeeper: WorkspaceKeeper

    @Inject
    lateinit var workspaceComponentHelper: WorkspaceComponentHelper

    @Inject
    lateinit var controllerIntents: ControllerIntents

    @Inject
    lateinit var sourceHelper: AddSourceHelper

    @Inject
    lateinit var scheduleSyncAction: ScheduleSyncAction

    var adapter: RouterPagerAdapter? = null

    override fun inject(component: AppComponent) = component.inject(this)

    @Subscribe
    fun onTagSelected(event: TagListSelectionEvent) {
        // Only the search bar update depends on the view; the identifier is still stored and the
        // refresh still posted when the view is null.
        view?.findViewById<SearchActionBar>(R.id.contact_list_action_bar)?.search?.token = event.token
        viewModel.identifier = event.token.getIdentifier()
        refreshTabSearchContext()
    }

    @Subscribe
    fun onTagListDismissed(event: TagListDismissedEvent) {
        val searchBar = view?.findViewById<SearchActionBar>(R.id.contact_list_action_bar) ?: return
        // Search closes only if nothing was typed, so dismissing the tag overlay with a query
        // present leaves search open.
        if (searchBar.search.query.isEmpty()) {
            searchBar.searchEnabled = false
        }
    }

    @Subscribe
    fun onTabReselected(event: TabReselectedEvent) {
        // Reselecting the tab clears the search bar; the view model is left as it is.
        view?.findViewById<SearchActionBar>(R.id.contact_list_action_bar)?.search?.reset()
    }

    /**
     * These two handlers run on the main thread whatever thread posts the event, since they show
     * or hide the FAB.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeamsEndedShown(event: TeamsEndedEmptyStateShown) {
        view?.findViewById<FabSpeedDial>(R.id.contact_list_fab)?.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeamsEndedHidden(event: TeamsEndedEmptyStateHidden) {
        view?.findViewById<FabSpeedDial>(R.id.contact_list_fab)?.show()
    }

    @Subscribe
    fun onActivityResulted(onResult: BaseActivity.ActivityResult) {
        // Only an OK result with request code 123 schedules a sync; any other result is ignored.
        if (onResult.requestCode == 123 && onResult.resultCode == Activity.RESULT_OK) {
            scheduleSyncAction("New address book added")
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_multi_list, container, false)

        val actionBar = view.findViewById<SearchActionBar>(R.id.contact_list_action_bar)
        setUpActionBar(actionBar)
        val fab = view.findViewById<FabSpeedDial>(R.id.contact_list_fab)
        setUpFab(fab)

        // The subscription ends when the view is destroyed, and an emission with the same id as
        // the stored workspace is skipped, so the child router is not rebuilt.
        workspaceKeeper.workspace
          .bindUntil(this, ControllerEvent.DESTROY_VIEW)
          .subscribe({ workspace ->
              if (workspace.id != viewModel.workspace?.id) {
                  onWorkspaceChanged(view, workspace)
              }
          }, { e -> logger.error("Couldn't get workspace, $e") })
        return view
    }

    /**
     * Closing the workspace switcher or a contact action dialog is treated as handled here; other
     * overlays go to the base class.
     */
    override fun onOverlayClosed(overlay: Controller): Boolean = when (overlay) {
        is WorkspaceSwitcherController, is ContactActionDialogController<*, *> -> true
        else -> super.onOverlayClosed(overlay)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Runs after the base teardown so the workspace helper learns the view is gone.
        workspaceComponentHelper.notifyViewDestroyed()
    }

    /**
     * Back goes to the search bar first; with no view this returns false so back is handled
     * elsewhere.
     */
    override fun handleBack(): Boolean = view?.findViewById<SearchActionBar>(R.id.contact_list_action_bar)?.onBackPressed() ?: false

    @SuppressLint("CheckResult")
    private fun setUpActionBar(actionBar: SearchActionBar) {
        // A token sets up search with it; on error or completion setUpSearch is called with a null
        // token.
        viewModel.token.bindToController(this).subscribe(
          { token -> setUpSearch(actionBar, token) },
          { e ->
              logger.error("Error retrieving SearchToken", e)
              setUpSearch(actionBar, null)
          },
          { setUpSearch(actionBar, null) }
        )

        // Search is inserted at position 0, before Tag; tapping it opens search and tracks a
        // Simple search.
        actionBar.actions.addActionAtPosition(Action.Search, 0) {
            actionBar.searchEnabled = true
            trackSearch(SearchType.Simple)
        }

        // The keyboard is hidden before search is enabled, and the tapped view anchors the tag
        // overlay.
        actionBar.actions.addAction(Action.Tag) { view ->
            UIUtil.hideSoftKeyboard(actionBar.findViewById<SearchActionBar>(R.id.contact_list_action_bar))
            actionBar.searchEnabled = true
            openTagList(view)
        }

        actionBar.title.text = "Contacts"
        actionBar.upButton.hide()

        actionBar.workspace.apply {
            show()
            // Tapping the workspace chip posts OpenWorkspaceSwitcherEvent.
            setup(workspaceComponentHelper) {
                eventBus.post(OpenWorkspaceSwitcherEvent())
            }
        }

        UIUtil.hideSoftKeyboard(actionBar)
    }

    private fun setUpSearch(searchBar: SearchActionBar, token: SearchToken?) {
        // On each search change, analytics go first, then the query and identifier are stored,
        // then the lists are told to refresh.
        searchBar.search.setupWithToken(R.string.contact_list_search_hint, token, viewModel.query) { identifier, query ->
            sendSearchAnalytics(identifier)
            viewModel.query = query
            viewModel.identifier = identifier
            refreshTabSearchContext()
        }
    }

    private fun setUpFab(fab: FabSpeedDial) {
        fab.setMenu(createFabMenu(fab))
        // Only opening is acted on: the keyboard is hidden and FabClicked is tracked; closing does
        // nothing.
        fab.addOnStateChangeListener { open ->
            if (open) {
                fab.hideSoftKeyboard()
                TrackerEvent(Event.FabClicked).trackSource().trackWorkspaceType().track(appTracker)
            }
        }
        fab.addOnMenuItemClickListener { _, label, id ->
            logger.info { "Tap contact screen fab: ${label?.text}" }
            // Taps are ignored while the controller has no activity.
            val activity = activity ?: return@addOnMenuItemClickListener
            when (id) {
                R.id.fab_action_create -> onCreateContactFabClicked()
                // Posted sticky, so EventBus keeps the event for a subscriber that registers
                // later.
                R.id.fab_action_capture -> eventBus.postSticky(OpenCardScannerEvent())
                R.id.fab_action_add_book -> onAddSyncSourceFabClicked(fab, activity)
            }
        }
    }

    /**
     * Order values are 0 (Menu.NONE), 1 and 2, so create comes first, then capture, then add book.
     */
    private fun createFabMenu(view: View): FabSpeedDialMenu {
        val menu = FabSpeedDialMenu(view.context)
        menu.add(Menu.NONE, R.id.fab_action_create, Menu.NONE, R.string.contact_list_fab_create)
          .setIcon(R.drawable.ic_person)
        menu.add(Menu.NONE, R.id.fab_action_capture, 1, R.string.contact_list_fab_capture)
          .setIcon(R.drawable.ic_business_cards)
        // The flag is read when the menu is built; onWorkspaceChanged rebuilds the menu, so a
        // changed value shows only after a workspace switch.
        if (viewModel.shouldShowAddAddressBookButton) {
            menu.add(Menu.NONE, R.id.fab_action_add_book, 2, R.string.contact_list_fab_book)
              .setIcon(R.drawable.ic_sync)
        }
        return menu
    }

    private fun onCreateContactFabClicked() {
        val analyticsType = getAnalyticsType()
        // Workspace.None (or none yet) does nothing on tapping create. A shared workspace also
        // does nothing without an activity.
        when (val workspace = viewModel.workspace) {
            is Workspace.Personal -> eventBus.postSticky(OpenNewContactCreationEvent(analyticsType))
            is Workspace.Shared -> activity?.let {
                controllerIntents.startContactCreateShared(it, analyticsType, workspace.id)
            }
            else -> {}
        }
    }

    private fun onAddSyncSourceFabClicked(fab: View, activity: Activity) {
        // When no sync source can be added, a quota message is shown instead of the dialog.
        if (viewModel.canAddSyncSource) {
            sourceHelper.addNewSourceWithDialog(activity, Origin.PlusButton)
        }
        else showMessage(R.string.contact_list_quota)
    }

    /**
     * The workspace is stored first because getController, createFabMenu and later
     * getAnalyticsType read it.
     */
    internal fun onWorkspaceChanged(view: View, workspace: Workspace) {
        viewModel.workspace = workspace
        val controller = getController(workspace)
        // setRoot replaces the child router's whole stack with the controller for the new
        // workspace.
        getChildRouter(view.findViewById<FrameLayout>(R.id.contact_list_controller_container))
          .setRoot(RouterTransaction.with(controller))

        // Closing the menu and calling show() undo an open speed dial or a FAB hidden by
        // TeamsEndedEmptyStateShown before the menu is rebuilt.
        view.findViewById<FabSpeedDial>(R.id.contact_list_fab).apply {
            closeMenu()
            show()
            setMenu(createFabMenu(view))
        }
    }

    /**
     * Maps each workspace kind to its list: None shows a static synchronizing layout, Personal
     * uses MyListController, Shared uses TeamListController.
     */
    private fun getController(workspace: Workspace): BaseController<*> = when (workspace) {
        is Workspace.None -> StaticViewController(R.layout.view_empty_synchronizing)
        is Workspace.Personal -> MyListController()
        is Workspace.Shared -> TeamListController()
    }

    /**
     * Null when the workspace is None or not yet set.
     */
    private fun getAnalyticsType(): Origin? = when (viewModel.workspace) {
        is Workspace.Personal -> Origin.MyContacts
        is Workspace.Shared -> Origin.TeamContacts
        else -> null
    }

    /**
     * The tapped view travels in the event as the overlay's anchor.
     */
    private fun openTagList(from: View) = eventBus.post(ShowTagsOverlayEvent(from))

    private fun refreshTabSearchContext() {
        // forceRefresh is always true for this refresh.
        eventBus.post(ContactsInListChangedEvent(forceRefresh = true))
    }

    private fun sendSearchAnalytics(identifier: Identifier?) {
        // The list type comes from the identifier; a null identifier is passed as is.
        val type = viewModel.getListAnalyticsType(identifier)
        // Search goes to busboyTracker with tag, sort order and name format properties.
        TrackerEvent(Event.Search, type = Type.Normal)
          .add(Property.tag(type))
          .add(Property.sortSetting(viewModel.getCurrentSortOrder().analyticsType))
          .add(Property.format(viewModel.getCurrentNameFormat().analyticsType))
          .track(busboyTracker)
        // A ContactSearch is added only when there is an identifier and it has a search type.
        identifier?.searchType?.let { trackSearch(it) }
    }

    private fun trackSearch(searchType: SearchType) {
        // Sent to appTracker with the search type, source and workspace type.
        TrackerEvent(Event.ContactSearch)
          .add(Property.searchType(searchType))
          .trackSource()
          .trackWorkspaceType()
          .track(appTracker)
    }

    companion object : KLogging()
}
