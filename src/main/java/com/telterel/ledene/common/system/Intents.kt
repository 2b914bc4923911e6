/*
 * Helpers that build package-prefixed intent keys, start activities from intents and wrap a lambda
 * as a broadcast receiver.
 */
package com.telterel.ledene.common.system

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Keys share one package prefix, e.g. "id" becomes "com.telterel.ledene.extra.id".
 */
fun String.toExtraKey() = "$EXTRA_PREFIX$this"

/**
 * Actions share a prefix too, so "sync" becomes "com.telterel.ledene.action.sync".
 */
fun String.toActionKey() = "$ACTION_PREFIX$this"

fun Intent.start(from: Context) {
    from.startActivity(this)
}

fun Intent.startForResult(from: Activity, code: Int) {
    from.startActivityForResult(this, code)
}

/**
 * Each call returns a new receiver that passes both nullable arguments to the lambda unchanged.
 */
fun makeReceiver(onReceived: (context: Context?, intent: Intent?) -> Unit) = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        onReceived(context, intent)
    }
}

private const val ACTION_PREFIX = "com.telterel.ledene.action."

private const val EXTRA_PREFIX = "com.telterel.ledene.extra."
