/*
 * Describes kinds of address book lists by a type string and derives the actions each allows from
 * preset flags and from comparisons with fixed type names. A companion registry maps each known
 * type to an instance with its flags. fromType looks types up there and falls back to an instance
 * with every flag false.
 */
package com.telterel.ledene.model.list

/**
 * newABTitle defaults to the type with its first letter uppercased, so "google" gives "Google".
 * Registry entries such as ICLOUD and EXCHANGE pass their own titles instead.
 */
data class ABType (
    val type: String,
    val newABTitle: String? = type.capitalize(),
    val isWritable: Boolean = false,
    var isConnectible: Boolean = false,
    val isSigExAvailable: Boolean = false,
    val isSocial: Boolean = false,
    private val isReauthable: Boolean = false) {

    /**
     * Only "uab" is unified. The registry marks it writable, but countsTowardsMRWLimit still
     * excludes it.
     */
    val isUnified: Boolean
        get() = UAB == type

    private val isBusinessCards: Boolean
        get() = BUSINESS_CARD == type

    private val isDevice: Boolean
        get() = DEVICE == type

    /** @return true if the list counts towards the user's MRW limit
     */
    fun countsTowardsMRWLimit(): Boolean = isWritable && !isUnified

    /**
     * EXCHANGE_ONSITE and OUTLOOK qualify only through isReauthable, since they are not
     * connectible.
     */
    fun canReauth(): Boolean = isConnectible || isReauthable

    /**
     * Types not found in the registry pass this check, because their type matches none of the
     * three names.
     */
    fun canDisconnect(): Boolean = !isUnified && !isDevice && !isBusinessCards

    /**
     * Unlike canDisconnect, business card lists may still change sync mode.
     */
    fun canChangeSyncMode(): Boolean = !isUnified && !isDevice

    companion object {
        /**
         * The registry is keyed by type string, and associateBy keeps insertion order.
         */
        private val typeInfo =
            listOf(
                ABType(ALL),
                ABType(DIALER),
                ABType(SIGEX),
                ABType(UAB, isWritable = true),
                ABType(BUSINESS_CARD),
                ABType(DEVICE),
                ABType(GOOGLE, isWritable = true, isConnectible = true, isSigExAvailable = true),
                ABType(ICLOUD, newABTitle = "iCloud", isWritable = true, isConnectible = true),
                ABType(EXCHANGE, EXCHANGELIKE_LABEL, isWritable = true, isConnectible = true),
                ABType(EXCHANGE_ONSITE, isWritable = true, isReauthable = true),
                ABType(OUTLOOK, isReauthable = true),
                ABType(HOTMAIL, OUTLOOKLIKE_LABEL, isWritable = true, isConnectible = true),
                ABType(TWITTER, isConnectible = true, isSocial = true),
                ABType(FACEBOOK, isSocial = true),
                ABType(FOURSQUARE, isSocial = true),
                ABType(INSTAGRAM, isSocial = true),
                ABType(ANGELLIST, isSocial = true),
                ABType(XING, isConnectible = true, isSocial = true),
                ABType(MAIL),
                ABType(LINKED_IN),
                ABType(CSV)).associateBy { it.type }

        const val ALL = "all"
        const val BUSINESS_CARD = "BusinessCard"
        const val UAB = "uab"
        const val SIGEX = "sigex"
        const val DIALER = "dialer"
        const val DEVICE = "device"
        const val MAIL = "mail"
        const val CSV = "Address Book"
        const val GOOGLE = "google"
        const val HOTMAIL = "hotmail"
        const val OUTLOOKLIKE_LABEL = "Outlook / Hotmail / Live.com"
        const val EXCHANGE = "exchange"
        const val EXCHANGE_ONSITE = "exchange-os"
        const val EXCHANGELIKE_LABEL = "Microsoft Exchange / Office 365"
        const val ICLOUD = "icloud"
        const val OUTLOOK = "outlook"
        const val LINKED_IN = "linkedin"
        const val FACEBOOK = "facebook"
        const val TWITTER = "twitter"
        const val FOURSQUARE = "foursquare"
        const val INSTAGRAM = "instagram"
        const val XING = "xing"
        const val ANGELLIST = "angellist"
        const val LINKED_IN_COMPANY = "linkedincompany"

        /**
         * The lookup is case-sensitive, so "Google" misses "google". LINKED_IN_COMPANY has no
         * registry entry either, so it gets a fresh default instance.
         */
        @JvmStatic
        fun fromType(type: String): ABType = typeInfo.getOrElse(type, { ABType(type) })

        /**
         * This is computed once, on first access. It yields google, icloud, exchange, hotmail,
         * twitter and xing, in registry order.
         */
        val connectibleLists: List<String> by lazy {
            typeInfo.values.filter { it.isConnectible }.map { it.type }
        }
    }
}
