/*
 * Passes the premium check to NoUpdatesStateController by invoking the injected query on every
 * call.
 */
package com.telterel.ledene.assistant.ui.empty_states

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery

class NoUpdatesStateViewModel(private val isPremium: IsPremiumUserQuery) : BaseViewModel() {
    fun isUserPremium() = isPremium()
}
