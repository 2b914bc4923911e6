/*
 * Tells whether card export is enabled and checks the storage permission along the way. When the
 * stored preference is off, it answers false without asking anything. When it is on, it requests
 * the write-storage permission and writes the answer back into the preference, so a refusal turns
 * export off for later calls.
 */
package com.telterel.ledene.card_reader.usecases

import com.telterel.ledene.common.preferences.cardExportEnabled
import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.ui.BaseActivity

import io.reactivex.Single

import mu.KLogging

class VerifyExportCardsEnabledQuery(
    internal val preferenceProvider: PreferenceProvider,
    internal val askPermissionAction: AskPermissionAction
) {

    operator fun invoke(activity: BaseActivity): Single<Boolean> {
        val isEnabled = preferenceProvider.cardExportEnabled

        return Single.just(isEnabled).flatMap {
            if (it) {
                askPermissionAction(
                    activity,
                    Permission.WriteStorage
                ).doOnSuccess { enabled ->
                    preferenceProvider.cardExportEnabled = enabled
                }
            } else {
                Single.just(false)
            }
        }
    }

    companion object : KLogging()
}
