/*
 * Row models for the book list; the adapter maps each subclass to its own layout and view holder.
 */
package com.telterel.ledene.settings.ui.dabs

import androidx.annotation.StringRes

import com.telterel.ledene.model.dab.DabInfo

sealed class DabDisplayInfo {
    data class ImportableDabInfo(val dab: DabInfo) : DabDisplayInfo()
    data class ConnectibleDabInfo(val dab: DabInfo) : DabDisplayInfo()
    data class HeaderDabInfo(@StringRes val headerRes: Int) : DabDisplayInfo()
}
