/*
 * Chooses which action the disabled-sync button offers from premium status and the stored lists.
 */
package com.telterel.ledene.contact_list.empty_states

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery
import com.telterel.ledene.database.repo.ListRepo
import javax.inject.Inject

class SigExDisabledStateViewModel @Inject constructor(
    private val isPremiumUserQuery: IsPremiumUserQuery,
    private val listRepo: ListRepo
) : BaseViewModel() {

    /**
     * Recomputed on every read. Order matters: a non-premium user always gets Upgrade, even when a
     * SigEx-capable list exists.
     */
    val buttonState: SigExDisabledButtonState
        get() = when {
            !isPremiumUserQuery() -> SigExDisabledButtonState.Upgrade()
            hasMailConnectibleList() -> SigExDisabledButtonState.ChangeSettings()
            else -> SigExDisabledButtonState.Connect()
        }

    /**
     * Lists with null typeInfo are dropped. The result is true only if at least one remaining type
     * has isSigExAvailable.
     */
    private fun hasMailConnectibleList(): Boolean = listRepo.getLists()
        .mapNotNull { it.typeInfo }
        .let { it.isNotEmpty() && it.any { type -> type.isSigExAvailable } }
}
