/*
 * Reads the install referrer through InstallReferrerClient and emits it as a map in a Single,
 * parsed by parseReferrerDetailsQuery. invoke builds the client, gets a listener from
 * createConnectionCallback, then starts the connection, and the listener emits either the parsed
 * map or emptyAttributionData(). A failed setup, an absent or unparseable referrer, a
 * SecurityException and any stream error all end in emptyAttributionData(), so subscribers never
 * receive onError.
 */
package com.telterel.ledene.login.usecases

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.telterel.ledene.login.fcoauth.emptyAttributionData
import io.reactivex.Single

class GetAttributionDataAction(private val context: Context, internal val parseReferrerDetailsQuery: ParseReferrerDetailsQuery) {

    operator fun invoke(): Single<Map<String, String>> {
        return Single.create<Map<String, String>> { subscriber ->
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            // Disposing before a callback arrives ends the referrer connection.
            subscriber.setCancellable { referrerClient.endConnection() }
            val connectionStateListener = createConnectionCallback(
                    onConnected = {
                        referrerClient.installReferrer?.let { referrerDetails ->
                            parseReferrerDetailsQuery(
                                    referrer = referrerDetails.installReferrer,
                                    clickTime = referrerDetails.referrerClickTimestampSeconds)?.let {
                                subscriber.onSuccess(it)
                                // Returns from the onConnected lambda only, so the empty fallback
                                // below is skipped once parsed data has been emitted.
                                return@createConnectionCallback
                            }
                        }

                        subscriber.onSuccess(emptyAttributionData())
                    },
                    onError = { subscriber.onSuccess(emptyAttributionData()) }
            )

            try {
                referrerClient.startConnection(connectionStateListener)
            } catch (e: SecurityException) {
                subscriber.onSuccess(emptyAttributionData())
            }
        }.onErrorReturn {
            emptyAttributionData()
        }
    }

    internal fun createConnectionCallback(onConnected: () -> Unit, onError: () -> Unit): InstallReferrerStateListener = object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Every response code except OK goes to onError and so to empty data.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> onConnected()
                else -> onError()
            }
        }

        override fun onInstallReferrerServiceDisconnected() {}
    }
}
