/*
 * Loads the contact lists shown in sync settings: only regular lists whose type has the address
 * book flag enabled. Each list carries its pending sync mode, if it has one, in place of its
 * stored mode.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.util.FeatureFlags
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.syncmodes.SyncSourcesSettings

class GetListsWithSyncSettingsQuery(
    private val listRepo: ListRepo,
    private val abSettings: SyncSourcesSettings,
    private val featureFlags: FeatureFlags
) {

    operator fun invoke(): List<FCContactList> = listRepo.getLists()
        // only regular lists whose type has the address book feature enabled
        .filter {
            // Unified, business-card, mail and file-import lists are excluded whatever their flag
            // says.
            !(
                it.isUnified ||
                    it.isBusinessCards ||
                    it.isMail ||
                    it.isFileImport
                ) &&
                featureFlags.isAbEnabled(it.type)
        }.map {
            // A pending mode is applied to a copy of the list, so the object returned by the repo
            // is not modified.
            val pendingSyncMode = abSettings.getPending(it)
            if (pendingSyncMode != null) {
                it.copy(syncMode = pendingSyncMode)
            } else {
                it
            }
        }
}
