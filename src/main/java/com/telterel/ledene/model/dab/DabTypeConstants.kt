/*
 * Holds the raw account type strings that DabType matches exactly, each paired with a short clean
 * name, plus display names for WhatsApp and LinkedIn.
 */
package com.telterel.ledene.model.dab

object DabTypeConstants {

    /* Exchange */
    const val TYPE_EXCHANGE_DIRTY = "com.microsoft.office"
    /**
     * Outlook's raw string begins with this one, but DabType compares whole strings, so Outlook
     * accounts map to outlook, not exchange.
     */
    const val TYPE_EXCHANGE_CLEAN = "exchange"

    /* Google */
    const val TYPE_GOOGLE_DIRTY = "com.google"
    /**
     * Only this exact string matches; any longer Google account type falls through to DabType's
     * generic stripping.
     */
    const val TYPE_GOOGLE_CLEAN = "google"

    /* Outlook */
    // Example: com.microsoft.office.outlook.USER_ACCOUNT
    const val TYPE_OUTLOOK_DIRTY = "com.microsoft.office.outlook.USER_ACCOUNT"
    const val TYPE_OUTLOOK_CLEAN = "outlook"

    /* Yahoo */
    // Example: com.yahoo.mobile.client.share.account
    const val TYPE_YAHOO_DIRTY = "com.yahoo.mobile.client.share.account"
    const val TYPE_YAHOO_CLEAN = "yahoo"

    /* Viber */
    // Example: com.viber.voip
    const val TYPE_VIBER_DIRTY = "com.viber.voip"
    const val TYPE_VIBER_CLEAN = "viber"

    /* Telegram */
    // Example: org.telegram.messenger
    const val TYPE_TELEGRAM_DIRTY = "org.telegram.messenger"
    const val TYPE_TELEGRAM_CLEAN = "telegram"

    /* WhatsApp */
    // Example: com.whatsapp
    const val TYPE_WHATSAPP_DIRTY = "com.whatsapp"
    const val TYPE_WHATSAPP_CLEAN = "whatsapp"
    const val TYPE_WHATSAPP_READABLE = "WhatsApp"

    /* LinkedIn */
    // Example: com.linkedin.android
    const val TYPE_LINKEDIN_DIRTY = "com.linkedin.android"
    /**
     * No clean constant exists, so DabType derives "linkedin" by stripping "com." and ".android".
     */
    const val TYPE_LINKEDIN_READABLE = "LinkedIn"

    /* Device */
    // Example: com.contapps.android.sync.account
    const val TYPE_DEVICE_DIRTY = "com.contapps.android.sync.account"
    const val TYPE_DEVICE_CLEAN = "device"
}
