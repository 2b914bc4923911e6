/*
 * Callbacks a settings screen implements so its view model can ask it to redraw, start a sync or
 * show choice dialogs.
 */
package com.telterel.ledene.settings.ui.settings

import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.util.NameFormat

interface SettingsContract {
    fun refresh()
    fun startAddressBookSettings()
    fun startSync()
    fun showSortOrderDialog(orders: List<SortOrder>)
    fun showNameFormatDialog(formats: List<NameFormat>)

    data class AccountData(
        val email: String,
        val photo: String?
    )
}
