/*
 * Derives a short clean name, a display name and email or whitelist membership from a raw account
 * type string, each computed lazily once per instance. Known strings map through DabTypeConstants,
 * and unknown ones are cleaned by stripping parts of the string. The readable name builds on the
 * clean one.
 */
package com.telterel.ledene.model.dab

/**
 * Source type of a contact, mapped from the dirty account type String.
 * Readable is used to describe from where the contact information came from.
 * Clean is a short normalized name of the source.
 */
data class DabType(val dirty: String) {

    val clean: String by lazy {
        // Exact matches use fixed names. Otherwise the else branch strips a leading "com." and
        // every ".account" or ".android", so "com.linkedin.android" becomes "linkedin", while
        // "org.foo.account" keeps its prefix and becomes "org.foo".
        when (dirty) {
            DabTypeConstants.TYPE_WHATSAPP_DIRTY -> DabTypeConstants.TYPE_WHATSAPP_CLEAN
            DabTypeConstants.TYPE_YAHOO_DIRTY -> DabTypeConstants.TYPE_YAHOO_CLEAN
            DabTypeConstants.TYPE_VIBER_DIRTY -> DabTypeConstants.TYPE_VIBER_CLEAN
            DabTypeConstants.TYPE_TELEGRAM_DIRTY -> DabTypeConstants.TYPE_TELEGRAM_CLEAN
            DabTypeConstants.TYPE_DEVICE_DIRTY -> DabTypeConstants.TYPE_DEVICE_CLEAN
            DabTypeConstants.TYPE_OUTLOOK_DIRTY -> DabTypeConstants.TYPE_OUTLOOK_CLEAN
            DabTypeConstants.TYPE_EXCHANGE_DIRTY -> DabTypeConstants.TYPE_EXCHANGE_CLEAN
            DabTypeConstants.TYPE_GOOGLE_DIRTY -> DabTypeConstants.TYPE_GOOGLE_CLEAN
            else -> dirty.removePrefix(COMMON_DIRT_PREFIX).replace(COMMON_DIRT_ACCOUNT, "").replace(COMMON_DIRT_ANDROID, "")
        }
    }

    val readable: String by lazy {
        // LinkedIn and WhatsApp are listed because capitalizing only the first letter would give
        // "Linkedin" and "Whatsapp"; other sources come out like "Yahoo".
        when (dirty) {
            DabTypeConstants.TYPE_WHATSAPP_DIRTY -> DabTypeConstants.TYPE_WHATSAPP_READABLE
            DabTypeConstants.TYPE_LINKEDIN_DIRTY -> DabTypeConstants.TYPE_LINKEDIN_READABLE
            else -> clean.capitalize()
        }
    }

    val isEmailAccount: Boolean by lazy {
        // This is an exact, case-sensitive, whole-string match on dirty; WHITELIST is these four
        // plus Viber, WhatsApp and Telegram.
        EMAIL_ACCOUNTS.contains(dirty)
    }

    val isWhiteListed: Boolean by lazy {
        WHITELIST.contains(dirty)
    }

    companion object {

        const val COMMON_DIRT_ACCOUNT = ".account"
        const val COMMON_DIRT_ANDROID = ".android"
        const val COMMON_DIRT_PREFIX = "com."

        /* Email account sources */
        val EMAIL_ACCOUNTS = listOf(
                DabTypeConstants.TYPE_EXCHANGE_DIRTY,
                DabTypeConstants.TYPE_GOOGLE_DIRTY,
                DabTypeConstants.TYPE_OUTLOOK_DIRTY,
                DabTypeConstants.TYPE_YAHOO_DIRTY)

        /* Email and messaging sources */
        val WHITELIST = listOf(
                DabTypeConstants.TYPE_EXCHANGE_DIRTY,
                DabTypeConstants.TYPE_GOOGLE_DIRTY,
                DabTypeConstants.TYPE_OUTLOOK_DIRTY,
                DabTypeConstants.TYPE_YAHOO_DIRTY,
                DabTypeConstants.TYPE_VIBER_DIRTY,
                DabTypeConstants.TYPE_WHATSAPP_DIRTY,
                DabTypeConstants.TYPE_TELEGRAM_DIRTY
        )
    }
}
