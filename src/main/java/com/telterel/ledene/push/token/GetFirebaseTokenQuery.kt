/*
 * Returns the current Firebase instance ID token, or null when it has none.
 */
package com.telterel.ledene.push.token

import com.google.firebase.iid.FirebaseInstanceId

class GetFirebaseTokenQuery {
    operator fun invoke(): String? {
        val firebaseToken = FirebaseInstanceId.getInstance()
        return firebaseToken.token
    }
}
