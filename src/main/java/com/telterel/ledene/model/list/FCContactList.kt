/*
 * Holds one contact list as an immutable, serializable record that Jackson can build from JSON
 * while skipping unknown fields. Most behaviour comes from the type string: the is* flags, the
 * tracking name and the display name all branch on it, and the alias supplies the user-facing name
 * for account-backed types. COMPARATOR gives the display order, and copy replaces the deprecated
 * with* helpers for changing the sync mode or the ETag.
 */
package com.telterel.ledene.model.list

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable
import java.util.Comparator

import kotlin.Deprecated
import kotlin.ReplaceWith
import kotlin.comparisons.compareBy

@JsonIgnoreProperties(ignoreUnknown = true)
data class FCContactList @JvmOverloads constructor (
        val id: String,
        val type: String,
        val alias: String,
        val externalId: String? = null,
        val count: Int = 0,
        val lastContactETag: String? = null,
        val lastDownloadedETag: String? = null,
        val syncMode: FCSyncMode = FCSyncMode.Import,
        val symmetricSync: Boolean = false,
        val syncStatus: Int = STATUS_OK
) : Serializable {
    companion object {

        const val AB_TYPE_MAIL = "mail"
        const val STATUS_OK = 0
        const val STATUS_NEEDS_REAUTH = 5

        /**
         * Keys compare in turn: "uab" lists first, then writable before read-only types (false
         * sorts before true), then type, then lowercased alias, so aliases "bob" and "Alice" of
         * one type order Alice, bob.
         */
        val COMPARATOR: Comparator<FCContactList> = compareBy(
                { if (it.type == "uab") 0 else 1 },
                { !ABType.fromType(it.type).isWritable },
                { it.type },
                { it.alias.toLowerCase() }
        )
    }

    /**
     * Only Import counts as synced; Update lists report false.
     */
    val isSynced: Boolean
        get() = syncMode == FCSyncMode.Import

    val isUnified: Boolean
        get() = "uab" == type

    val isDevice: Boolean
        get() = "device" == type

    val isBusinessCards: Boolean
        get() = "BusinessCard" == type

    val isMail: Boolean
        get() = AB_TYPE_MAIL == type

    val isFileImport: Boolean
        get() = "Address Book" == type

    val typeInfo: ABType
        get() = ABType.fromType(type)

    /**
     * A slightly modified type name so it works for tracking events
     */
    val trackingName: String
        get() = when(type) {
            "exchange-os" -> "exchange"
            else -> type
        }

    val needsReauth: Boolean
        get() = syncStatus == STATUS_NEEDS_REAUTH

    val name: String
        get() = getFriendlyName(true)

    /**
     * Account types show the alias when withAccountName is true, else a generic label. Unlisted
     * types fall back to the capitalized type unless the alias differs from it ignoring case: type
     * "yahoo", alias "me" gives "me" with true and "Yahoo" with false.
     */
    fun getFriendlyName(withAccountName: Boolean): String {
        return when (type) {
            "device" -> "Device Contacts"
            "sigex" -> alias
            "uab" -> "Contacts"
            "BusinessCard" -> "Business Cards"
            "Address Book" -> alias
            "all" -> alias
            "outlook" -> if (withAccountName) alias else "Outlook / Hotmail / Live.com"
            "exchange" -> if (withAccountName) alias else "Microsoft Exchange / Office 365"
            "exchange-os" -> if (withAccountName) alias else "Microsoft Exchange / Office 365"
            "hotmail" -> if (withAccountName) alias else "Outlook / Hotmail / Live.com"
            "google" -> if (withAccountName) alias else type.capitalize()
            "icloud" -> if (withAccountName) alias else "iCloud"
            else -> if (withAccountName && !type.equals(alias, ignoreCase = true)) alias else type.capitalize()
        }
    }

    @Deprecated("Use `copy` instead", ReplaceWith("copy(syncMode = syncMode)"))
    fun withSyncMode(syncMode: FCSyncMode) = copy(syncMode = syncMode)

    @Deprecated("Use `copy` instead", ReplaceWith("copy(lastDownloadedETag = etag)"))
    fun withLastDownloadedEtag(etag: String?) = copy(lastDownloadedETag = etag)

    override fun toString(): String {
        return "FCContactList($id, ${getFriendlyName(true)})"
    }
}
