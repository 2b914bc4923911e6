/*
 * Backs the settings screen. It exposes current preference values and account, workspace and
 * feature flags as properties that query their sources again on each read, and it turns user
 * actions into contract calls. The setters for sort order, name format and card export write the
 * new value, pass it to the matching update action, then ask the attached view to refresh.
 * attachView must come first: it stores the view and starts the purchase and sync-state streams,
 * whose results also trigger refreshes. detachView drops the view, so every later refresh does
 * nothing.
 */
package com.telterel.ledene.settings.ui.settings

import com.telterel.ledene.R
import com.telterel.ledene.analytics.usecase.UpdateNameFormatPropertyAction
import com.telterel.ledene.analytics.usecase.UpdateSaveOriginalPhotosPropertyAction
import com.telterel.ledene.analytics.usecase.UpdateSortOrderPropertyAction
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.preferences.cardExportEnabled
import com.telterel.ledene.common.preferences.lastSearchContextOrder
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.IsInternalUserQuery
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery
import com.telterel.ledene.common.usecase.debug.IsDebugEnabledQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction
import com.telterel.ledene.settings.usecase.GetMinimalCurrentUserRepresentationQuery
import com.telterel.ledene.settings.usecase.GetVersionStringQuery
import com.telterel.ledene.settings.usecase.IsExternalStorageAvailableQuery
import com.telterel.ledene.settings.usecase.MinimalUserRepresentation
import com.telterel.ledene.store.Store
import com.telterel.ledene.store.data.Subscription
import com.telterel.ledene.sync.SyncJobRescheduler
import com.telterel.ledene.sync.Synchronizer
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery
import com.telterel.ledene.workspaces.usecases.IsInPersonalWorkspaceQuery

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import mu.KLogging

class SettingsViewModel(
    private val store: Store,
    private val preferences: PreferenceProvider,
    private val synchronizer: Synchronizer,
    private val isPremiumUserQuery: IsPremiumUserQuery,
    private val isDebugEnabledQuery: IsDebugEnabledQuery,
    private val isExternalStorageAvailable: IsExternalStorageAvailableQuery,
    private val getMinimalCurrentUserRepresentationQuery: GetMinimalCurrentUserRepresentationQuery,
    private val copyTextToClipboardAction: CopyTextToClipboardAction,
    private val stringProvider: StringProvider,
    getVersionStringQuery: GetVersionStringQuery,
    private val isInternalUserQuery: IsInternalUserQuery,
    private val jobRescheduler: SyncJobRescheduler,
    private val isInPersonalWorkspaceQuery: IsInPersonalWorkspaceQuery,
    private val hasPersonalWorkspaceQuery: HasPersonalWorkspaceQuery,
    private val contactLikeFormatter: ContactLikeFormatter,
    private val updateSortOrderPropertyAction: UpdateSortOrderPropertyAction,
    private val updateSaveOriginalPhotosPropertyAction: UpdateSaveOriginalPhotosPropertyAction,
    private val updateNameFormatPropertyAction: UpdateNameFormatPropertyAction
) : BaseViewModel() {

    /**
     * The attached screen. It is null outside attachView/detachView, and then every contract call
     * is skipped.
     */
    private var contract: SettingsContract? = null

    /**
     * Whether the purchases include the monthly subscription. It stays null until getPurchases
     * delivers a result.
     */
    private var hasMonthlyAndroidSubscription: Boolean? = null

    /**
     * Read once at construction; copyVersionToClipboard reuses it.
     */
    val versionString: String = getVersionStringQuery.invoke()

    /**
     * Starts already disposed so detachView can dispose it even if no sync-state stream was ever
     * started.
     */
    private var syncStateDisposable: Disposable = Disposables.disposed()

    /**
     * With no stored order the getter reports NAME_SURNAME without writing it back. The setter
     * persists the order, passes it to the update action, then refreshes the view.
     */
    var sortOrder: SortOrder
        get() = preferences.lastSearchContextOrder ?: SortOrder.NAME_SURNAME
        set(order) {
            preferences.lastSearchContextOrder = order
            updateSortOrderPropertyAction(order)
            refresh()
        }

    var nameFormat: NameFormat
        get() = contactLikeFormatter.nameFormat
        set(format) {
            contactLikeFormatter.nameFormat = format
            updateNameFormatPropertyAction(format)
            refresh()
        }

    var cardExportEnabled: Boolean
        get() = preferences.cardExportEnabled
        set(enabled) {
            preferences.cardExportEnabled = enabled
            updateSaveOriginalPhotosPropertyAction(enabled)
            refresh()
        }

    val isCardExportPossible
        get() = isExternalStorageAvailable.invoke()

    val isInPersonalWorkspace
        get() = isInPersonalWorkspaceQuery()

    /**
     * The address book and device contacts rows follow the current workspace, while referrals
     * follow whether a personal workspace exists. So a user who has a personal workspace but is
     * working in another one sees referrals but not these two rows.
     */
    val shouldShowAddressBookRow
        get() = isInPersonalWorkspace

    val shouldShowDeviceContactsRow
        get() = isInPersonalWorkspace

    val shouldShowReferralsRow
        get() = hasPersonalWorkspaceQuery()

    /**
     * The view is stored before refresh so the first redraw reaches it. Purchases and sync state
     * then arrive asynchronously and refresh again.
     */
    fun attachView(view: SettingsContract) {
        contract = view
        refresh()
        getPurchases()
        observeSyncState()
    }

    /**
     * Only the sync-state stream is disposed here; the purchase subscription stays bound to the
     * view model.
     */
    fun detachView() {
        contract = null
        syncStateDisposable.dispose()
    }

    val isSyncing get() = synchronizer.isSyncingOrWaiting()

    fun startSyncClicked() {
        // A tap while syncing or waiting does nothing; otherwise the view starts the sync and
        // redraws.
        if (isSyncing) return
        contract?.startSync()
        refresh()
    }

    fun resetSyncJob() {
        jobRescheduler.getRescheduleAndReset()
    }

    val isPremium get() = isPremiumUserQuery()

    val accountData: MinimalUserRepresentation get() = getMinimalCurrentUserRepresentationQuery()

    fun addressBookSettingsTapped() {
        contract?.startAddressBookSettings()
    }

    fun copyVersionToClipboard() {
        // The clipboard entry is labelled with the settings_version_clipboard_label string
        // resource.
        copyTextToClipboardAction(
            stringProvider.getString(R.string.settings_version_clipboard_label),
            versionString
        )
    }

    val isDebugEnabled get() = isDebugEnabledQuery.invoke()

    fun internalSettingsEnabled() = isInternalUserQuery.invoke()

    fun onSortOrderClicked() {
        // Only the visible orders are offered, whereas the name format dialog lists every
        // NameFormat value.
        contract?.showSortOrderDialog(SortOrder.VISIBLE_ORDERS.toList())
    }

    fun onNameFormatClicked() {
        contract?.showNameFormatDialog(NameFormat.values().toList())
    }

    //region private
    private fun refresh() {
        contract?.refresh()
    }

    private fun getPurchases() {
        // A failed purchase query is only logged, leaving hasMonthlyAndroidSubscription unchanged.
        store.getPurchases()
            .map { it.contains(Subscription.Monthly) }
            .subscribe(
                {
                    hasMonthlyAndroidSubscription = it
                    refresh()
                },
                {
                    logger.error("Failed to get purchases", it)
                }
            )
                .bindToViewModel()
    }


    private fun observeSyncState() {
        // Subscribes on a new thread and refreshes the view on every emitted state. An error is
        // logged and ends the stream.
        syncStateDisposable = synchronizer.getState()
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {
                    refresh()
                },
                {
                    logger.error("Error observing sync state", it)
                }
            )
                .bindToViewModel()
    }
    //endregion

    companion object : KLogging()
}
