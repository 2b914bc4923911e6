package com.telterel.ledene.settings.ui.syncsource

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery
import com.telterel.ledene.common.usecase.lists.GetListWithIdQuery
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.settings.data.AddressBookSyncModeState
import com.telterel.ledene.settings.usecase.GetAbSyncStateForSyncModeQuery
import com.telterel.ledene.settings.usecase.GetAddressBookForMailListQuery
import com.telterel.ledene.settings.usecase.IsSigexPossibleForListQuery
import com.telterel.ledene.settings.usecase.IsSyncBlockedQuery
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery
import com.telterel.ledene.signature_extraction.usecases.GetSigexListForContactListQuery
import com.telterel.ledene.signature_extraction.usecases.PauseSigexListQuery
import com.telterel.ledene.signature_extraction.usecases.ResumeSigexListQuery
import com.telterel.ledene.sync.usecases.lists.SyncListsAction
import com.telterel.ledene.syncmodes.SyncSourcesSettings
import io.reactivex.Observable

class SyncSourceSettingsViewModel(
        private val abSettings: SyncSourcesSettings,
        private val isPremiumUserQuery: IsPremiumUserQuery,
        private val getListWithIdQuery: GetListWithIdQuery,
        private val isSyncBlockedQuery: IsSyncBlockedQuery,
        private val getAbSyncStateForSyncModeQuery: GetAbSyncStateForSyncModeQuery,
        private val sigexListForAddressBookQuery: GetSigexListForContactListQuery,
        private val addressBookForSigexListQuery: GetAddressBookForMailListQuery,
        private val isSigexPossibleForListQuery: IsSigexPossibleForListQuery,
        private val getInboxInfoForListQuery: GetInboxInfoForListQuery,
        private val resumeSigexListQuery: ResumeSigexListQuery,
        private val pauseSigexListQuery: PauseSigexListQuery,
        private val syncListsAction: SyncListsAction
) : BaseViewModel() {

    /**
     * Lists whose new sync mode the server has accepted, after the settings' quiet period.
     */
    val syncModeChanges: Observable<FCContactList> get() = abSettings.syncModeObservable

    fun getList(id: String) = getListWithIdQuery(id)

    /**
     * A mail (sigex) list is shown as the address book it belongs to; any other list, or a mail
     * list without one, is returned as is.
     */
    fun ensureNotSigexList(list: FCContactList): FCContactList =
            if (list.isMail) addressBookForSigexListQuery(list) ?: list else list

    /**
     * The mode the user chose last, while it still waits to be sent, else the stored one.
     */
    fun updatedSyncMode(list: FCContactList): FCSyncMode = abSettings.getPending(list) ?: list.syncMode

    /**
     * Turning sync on for a writable book goes through the multi-RW screen when other writable
     * books are synced or the limit is reached; otherwise the mode is queued at once.
     */
    fun rwListSyncModeChanged(list: FCContactList, isSynced: Boolean, openMultiRwScreen: () -> Unit) {
        val syncMode = if (isSynced) FCSyncMode.Import else FCSyncMode.Update
        when (getAbSyncStateForSyncModeQuery(list, syncMode)) {
            AddressBookSyncModeState.Active -> Unit
            AddressBookSyncModeState.Available -> pushSyncMode(list, syncMode)
            else -> openMultiRwScreen()
        }
    }

    /**
     * A blocked mode is not queued; onBlockedByPremium lets the view offer the upgrade and revert.
     */
    fun readonlyListSyncModeChanged(list: FCContactList, syncMode: FCSyncMode, onBlockedByPremium: () -> Unit) {
        when (getAbSyncStateForSyncModeQuery(list, syncMode)) {
            AddressBookSyncModeState.Active -> Unit
            AddressBookSyncModeState.BlockedByPremium, AddressBookSyncModeState.BlockedByRWLimit -> onBlockedByPremium()
            else -> pushSyncMode(list, syncMode)
        }
    }

    private fun pushSyncMode(list: FCContactList, syncMode: FCSyncMode) = abSettings.pushChange(list.withSyncMode(syncMode))

    fun isSyncBlocked(list: FCContactList) = isSyncBlockedQuery(list)

    fun isSigexPossibleForList(list: FCContactList) = isSigexPossibleForListQuery(list)

    /**
     * Emits the mail list paired with this address book, or completes empty when there is none.
     */
    fun getSigexList(list: FCContactList): Observable<FCContactList> = Observable.defer {
        sigexListForAddressBookQuery(list)?.let { Observable.just(it) } ?: Observable.empty()
    }

    fun getInboxInfo(sigexList: FCContactList): Observable<InboxInfo> = getInboxInfoForListQuery(sigexList.id)

    fun sigexNeedsReauth(inboxInfo: InboxInfo?) = inboxInfo?.needsReauth() ?: false

    fun isPremiumUser() = isPremiumUserQuery()

    fun pauseSigexList(sigexListId: String) = pauseSigexListQuery(sigexListId)

    fun reconnectSigexList(bookId: String) = resumeSigexListQuery(bookId)

    /**
     * The sync's list step, which stores a mail list the server made since the last sync.
     */
    fun syncLists() = syncListsAction()

    fun disconnectList(list: FCContactList): Observable<Any> = abSettings.disconnectList(list)
}
