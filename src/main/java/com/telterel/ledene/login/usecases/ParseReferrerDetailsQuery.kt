/*
 * Builds an attribution map from an install referrer query and a click time, always tagged with
 * the platform value, and returns emptyAttributionData() for a null or blank referrer. The
 * referrer is split into key/value pairs. If a campaign id is present, only it is kept, under the
 * gclid key. Otherwise the filtered UTM parameters are copied with camel-cased keys.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.login.fcoauth.emptyAttributionData
import com.telterel.ledene.utils.snakeCaseToCamelCase
import org.joda.time.DateTime

class ParseReferrerDetailsQuery {

    operator fun invoke(referrer: String?, clickTime: Long): Map<String, String> {
        if (referrer.isNullOrBlank()) return emptyAttributionData()

        return mutableMapOf(KEY_PLATFORM to VALUE_PLATFORM).apply {
            // clickTime is in seconds, and zero or negative values leave the click time key out.
            if (clickTime > 0) put(KEY_CLICK_TIME, formatClickTime(clickTime))

            val tempMap = urlParamsToMap(referrer)
            val gclId = tempMap[KEY_PC_CAMPAIGN_ID]

            // The UTM parameters are dropped whenever a campaign id exists.
            if (gclId != null) put(KEY_GCL_ID, gclId)
            else putAll(parseUtmKeys(tempMap))
        }.toMap()
    }

    private fun parseUtmKeys(params: Map<String, String>): Map<String, String> =
        params.filterKeys { it.startsWith(KEY_PREFIX_UTM) }
            .mapKeys { (k, _) -> k.snakeCaseToCamelCase() }
            .mapValues { (_, v) -> v.replace(VALUE_UTM_NOT_SET, VALUE_UTM_NA) }

    /**
     * The value is multiplied by 1000 because Joda DateTime takes milliseconds. It is formatted in
     * the default time zone with no offset or milliseconds.
     */
    private fun formatClickTime(clickTime: Long): String =
        DateTime(clickTime * 1000L).toString(DATE_TIME_PATTERN)

    /**
     * A piece that yields one element maps to itself, and a repeated key keeps its last value.
     */
    private fun urlParamsToMap(referrer: String): Map<String, String> =
        referrer.split().map { it.split() }.associate { it.first() to it.last() }

    private fun String.split(): List<String> = split(*charArrayOf())

    companion object {
        private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        const val KEY_PC_CAMPAIGN_ID = "pcampaignid"
        const val KEY_CLICK_TIME = "clickTime"
        const val KEY_PLATFORM = "platform"
        const val KEY_GCL_ID = "gclid"
        const val KEY_PREFIX_UTM = ""
        const val VALUE_PLATFORM = "android"
        const val VALUE_UTM_NOT_SET = "(not%20set)"
        const val VALUE_UTM_NA = ""
    }
}
