/*
 * Asks the user for an Android runtime permission through RxPermissions and returns a Single that
 * emits whether the permission ended up granted. invoke is the entry point. A permission that is
 * already granted goes straight to true. Otherwise the Permission's preference-backed checks
 * choose one of three routes: a direct system request, a rationale dialog that can lead into that
 * request, or a dialog pointing to the app settings. Each successful outcome is passed to
 * updatePermissionStateAction.
 */
package com.telterel.ledene.common.usecase.permissions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.analytics.usecase.UpdatePermissionStateAction
import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.utils.flatMapToSingle
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single

class AskPermissionAction(
    private val prefs: PreferenceProvider,
    internal val openPermissionsSettingsAction: OpenPermissionsSettingsAction,
    private val updatePermissionStateAction: UpdatePermissionStateAction
) {
    operator fun invoke(activity: BaseActivity, permission: Permission): Single<Boolean> {
        // defer builds RxPermissions and checks the grant at subscription time, so each
        // subscription, including the re-entry from askForPermission, sees the current state.
        return Single.defer {
            val rxPermissions = RxPermissions(activity)
            if (rxPermissions.isGranted(permission.name)) {
                Single.just(true)
            } else {
                // When shouldAsk(prefs) is true the system prompt is shown directly; otherwise
                // Android's rationale flag picks the next step.
                if (permission.shouldAsk(prefs)) {
                    askForPermission(activity, permission)
                } else {
                    askWithRationale(rxPermissions, activity, permission)
                }
            }
        }.doOnSuccess {
            updatePermissionStateAction(permission, it)
        }
    }

    private fun askWithRationale(
        rxPermissions: RxPermissions,
        activity: BaseActivity,
        permission: Permission
    ): Single<Boolean> {
        // Android gives true here after an earlier denial where the user did not choose "don't ask
        // again"; false falls through to the settings dialog or a plain false.
        return rxPermissions.shouldShowRequestPermissionRationale(activity, permission.name).flatMapToSingle { shouldShowRationale ->
            if (shouldShowRationale) {
                showRationale(activity, permission)
            } else if (permission.shouldSuggestSettings(prefs)) {
                showSuggestSettingsDialog(activity, permission)
            } else {
                // we already went to settings once. We will not ask you again!
                Single.just(false)
            }
        }
    }


    /**
     * The permission is marked as asked on subscription, before any answer arrives. The request's
     * own result is ignored, and invoke runs again to read the grant afresh.
     */
    private fun askForPermission(activity: BaseActivity, permission: Permission): Single<Boolean> {
        return RxPermissions(activity)
            .request(permission.name)
            .doOnSubscribe {
                permission.setAsked(prefs)
            }
            .singleOrError()
            .flatMap {
                invoke(activity, permission)
            }
    }


    /**
     * Confirming the rationale leads into the system request; declining ends with false, and no
     * request is made.
     */
    private fun showRationale(activity: BaseActivity, permission: Permission): Single<Boolean> {
        // The dialog is built and shown only when the Single is subscribed, so subscription has to
        // happen on the main thread.
        return Single.create<Boolean> { emitter ->
            defaultDialogBuilder(activity)
                .apply {
                    setMessage(permission.rationale)
                    setPositiveButton(R.string.next) { dialog, _ ->
                        dialog.dismiss()
                        emitter.onSuccess(true)
                    }
                    setNegativeButton(R.string.notNow) { dialog, _ ->
                        dialog.dismiss()
                        emitter.onSuccess(false)
                    }
                }
                .show()
        }.flatMap {
            if (it) {
                askForPermission(activity, permission)
            } else {
                Single.just(false)
            }
        }
    }

    /**
     * Both buttons emit false. Opening settings grants nothing here, and a later invoke re-checks
     * the grant.
     */
    private fun showSuggestSettingsDialog(
        activity: Activity,
        permission: Permission
    ): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            defaultDialogBuilder(activity)
                .apply {
                    setMessage(permission.settingsRationale)
                    setPositiveButton(R.string.settings) { dialog, _ ->
                        openPermissionsSettingsAction.invoke()
                        dialog.dismiss()
                        emitter.onSuccess(false)
                    }
                    setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                        emitter.onSuccess(false)
                    }
                }
                .show()
        }
            .doOnSubscribe {
                permission.setSuggestedSettings(prefs)
            }
    }

    /**
     * The theme constant is deprecated in the platform, which is why the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    internal fun defaultDialogBuilder(activity: Activity) =
        AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog)

}
