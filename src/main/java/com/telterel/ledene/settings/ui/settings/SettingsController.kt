/*
 * Builds the settings screen as a RecyclerView list whose rows come from GetSettingsRowsQuery.
 * Each row gets account getters, view model property references and click handlers from this
 * controller. The view model reaches back through SettingsContract to open the name format and
 * sort order dialogs, start a sync, open address book settings or ask for a rebuild through
 * refresh. onAttach attaches the view model and then builds the rows, and onDetach detaches it.
 * Sync finished and purchase success events from the event bus rebuild the rows, and the card
 * export toggle stores the result of a WriteStorage permission request in the view model.
 */
package com.telterel.ledene.settings.ui.settings

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.events.SyncFinishedEvent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.system.CustomTabLauncher
import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.device_contacts.DeviceContactPermissionStatus
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceContactsPermissionsStatusQuery
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction
import com.telterel.ledene.common.usecase.permissions.IsPermissionGivenQuery
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.settings.events.OpenPushSettingsEvent
import com.telterel.ledene.settings.usecase.GetSettingsRowsQuery
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.store.events.PurchaseSuccessEvent
import com.telterel.ledene.ui.BaseActivity
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.Subscribe

class SettingsController : BaseController<SettingsViewModel>(), SettingsContract {

    @Inject override lateinit var viewModel: SettingsViewModel

    @Inject lateinit var imageFetcher: ImageFetcher
    @Inject lateinit var tabLauncher: CustomTabLauncher
    @Inject lateinit var askPermissionAction: AskPermissionAction
    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var scheduleSyncAction: ScheduleSyncAction
    @Inject lateinit var getDeviceContactsPermissionsStatusQuery: GetDeviceContactsPermissionsStatusQuery
    @Inject lateinit var isPermissionGivenQuery: IsPermissionGivenQuery
    @Inject lateinit var getSettingsRowsQuery: GetSettingsRowsQuery

    /**
     * Created once per controller, so the same adapter and its rows outlive view recreation;
     * createView hands it to each newly inflated RecyclerView.
     */
    private val adapter = SettingsAdapter()

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false because the returned view is handed back to the caller, which
        // attaches it to the container.
        return inflater.inflate(R.layout.view_settings, container, false).apply {
            findViewById<RecyclerView>(R.id.settings_recycler).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            // The adapter starts with no rows; they are filled in by refresh when the controller
            // attaches.
            findViewById<RecyclerView>(R.id.settings_recycler).adapter = adapter

            findViewById<SearchActionBar>(R.id.settings_search_action_bar).apply {
                title.setText(R.string.settings)
            }
        }
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.SettingsTab).trackSource()

    override fun showNameFormatDialog(formats: List<NameFormat>) {
        view?.let {
            val names = formats
                .map { getString(it.title) }
                .toTypedArray()

            // indexOf gives -1 when the current format is not in the list, and coerceIn turns that
            // into 0, so the first entry is preselected; with three formats and no match, -1
            // becomes 0. The list must not be empty: for an empty list the range is 0..-1 and
            // coerceIn throws.
            val currentFormat = formats.indexOf(viewModel.nameFormat).coerceIn(0..formats.lastIndex)
            AlertDialog.Builder(it.context).apply {
                setTitle(R.string.preferences_name_format)
                // which is a position in names, and names was mapped from formats in the same
                // order, so formats[which] is the tapped format.
                setSingleChoiceItems(names, currentFormat) { dialog, which ->
                    viewModel.nameFormat = formats[which]
                    dialog.dismiss()
                }
            }.show()
        }
    }

    override fun showSortOrderDialog(orders: List<SortOrder>) {
        view?.let {
            val names = orders
                .map { getString(it.nameResource) }
                .toTypedArray()

            // Same preselection rule as the name format dialog: a sort order missing from the list
            // selects index 0, and an empty list makes coerceIn throw.
            val currentFormat = orders.indexOf(viewModel.sortOrder).coerceIn(0..orders.lastIndex)
            AlertDialog.Builder(it.context).apply {
                setTitle(R.string.contact_list_sort_by_title)
                setSingleChoiceItems(names, currentFormat) { dialog, which ->
                    viewModel.sortOrder = orders[which]
                    dialog.dismiss()
                }
            }.show()
        }
    }

    /**
     * Turning on requests WriteStorage and stores the granted result; a failed request stores
     * false. When the host is not a BaseActivity, turning on does nothing, while turning off
     * always clears the flag without asking.
     */
    private fun toggleCardExportSwitch(shouldBeEnabled: Boolean) {
        if (shouldBeEnabled) {
            (activity as? BaseActivity)?.let {
                askPermissionAction(it, Permission.WriteStorage)
                    .bindToController(this)
                    .subscribe({ viewModel.cardExportEnabled = it }, {
                        viewModel.cardExportEnabled = false
                    })
            }
        } else {
            viewModel.cardExportEnabled = false
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Tracked on every attach, not only the first time the screen is created.
        busboyTracker.track(TrackerEvent(Event.SettingsOpen))
        trackInitialView()
        // The view model is attached before the first refresh, so the first row build happens with
        // the view model already wired to this controller.
        viewModel.attachView(this)
        refresh()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        viewModel.detachView()
    }

    /**
     * The account getters are bound to the accountData object read here, so new account data needs
     * another refresh. Bound view model references such as viewModel::sortOrder return the current
     * value each time a row calls them.
     */
    override fun refresh() = onUiThread {
        viewModel.accountData.apply {
            adapter.items = getSettingsRowsQuery(
                accountPhotoProvider = ::photoUrl,
                accountEmailProvider = ::email,
                accountNameProvider = ::name,
                onAccountClicked = ::onAccountClick,
                onSubscriptionClicked = ::onSubscriptionClicked,
                onUpgradeToPremiumClicked = ::onUpgradeToPremiumClicked,
                shouldShowReferralRow = viewModel.shouldShowReferralsRow,
                onReferralClicked = ::onReferralClicked,
                shouldShowSyncSourcesRow = viewModel.shouldShowAddressBookRow,
                onSyncSourcesClicked = ::onSyncSourcesClicked,
                shouldShowDeviceContactsRow = viewModel.shouldShowDeviceContactsRow,
                onDeviceContactsClicked = ::onDeviceContactsClicked,
                onContactItemsClicked = ::onContactItemsClicked,
                sortOrderProvider = viewModel::sortOrder,
                onSortOrderClicked = ::onSortOrderClicked,
                nameFormatProvider = viewModel::nameFormat,
                onNameFormatClicked = ::onNameFormatClicked,
                isCardExportPossible = viewModel::isCardExportPossible,
                isCardExportEnabled = ::isCardExportEnabled,
                onExportPhotosClicked = ::onExportCardsClicked,
                isSyncing = viewModel::isSyncing,
                onSyncClicked = ::onSyncClicked,
                onSyncLongClicked = ::onSyncLongClicked,
                onGarneZoWebClicked = ::onGarneZoWebClicked,
                onIntegrationsClicked = ::onIntegrationsClicked,
                onHelpArticlesClicked = ::onHelpArticlesClicked,
                onContactSupportClicked = ::onContactSupportClicked,
                onPrivacyPolicyClicked = ::onPrivacyPolicyClicked,
                onDebugClicked = ::onDebugClicked
            )
        }
    }

    override fun startSync() {
        // The string passed here is the reason handed to the scheduled sync.
        scheduleSyncAction("Sync button tapped in preferences")
    }

    override fun startAddressBookSettings() {
        activity?.let { controllerIntents.startSyncSources(it) }
    }

    internal fun onAccountClick() {
        activity?.let { controllerIntents.startAccountScreen(it) }
    }

    internal fun onSubscriptionClicked() {
        activity?.let { controllerIntents.startManageSubscription(it) }
    }

    internal fun onUpgradeToPremiumClicked() {
        eventBus.post(OpenPremiumStoreEvent(origin = Origin.Settings))
    }

    internal fun onSyncSourcesClicked() {
        viewModel.addressBookSettingsTapped()
    }

    internal fun onReferralClicked() {
        activity?.let { controllerIntents.startReferralScreen(it) }
    }

    internal fun onDeviceContactsClicked() {
        (activity as? BaseActivity)?.let { safeStartDabSettings(it) }
    }

    private fun safeStartDabSettings(activity: BaseActivity) {
        // Only Granted opens the settings; every other status sends the user to the permission
        // screen.
        when (getDeviceContactsPermissionsStatusQuery(activity)) {
            DeviceContactPermissionStatus.Granted -> {
                controllerIntents.startDabSettings(activity)
            }
            else -> {
                controllerIntents.startDcPermissionScreen(activity)
            }
        }
    }

    internal fun isCardExportEnabled(): Boolean {
        // Both the stored flag and the current permission must hold, so a flag left true after the
        // permission is revoked still reads as off.
        return viewModel.cardExportEnabled && isPermissionGivenQuery(activity as BaseActivity, Permission.WriteStorage)
    }

    internal fun onExportCardsClicked() {
        if (viewModel.isCardExportPossible) {
            // The new state is the inverse of what the row shows, not of the stored flag. For
            // example, with the flag true and the permission revoked, isCardExportEnabled is
            // false, newState is true, and the permission is requested again.
            val newState = !isCardExportEnabled()
            toggleCardExportSwitch(newState)
        }
    }

    @Suppress("unused")
    private fun onNotificationsClicked() {
        eventBus.post(OpenPushSettingsEvent())
    }

    internal fun onSyncClicked() {
        viewModel.startSyncClicked()
    }

    /**
     * Shows a confirmation first; confirming resets the sync job and then starts a sync, and the
     * negative button only dismisses.
     */
    internal fun onSyncLongClicked() {
        activity?.let {
            AlertDialog.Builder(it).apply {
                setMessage(R.string.settings_force_sync_warning)
                setNegativeButton(R.string.settings_version_dismiss_action) { dialog, _ -> dialog.dismiss() }
                setPositiveButton(R.string.settings_force_sync_confirm) { dialog, _ ->
                    viewModel.resetSyncJob()
                    viewModel.startSyncClicked()
                    dialog.dismiss()
                }
            }.show()
        }
    }

    internal fun onDebugClicked() {
        activity?.let { controllerIntents.startDebugView(it) }
    }

    internal fun onContactSupportClicked() {
        activity?.let { controllerIntents.startSupportTicket(it) }
    }

    internal fun onPrivacyPolicyClicked() {
        activity?.let { controllerIntents.startPrivacySettingsScreen(it) }
    }

    internal fun onGarneZoWebClicked() {
        onClickLink(UriConstants.APPS)
    }

    internal fun onIntegrationsClicked() {
        onClickLink(UriConstants.INTEGRATIONS)
    }

    internal fun onHelpArticlesClicked() {
        // The help event is tracked before the link is launched, whether or not an activity is
        // present.
        busboyTracker.track(TrackerEvent(Event.HelpAction, action = Action.Articles))
        onClickLink(UriConstants.HELP_ARTICLES)
    }

    /**
     * When the controller has no activity, the link is not opened.
     */
    private fun onClickLink(uri: Uri) {
        activity?.let { tabLauncher.launch(it, uri) }
    }

    internal fun onSortOrderClicked() {
        viewModel.onSortOrderClicked()
    }

    internal fun onNameFormatClicked() {
        viewModel.onNameFormatClicked()
    }

    internal fun onContactItemsClicked() {
        activity?.let { controllerIntents.startContactFieldOrderView(it) }
    }

    companion object : KLogging()

    @Subscribe
    fun onSyncDone(e: SyncFinishedEvent) = onUiThread { refresh() }

    @Subscribe
    fun onPurchaseComplete(e: PurchaseSuccessEvent) = onUiThread { refresh() }
}
