/*
 * Maps a list type string to a webview connector for the account types that sign in through one,
 * and returns null for any other type.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.common.connectors.ABConnector
import com.telterel.ledene.common.connectors.WebviewConnector

class GetConnectorForListTypeQuery {

    operator fun invoke(type: String): ABConnector? {
        return when (type) {
            "hotmail" -> WebviewConnector("exchange", "outlook", listOf(MS_ERROR_URL))

            "outlook" -> WebviewConnector("exchange", "outlook", listOf(MS_ERROR_URL))

            "exchange" -> WebviewConnector("exchange", "exchange", listOf(MS_ERROR_URL))

            "exchange-os" -> WebviewConnector("exchange", "exchange", listOf(MS_ERROR_URL))

            "icloud" -> WebviewConnector("icloud", "icloud")

            "xing" -> WebviewConnector("xing")

            "twitter" -> WebviewConnector("twitter")

            "foursquare" -> WebviewConnector("foursquare")

            else -> null
        }
    }

    companion object {
        private const val MS_ERROR_URL = "https://login.live.com/err.srf"
    }
}
