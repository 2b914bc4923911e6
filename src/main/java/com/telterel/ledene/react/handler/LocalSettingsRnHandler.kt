/*
 * Exposes SharedPreferences to the React side through request names for reading one key, reading
 * several, writing and removing. Each operation takes "key" or "keys" from props and replies
 * through the callback; malformed props are logged or dropped without a reply.
 */
package com.telterel.ledene.react.handler

import android.content.SharedPreferences
import com.telterel.ledene.react.interop.ReactCallback
import mu.KLogging

class LocalSettingsRnHandler(private val sharedPreferences: SharedPreferences) : RnRequestHandler {

    companion object : KLogging()

    override fun handleRequest(name: String, props: Map<String, Any?>, callback: ReactCallback) {
        when (name) {
            "local-settings/get" -> localSettingsGet(props, callback)
            "local-settings/set" -> localSettingsSet(props, callback)
            "local-settings/get*" -> localSettingsGetMulti(props, callback)
            "local-settings/remove" -> localSettingsRemove(props, callback)
            else -> {
                logger.error("Unsupported request sent from CLJS: $name")
            }
        }
    }

    private fun localSettingsSet(props: Map<String, Any?>, callback: ReactCallback) {
        val key = props["key"] as? String
        val value = props["value"]

        if (key != null) {
            val editor = sharedPreferences.edit()
            // A null value removes the key; only Boolean, Int and String are stored, so a Double
            // or Long is logged while the editor is still applied and the callback still invoked
            // with nothing changed.
            when (value) {
                null -> editor.remove(key)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is String -> editor.putString(key, value)
                else -> logger.error("Unsupported settings value: $value")
            }
            editor.apply()
            callback.invoke()
        } else {
            logger.error("localSettingsSet missing something in props ($props)")
        }
    }

    private fun localSettingsRemove(props: Map<String, Any?>, callback: ReactCallback) {
        val key = props["key"] as? String

        if (key != null) {
            sharedPreferences.edit().remove(key).apply()
            callback.invoke()
        }
    }

    private fun localSettingsGet(props: Map<String, Any?>, callback: ReactCallback) {
        val key = props["key"] as? String

        if (key != null) {
            // A missing key, a null value and a Set value all reach the same error log, and no
            // callback runs.
            sharedPreferences.all[key]?.takeUnless { it is Set<*> }?.let {
                callback.invoke(it)
            } ?: logger.error("localSettingsGet key $key contains unsupported value type (Set)")
        } else {
            logger.error("localSettingsGet missing key in props ($props)")
        }
    }

    private fun localSettingsGetMulti(props: Map<String, Any?>, callback: ReactCallback) {
        val settings = sharedPreferences.all
        val keys = (props["keys"] as? List<*>)?.mapNotNull { key -> key as? String }

        if (keys != null) {
            // Non-string keys are dropped first, then each remaining key maps to its value or
            // null, so ["a","zz"] with only a stored yields [valueOfA, null]; Set values pass
            // through here, unlike in localSettingsGet.
            callback.invoke(keys.map { settings[it] })
        }
    }
}
