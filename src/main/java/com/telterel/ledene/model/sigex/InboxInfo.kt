/*
 * Describes an inbox bound to an external account and turns its status string into yes/no checks;
 * Jackson skips the email, paused and ok properties those checks would otherwise expose.
 */
package com.telterel.ledene.model.sigex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties("email", "paused", "ok")
data class InboxInfo(val accountId: Long = 0,
                     val bookId: String? = null,
                     val status: String? = null,
                     val boundSource: String? = null,
                     val externalAccount: String? = null) : Serializable {
    companion object {
        private const val serialVersionUID = -7517112098544996304L

        const val STATUS_OK = "OK"
        const val STATUS_USER_DISABLED = "USER_DISABLED"
        const val STATUS_EXPIRED_CREDENTIALS = "EXPIRED_CREDENTIALS"
        const val STATUS_SOURCE_GONE = "BOUND_SOURCE_GONE"

        /**
         * Sets only the external id and a google source; status stays null, so isOK, isPaused and
         * needsReauth all return false.
         */
        fun from(externalId: String): InboxInfo {
            return InboxInfo(externalAccount = externalId, boundSource = "google")
        }
    }

    val email: String
        get() = (externalAccount ?: "").replace("%40", "@")

    fun isOK() = STATUS_OK == status

    fun isPaused() = STATUS_USER_DISABLED == status

    fun needsReauth() = STATUS_EXPIRED_CREDENTIALS == status || STATUS_SOURCE_GONE == status
}
