/*
 * Wraps the Google Play services Credentials API in RxJava so a caller can save an email/password
 * credential or read back a stored one. Each public call disconnects any earlier client, keeps its
 * success and error lambdas in fields, builds a new GoogleApiClient and only makes the API call
 * once that client connects. If a status fails but has a resolution, a system activity is started,
 * and its outcome returns as an EventBus ActivityResult that subscribe matches by request code.
 * cleanup clears the lambdas, disconnects and unregisters from the bus, so overlapping calls share
 * and overwrite the same fields.
 */
package com.telterel.ledene.login.integrations

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.telterel.ledene.common.util.safeRegister
import com.telterel.ledene.common.util.safeUnregister
import com.telterel.ledene.model.FcException
import com.telterel.ledene.ui.BaseActivity
import com.telterel.util.ActivityRef
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import io.reactivex.Completable
import io.reactivex.Single
import mu.KLogging
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SmartLockManager
constructor(private val context: Context, private val eventBus: EventBus) {

    companion object : KLogging() {
        /**
         * Both codes go to startResolutionForResult and come back in subscribe, where they decide
         * which pending callback receives the activity result.
         */
        const val REQUEST_CODE_CREDENTIALS_READ = 847
        const val REQUEST_CODE_CREDENTIALS_SAVE = 849
    }

    private var googleApiClient: GoogleApiClient? = null

    // These lambdas are set by the public methods and nulled by cleanup, so a result that arrives
    // after cleanup finds null and does nothing.
    private var credentialSavingCallback: (() -> Unit)? = null
    private var credentialsRequestCallback: ((Credential) -> Unit)? = null
    private var credentialsRequestError: (() -> Unit)? = null

    fun saveCredentials(activityRef: ActivityRef, email: String, password: String): Completable =
            Completable.create { emitter ->
                disconnectGoogleApiClient()

                // This lambda runs on success, on failure and on connection failure alike, so the
                // returned Completable only ever completes.
                credentialSavingCallback = {
                    logger.debug("Credential saving callback called")
                    cleanup()
                    emitter.onComplete()
                }

                // The credential is built and saved inside the onConnect lambda, so the field is
                // already assigned when saveCredential reads it after connect() below.
                googleApiClient = makeGoogleClient {
                    val credential = Credential.Builder(email)
                            .setPassword(password)
                            .build()
                    saveCredential(credential, activityRef)
                }
                googleApiClient?.connect()
            }

    fun requestCredentials(activityRef: ActivityRef): Single<Credential> =
            Single.create { emitter ->
                disconnectGoogleApiClient()

                credentialsRequestCallback = { credential ->
                    logger.debug("Credential request success for ${credential.id}")
                    cleanup()
                    emitter.onSuccess(credential)
                }

                // Every failure, including a cancelled resolution or a failed connection, reaches
                // the caller as the same Generic FcException.
                credentialsRequestError = {
                    logger.debug("Credential request failed")
                    cleanup()
                    emitter.onError(FcException(FcException.Code.Generic))
                }

                googleApiClient = makeGoogleClient {
                    makeRequestCredentialsCall(activityRef)
                }

                googleApiClient?.connect()
            }

    private fun makeGoogleClient(onConnect: () -> Unit) =
            GoogleApiClient.Builder(context).apply {
                addApi(Auth.CREDENTIALS_API)
                // On a failed connection, both pending paths are triggered: a save completes and a
                // request fails.
                addOnConnectionFailedListener(createConnectionFailedListener())
                addConnectionCallbacks(SimpleConnectionCallback(onConnect))
            }.build()

    private fun saveCredential(credential: Credential, activityRef: ActivityRef) {
        logger.debug("Saving credentials")
        Auth.CredentialsApi.save(googleApiClient, credential)
                .setResultCallback { status ->
                    resolveStatus(
                            status, activityRef,
                            requestCode = REQUEST_CODE_CREDENTIALS_SAVE,
                            onSuccess = { credentialSavingCallback?.invoke() },
                            onError = { credentialSavingCallback?.invoke() })
                }
    }

    private fun makeRequestCredentialsCall(activityRef: ActivityRef) {
        // The request asks only for password-based credentials.
        val request = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
        logger.debug("Retrieving credentials")
        Auth.CredentialsApi.request(googleApiClient, request).setResultCallback { result ->
            resolveStatus(
                result.status,
                activityRef,
                requestCode = REQUEST_CODE_CREDENTIALS_READ,
                onSuccess = { credentialsRequestCallback?.invoke(result.credential) },
                onError = { credentialsRequestError?.invoke() })
        }
    }

    private fun resolveStatus(
            status: Status,
            activityRef: ActivityRef,
            requestCode: Int,
            onSuccess: () -> Unit,
            onError: () -> Unit) {

        // There are three outcomes: an immediate success, a resolution through a system activity
        // whose result arrives later in subscribe, or a direct error.
        if (status.isSuccess) {
            logger.debug("Status resolved automagically")
            onSuccess()
        } else if (status.hasResolution()) {
            logger.error("Status has resolution")
            try {
                // The instance registers before the activity starts so that subscribe can receive
                // the result. The onError and onSuccess lambdas end in cleanup, which unregisters
                // it again.
                eventBus.safeRegister(this)
                // If the referenced activity is gone, no resolution can start, so the operation
                // fails at once.
                activityRef.nullableActivity()?.let { activity ->
                    logger.debug("Starting  resolution activity")
                    status.startResolutionForResult(activity, requestCode)
                } ?: onError()
            } catch (e: IntentSender.SendIntentException) {
                logger.error("Failed to send resolution")
                onError()
            }
        } else {
            logger.error("Status failed completely and without resolution")
            onError()
        }
    }

    private fun createConnectionFailedListener(): (ConnectionResult) -> Unit {
        return {
            logger.error("connection failed")
            credentialSavingCallback?.invoke()
            credentialsRequestError?.invoke()
            cleanup()
        }
    }

    // The fields are nulled first, so that a late EventBus event or API callback cannot emit a
    // second time to an emitter that has already finished.
    private fun cleanup() {
        credentialSavingCallback = null
        credentialsRequestCallback = null
        credentialsRequestError = null
        disconnectGoogleApiClient()

        eventBus.safeUnregister(this)
    }

    // disconnect leaves the field set. The next public call replaces it.
    private fun disconnectGoogleApiClient() {
        if (googleApiClient != null) {
            logger.debug("disconnecting googleApiClient")
            googleApiClient?.disconnect()
        }
    }

    // The bus delivers this only while the instance is registered, which lasts from the start of a
    // resolution until cleanup.
    @Subscribe
    fun subscribe(activityResult: BaseActivity.ActivityResult) {
        logger.debug("SmartLock resolution result: $activityResult")

        when (activityResult.requestCode) {
            // A save resolution completes whatever the result code was, because the caller is not
            // told whether the user agreed.
            REQUEST_CODE_CREDENTIALS_SAVE -> credentialSavingCallback?.invoke()
            REQUEST_CODE_CREDENTIALS_READ -> {
                // Only RESULT_OK with a Credential extra under this key resolves the Single with
                // that credential. Any other result code fails it.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val credential = activityResult.data
                            ?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                    credential?.let { credentialsRequestCallback?.invoke(it) }
                } else {
                    credentialsRequestError?.invoke()
                }
            }
            else -> Unit
        }
    }
}
