/*
 * Opens a dialer for a phone number through TryIntentAction and yields its Boolean outcome as a
 * Single.
 */
package com.telterel.ledene.common.usecase.intents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.telterel.ledene.utils.Singles
import io.reactivex.Single

class CallPhoneAction(
    private val tryIntentAction: TryIntentAction
) {

    operator fun invoke(activity: Activity, phone: String): Single<Boolean> = Singles.lazy {
        startIntent(activity, phone, Intent.ACTION_DIAL)
    }

    /**
     * ACTION_DIAL with a tel: URI fills the number into the dialer without placing the call.
     */
    private fun startIntent(activity: Activity, phone: String, action: String) = Intent(action)
        .setData(Uri.parse("tel:$phone"))
        .let { tryIntentAction(activity, it) }
}
