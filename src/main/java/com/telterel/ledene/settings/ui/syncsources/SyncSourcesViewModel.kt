/*
 * Gives the sync-sources screen its data and two rules: which lists can open a settings screen,
 * and whether another source may be added.
 */
package com.telterel.ledene.settings.ui.syncsources

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.util.FeatureFlags
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.settings.usecase.GetListsWithSyncSettingsQuery

class SyncSourcesViewModel(
        private val getListsWithSyncSettingsQuery: GetListsWithSyncSettingsQuery,
        private val featureFlags: FeatureFlags
) : BaseViewModel() {

    /**
     * True when the list's type allows either changing the sync mode or disconnecting. Otherwise a
     * tap on the row opens nothing.
     */
    infix fun itemHasSettings(list: FCContactList): Boolean = list.typeInfo.run {
        canChangeSyncMode() || canDisconnect()
    }

    fun getItemsForList() = getListsWithSyncSettingsQuery()

    /**
     * False once the feature flags report the free limit is exceeded.
     */
    fun canAddNewSource(): Boolean = !featureFlags.isOverFreeLimit
}
