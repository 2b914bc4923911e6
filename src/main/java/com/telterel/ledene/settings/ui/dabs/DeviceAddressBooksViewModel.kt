/*
 * Builds the rows for the device address book screen and keeps track of which accounts the user
 * has enabled. dabInfo reads the device accounts and drops any whose name and type already match a
 * stored list. It counts contacts per account and keeps only accounts with at least one contact.
 * It then sorts them into connectible and importable rows, adding section headers when both kinds
 * are present. setDabEnabled maintains the enabled set, which scheduleDeviceContactSync hands to
 * the job scheduler.
 */
package com.telterel.ledene.settings.ui.dabs

import com.telterel.ledene.R
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceAccountsQuery
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.model.list.ABType
import com.telterel.ledene.settings.ui.dabs.DabDisplayInfo.ConnectibleDabInfo
import com.telterel.ledene.settings.ui.dabs.DabDisplayInfo.HeaderDabInfo
import com.telterel.ledene.settings.ui.dabs.DabDisplayInfo.ImportableDabInfo
import com.telterel.ledene.settings.usecase.GetAccountContactCountQuery
import com.telterel.ledene.utils.filterSingle
import io.reactivex.Observable
import io.reactivex.Single

class DeviceAddressBooksViewModel(
    private val getDeviceAccountsQuery: GetDeviceAccountsQuery,
    private val getAccountContactCountQuery: GetAccountContactCountQuery,
    private val listRepo: ListRepo,
    private var scheduleManager: JobScheduleManager
) : BaseViewModel() {

    /**
     * Holds the identifying strings of enabled accounts; because it is a set, enabling the same
     * account twice leaves one entry.
     */
    private val enabledDabs = mutableSetOf<String>()

    /**
     * This is a getter, so the device accounts are queried each time the property is read, when
     * the Single is built.
     */
    val dabInfo: Single<List<DabDisplayInfo>>
        get() = Observable.fromIterable(getDeviceAccountsQuery())
            .filterSingle { account ->
                dabDuplicatesAnyList(DabInfo(account.type, account.name))
                    .map { it.not() }
            }
            .flatMapSingle(getAccountContactCountQuery::invoke)
            .filter { it.contactCount > 0 }
            .map(::dataToDisplayInfo)
            .toList()
            .map { it.groupIfAnyConnectible() }

    private fun dataToDisplayInfo(data: GetAccountContactCountQuery.DeviceAccountData): DabDisplayInfo {
        val info = data.toDabInfo()
        return when {
            // The cleaned type is resolved to an ABType, and its isConnectible flag picks the row
            // subclass.
            ABType.fromType(info.type.clean).isConnectible -> ConnectibleDabInfo(info)
            else -> ImportableDabInfo(info)
        }
    }

    private fun List<DabDisplayInfo>.groupIfAnyConnectible(): List<DabDisplayInfo> {
        // Rows are grouped by runtime class. If there is one group, every row is of one kind and
        // is returned without headers. An empty input gives zero groups and reaches the else
        // branch, which yields an empty list. Two connectible and three importable rows give
        // header, 2, header, 3: seven rows.
        val groupedDisplayInfo = groupBy { it::class }

        return when (groupedDisplayInfo.size) {
            1 -> groupedDisplayInfo.values.first()
            else -> prependHeader(
                HeaderDabInfo(R.string.dabs_item_header_connectible),
                groupedDisplayInfo[ConnectibleDabInfo::class].orEmpty()
            ) + prependHeader(
                HeaderDabInfo(R.string.dabs_item_header_importable),
                groupedDisplayInfo[ImportableDabInfo::class].orEmpty()
            )
        }
    }

    /**
     * The header is dropped when its section has no rows.
     */
    private fun prependHeader(header: DabDisplayInfo, list: List<DabDisplayInfo>): List<DabDisplayInfo> = when {
        list.isEmpty() -> emptyList()
        else -> listOf(header) + list
    }

    /**
     * Returns whether any account remains enabled; the controller uses this to enable the import
     * button.
     */
    fun setDabEnabled(dab: DabInfo, enabled: Boolean): Boolean {
        if (enabled) {
            enabledDabs.add(dab.identifyingString)
        } else {
            enabledDabs.remove(dab.identifyingString)
        }
        return enabledDabs.isNotEmpty()
    }

    /**
     * A match needs a stored list whose alias equals the account name and whose type equals the
     * cleaned type. getLists runs when this method is called, not on subscription.
     */
    private fun dabDuplicatesAnyList(dab: DabInfo): Single<Boolean> = Single.just(
        listRepo.getLists().any { it.alias == dab.name && it.type == dab.type.clean }
    )

    fun scheduleDeviceContactSync() {
        scheduleManager.scheduleDeviceContactSync(enabledDabs)
    }
}
