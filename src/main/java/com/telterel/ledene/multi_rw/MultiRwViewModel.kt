/*
 * Backs the multi-list sync screen by loading a contact list by id and choosing one of three
 * MultiRwState screens from the list's sync mode and the account's premium flag. It also orders
 * the lists to show and switches a list to Import sync. A list returned by syncedList has Import
 * mode, so passing it to newState yields RwSynced.
 */
package com.telterel.ledene.multi_rw

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.lists.GetListWithIdQuery
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode
import com.telterel.ledene.multi_rw.usecases.GetListsForMultiRwScreenQuery
import com.telterel.ledene.syncmodes.SyncSourcesSettings
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.utils.wrapIntoList
import io.reactivex.Single

class MultiRwViewModel(
        private val getContactListWithIdQuery: GetListWithIdQuery,
        private val getListsQuery: GetListsForMultiRwScreenQuery,
        private val stringProvider: StringProvider,
        private val accountKeeper: AccountKeeper,
        private val abSettings: SyncSourcesSettings
) : BaseViewModel() {

    fun getAbWithId(abId: String): Single<FCContactList> = getContactListWithIdQuery.invoke(abId)

    /**
     * A missing account info counts as a free account.
     */
    fun isPremium(): Boolean = accountKeeper.getAccountInfo()?.isPremium ?: false

    /**
     * Branch order matters: a null list gives RwBasic even over a synced state. Otherwise a shown
     * RwSynced is kept, and Import mode is checked before the premium flag.
     */
    fun newState(currentState: MultiRwState? = null, currentList: FCContactList? = null): MultiRwState = when {
        currentList == null -> RwBasic(stringProvider)
        currentState is RwSynced -> currentState // keep showing an already synced state
        currentList.syncMode == FCSyncMode.Import -> RwSynced(stringProvider)
        isPremium() -> RwPremium(stringProvider)
        else -> RwBasic(stringProvider)
    }

    fun getFilteredLists(abId: String, currentList: FCContactList?): List<FCContactList> {
        // The current list stays first, ahead of the alias-sorted rest, which leaves it out.
        return currentList.wrapIntoList() + getListsQuery(currentList?.alias.orEmpty()).sortedBy { it.alias }
    }

    /**
     * If the loaded list is not yet Import, Import is recorded as pending and the list is copied
     * with Import; otherwise any pending mode is cleared. The list pushed and emitted is always
     * the Import one.
     */
    fun syncedList(abId: String): Single<FCContactList> = getAbWithId(abId).map {
        var list = it
        if (list.syncMode != FCSyncMode.Import) {
            abSettings.setPendingSyncMode(list, FCSyncMode.Import)
            list = list.copy(syncMode = FCSyncMode.Import)
        } else {
            abSettings.clearPendingSyncMode(list)
        }

        abSettings.pushChange(list)
        list
    }
}
