/*
 * Declares two file-private string fragments, compiled into a class named EventKt. They match
 * parts of Event values, such as "tou_consent_link_click" and "user_account_sign_in".
 */
@file:JvmName("EventKt")

package com.telterel.ledene.analytics

private const val CONSENT_LINK_CLICK_SUFFIX = "_consent_link_click"
private const val USER_ACCOUNT_PREFIX = "user_account_"
