/*
 * Drives connecting a new contact source: a dialog or a direct call picks a list type, the
 * "google" type goes through an OAuth activity started for result, and other types call
 * abSettings.connectListWithType. Results are handled on the main thread. Success posts
 * AddSourceCompletedEvent and may launch the multi-RW flow, while failure logs, usually toasts and
 * posts AddSourceExceptionEvent. A UserError failure instead falls back to OAuth with the Exchange
 * origin. The activity is held through ActivityRef, so callbacks can still run once it is gone.
 */
package com.telterel.ledene.common.source_connector

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery
import com.telterel.ledene.common.util.FeatureFlags
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.list.ABType
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.multi_rw.MultiRwController
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity
import com.telterel.ledene.syncmodes.SyncSourcesSettings
import com.telterel.util.ActivityRef
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import mu.KLogging
import org.greenrobot.eventbus.EventBus

class AddSourceHelper(
        private val abSettings: SyncSourcesSettings,
        private val getSyncedRwBooksQuery: GetSyncedRwBooksQuery,
        private val featureFlags: FeatureFlags,
        private val eventBus: EventBus
) {

    companion object: KLogging()

    fun addNewSourceWithDialog(activity: Activity, origin: Origin) {
        /**
         * Only connectible types whose feature flag is on are offered, and the tapped index maps
         * back into this same filtered list.
         */
        val sources = ABType.connectibleLists.toList().filter { featureFlags.isAbEnabled(ABType.fromType(it).type) }

        AlertDialog.Builder(activity)
                .setItems(sources.map { ABType.fromType(it).newABTitle }.toTypedArray()) { _, i ->
                    connectSource(activity, sources[i], origin)
                }
                .show()
    }

    fun connectSource(activity: Activity, listType: String, origin: Origin, showRWDialog: Boolean = true) {
        val params = ListConnectionParams(listType, origin, showRWDialog)
        // Only the exact string "google" takes the OAuth path; every other type is connected
        // directly.
        if (listType != "google") {
            connectNonGoogleSource(activity, params)
        } else {
            startOAuthActivity(activity, params)
        }
    }

    fun connectSourceFromOnboarding(activity: Activity, listType: String, onboardingListType: String) {
        // Onboarding never shows the RW dialog, and it records which onboarding list type started
        // the flow.
        val params = ListConnectionParams(listType, Origin.Onboarding, false, onboardingListType)
        if (listType != "google") {
            connectNonGoogleSource(activity, params)
        } else {
            startOAuthActivity(activity, params)
        }
    }

    private fun startOAuthActivity(activity: Activity, params: ListConnectionParams) {
        // The outcome arrives in the calling activity's result callback under request code 123,
        // not in this class.
        activity.startActivityForResult(OAuthConnectionActivity.createAuthIntent(activity, params), 123)
    }

    /**
     * The Disposable from subscribe is returned to the caller, and the success and error callbacks
     * reach the activity through activityRef.
     */
    private fun connectNonGoogleSource(activity: Activity, params: ListConnectionParams) = activity
            .let { ActivityRef(it) }
            .let { activityRef ->
                abSettings.connectListWithType(params.listType, params.origin, activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    finishListConnectFlow(activityRef, it, params)
                }, Consumer {
                    when {
                        // A UserError retries through OAuth with the Exchange origin, so no error
                        // event or toast is produced on this path.
                        it.isFcExceptionWithCode(FcException.Code.UserError) ->
                            startOAuthActivity(activity, params.copy(origin = Origin.Exchange))
                        else -> listConnectError(activityRef, params, it)
                    }
                })
            }

    fun listConnectError(activityRef: ActivityRef, params: ListConnectionParams, throwable: Throwable) {
        logger.error("Error connecting list with type: ${params.listType}", throwable)
        // A user cancellation is still logged and posted as an event, but no toast is shown.
        if (!FcException.isFcExceptionWithCode(throwable, FcException.Code.UserCancelled)) {
            activityRef.nullableActivity()?.toast(throwable.message.toString(), Toast.LENGTH_LONG)
        }
        eventBus.post(AddSourceExceptionEvent(throwable))
    }

    fun finishListConnectFlow(activityRef: ActivityRef, connectedList: FCContactList, params: ListConnectionParams) {
        // Posting comes before the activity check, so listeners learn of success even after the
        // activity is gone.
        eventBus.post(AddSourceCompletedEvent(connectedList))

        val activity = activityRef.nullableActivity() ?: return

        // When showRWDialog is false nothing more happens; otherwise the success toast appears
        // only if MultiRwController.launch returns false.
        connectedList.takeIf { params.showRWDialog }
                ?.run {
                    if (!MultiRwController.launch(activity, getSyncedRwBooksQuery, this, params.origin)) {
                        activity.toast(R.string.abConnectedSuccess, Toast.LENGTH_LONG)
                    }
                }
    }
}
