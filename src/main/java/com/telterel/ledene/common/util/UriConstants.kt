/*
 * Holds the web addresses the app opens as Uri values built from private base strings. Every base
 * ends in a slash, so each getter appends its relative path directly.
 */
package com.telterel.ledene.common.util

import android.net.Uri

object UriConstants {
    private const val SITE_PATH = "https://www.site.example/"
    private const val APP_PATH = "https://app.site.example/"
    private const val SUPPORT_PATH = "https://support.site.example/hc/en-us/"
    /**
     * Builds on SUPPORT_PATH, so article paths sit under its hc/en-us/articles/ segment.
     */
    private const val SUPPORT_PATH_ARTICLES = "${SUPPORT_PATH}articles/"

    /**
     * Custom getters have no backing field, so each read parses the string again and returns a new
     * Uri.
     */
    val APPS: Uri
        get() = Uri.parse(SITE_PATH)
    val TERMS: Uri
        get() = Uri.parse("${SITE_PATH}terms")
    val PRIVACY: Uri
        get() = Uri.parse("${SITE_PATH}privacy")
    val INTEGRATIONS: Uri
        get() = Uri.parse("${SITE_PATH}integrations")
    val REBRANDING_LEARN_MORE: Uri
        get() = Uri.parse("${SITE_PATH}blog/app-renamed")

    val PLAY_STORE: Uri
        get() = Uri.parse("https://play.google.com/store/apps/details?id=com.telterel.ledene")

    val MANAGE_SUBSCRIPTION: Uri
        get() = Uri.parse("${APP_PATH}#/subscription")

    val FORGOT_PASSWORD: Uri
        get() = Uri.parse("${APP_PATH}forgot")
    val BILLING_FAQ: Uri
        get() = Uri.parse("${SUPPORT_PATH_ARTICLES}4406911079323-Billing-Upgrades-Cancellations-Failures-and-Pricing")
    val ERROR_MESSAGES: Uri
        get() = Uri.parse("${SUPPORT_PATH_ARTICLES}4407473178139-Error-messages")

    val HELP_ARTICLES: Uri
        get() = Uri.parse("${SUPPORT_PATH}categories/4406913696795-Help-Center")
}
