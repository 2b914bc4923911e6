/*
 * Maps each scope to its string value; fromValue returns null for a null or unknown string.
 */
package com.telterel.ledene.model.network

enum class Scope(val value: String) {
    Default("client.expandable"),
    Account("open.oauth.account");

    companion object {
        @JvmStatic
        fun fromValue(value: String?) = values().find { it.value == value }
    }
}
