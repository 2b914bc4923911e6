/*
 * Uploads device contacts that changed in each requested dab, then schedules a follow-up sync. The
 * invoke chain resolves the device list id, converts the dab strings to DabInfo values, and emits
 * each stored timestamp entry from dabSyncRepo. For each entry, unsynced contacts are turned into
 * FCContacts tagged by their sources, uploaded in one batch, and a new timestamp is saved. The
 * per-dab completables are merged, so their order is not fixed.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.usecase.tags.GetOrCreateTagsAction
import com.telterel.ledene.database.repo.DabSyncRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.model.dab.DabType
import com.telterel.ledene.sync.device_contacts.data.DeviceContactData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class SyncDeviceContactsAction(

    private val timeProvider: TimeProvider,
    private val getDeviceContactListIdQuery: GetDeviceContactListIdQuery,
    private val getUnsyncedDeviceContactsQuery: GetUnsyncedDeviceContactsQuery,
    private val fcContactFromDeviceContactDataQuery: NewFcContactFromDeviceContactDataQuery,
    private val bulkUploadContactsAction: BulkUploadContactsAction,
    private val scheduleSyncAction: ScheduleSyncAction,
    private val getOrCreateTagsAction: GetOrCreateTagsAction,
    private val stringSetToDabInfos: DabInfoListFromStringSetQuery,
    private val dabSyncRepo: DabSyncRepo

) {

    operator fun invoke(dabs: Set<String>) = getDeviceContactListIdQuery
        .invoke()
        .flatMapCompletable { deviceListId ->
            val dabInfos = stringSetToDabInfos(dabs)
            dabSyncRepo
                .getAllTimestamps(dabInfos)
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMapCompletable { dab -> syncChangedDeviceContactsInDab(deviceListId, dab) }
        }
        // A SecurityException ends the sync quietly instead of failing it
        .onErrorResumeNext { e ->
            if (e is SecurityException) {
                Completable.complete()
            } else {
                Completable.error(e)
            }
        }
        .doOnComplete {
            // Runs only on successful completion, including when a SecurityException was swallowed
            // above.
            scheduleSyncAction("Job Device contacts uploaded")
        }

    private fun syncChangedDeviceContactsInDab(deviceListId: String, dab: DabInfo): Completable {
        // Read before the query runs, so the saved timestamp is never later than when the contacts
        // were read.
        val uploadTime = timeProvider.currentTimeMillis()
        return getUnsyncedDeviceContactsQuery(dab)
            .deviceContactToFCContact(deviceListId)
            .toList()
            .uploadAndSync()
            .concatWith(dabSyncRepo.saveDabTimestamp(dab, uploadTime))
    }

    private fun Observable<DeviceContactData>.deviceContactToFCContact(deviceListId: String) = flatMapSingle { list ->
        val dabs = list.sources.map { "${DabType(it.type).readable} (${it.value})" }
        getOrCreateTagsAction(dabs)
            .map { dabTagList ->
                fcContactFromDeviceContactDataQuery(list, deviceListId, dabTagList)
            }
    }

    private fun Single<List<FCContact>>.uploadAndSync() = flatMapCompletable { list ->
        if (list.isEmpty()) Completable.complete() else bulkUploadContactsAction(list)
    }
}
