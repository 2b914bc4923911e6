/*
 * Exposes stored app settings as typed extension properties on PreferenceProvider, each delegated
 * to a stringPreference, booleanPreference, intPreference or stringSetPreference with a key, a
 * default and a persistence scope. Settings whose type is richer than a string, boolean, int or
 * string set go through a private raw property plus an anonymous ReadWriteProperty that converts
 * on every access. Identifiers are stored as their toString text, enums by name, account info as
 * Base64 of its serialized bytes, and key lists as names joined with '+'. Nothing is cached here,
 * so each read parses the stored text again.
 */
package com.telterel.ledene.common.preferences

import android.util.Base64

import com.telterel.ledene.common.app_version.AppStatus
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.model.toIdentifier
import com.telterel.ledene.common.preferences.PreferencePersistence.PerInstall
import com.telterel.ledene.common.preferences.PreferencePersistence.PerLaunch
import com.telterel.ledene.common.preferences.PreferencePersistence.PerLogin
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.model.workspace.WorkspaceIdentifier
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType
import com.telterel.ledene.utils.serialize

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Key names kept as constants and reused by the delegates below.
 */
const val PREF_HIDE_TEAM_TAB = "hideTeamTab"
const val PREF_PUSH_SETTINGS_CHANGED = "pushNotificationSettingsChanged"
const val PREF_ENABLED_PUSHES = "enabledPushNotifications"

var PreferenceProvider.googleToken by stringPreference("GoogleToken", null, PerLogin)

private var PreferenceProvider.lastSearchContextIdentifierString by stringPreference("searchContextIdentifier", null, PerLogin)

/**
 * A null stored string reads back as null, and setting null clears it.
 */
var PreferenceProvider.lastSearchContextIdentifier: Identifier? by object : ReadWriteProperty<PreferenceProvider, Identifier?> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): Identifier? {
        return thisRef.lastSearchContextIdentifierString?.toIdentifier()
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: Identifier?) {
        thisRef.lastSearchContextIdentifierString = value?.toString()
    }
}

/**
 * The query is stored under PerLaunch, while the identifier and order beside it use PerLogin.
 */
var PreferenceProvider.lastSearchContextQueryString by stringPreference("searchContextQuery", null, PerLaunch)

private var PreferenceProvider.lastSearchContextOrderString by stringPreference("localSearchContextOrder", null, PerLogin)

var PreferenceProvider.lastSearchContextOrder: SortOrder? by object : ReadWriteProperty<PreferenceProvider, SortOrder?> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): SortOrder? {
        // A stored name that matches no SortOrder constant gives null, because firstOrNull is used
        // instead of valueOf.
        return thisRef.lastSearchContextOrderString?.let { stringValue ->
            SortOrder.values().firstOrNull { it.name == stringValue }
        }
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: SortOrder?) {
        thisRef.lastSearchContextOrderString = value?.name
    }
}

var PreferenceProvider.cardExportEnabled by booleanPreference("capturedCardExportEnabled", true, PerLogin)

var PreferenceProvider.skipOnboarding by booleanPreference("skipOnboardingOnPurpose", false, PerLogin)

var PreferenceProvider.hideTeamTab by booleanPreference(PREF_HIDE_TEAM_TAB, false, PerLogin)

private var PreferenceProvider.accountInfoString by stringPreference("accountInfo", null, PerLogin)

var PreferenceProvider.accountInfo by object : ReadWriteProperty<PreferenceProvider, FCAccountInfo?> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): FCAccountInfo? {
        // Reads reverse the setter: Base64 text with NO_WRAP, then bytes, then a Java-deserialized
        // object cast to FCAccountInfo. Nothing here catches a failing decode, read or cast, so it
        // reaches the caller as an exception.
        return thisRef.accountInfoString?.let { stringValue ->
            val decodedString = Base64.decode(stringValue, Base64.NO_WRAP)
            val inputStream = ByteArrayInputStream(decodedString)

            ObjectInputStream(inputStream).readObject() as FCAccountInfo
        }
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: FCAccountInfo?) {
        thisRef.accountInfoString = value?.let {
            // NO_WRAP keeps the encoded text on a single line, matching the flag used when
            // decoding.
            Base64.encodeToString(it.serialize(), Base64.NO_WRAP)
        }
    }
}

var PreferenceProvider.pushSettingsChanged by booleanPreference(PREF_PUSH_SETTINGS_CHANGED, false, PerLogin)

/**
 * The stored set holds each NotificationType's type string and defaults to empty.
 */
private var PreferenceProvider.enabledPushesStringSet by stringSetPreference(PREF_ENABLED_PUSHES, emptySet(), PerLogin)
var PreferenceProvider.enabledPushes: Set<NotificationType> by object : ReadWriteProperty<PreferenceProvider, Set<NotificationType>> {
    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): Set<NotificationType> {
        // Stored strings that match no NotificationType are dropped, and the filter visits the
        // enum constants in declaration order.
        return NotificationType.values()
            .filter {
                thisRef.enabledPushesStringSet.contains(it.type)
            }
            .toSet()
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: Set<NotificationType>) {
        // Duplicate type strings collapse because the result is a set.
        thisRef.enabledPushesStringSet = value.map { it.type }.toSet()
    }
}

/**
 * The status is kept as an AppStatus name string under PerInstall, starting at OK.
 */
var PreferenceProvider.appVersionStatus by stringPreference("appVersionStatus", AppStatus.OK.name, PerInstall)

var PreferenceProvider.appVersionStatusLastSaved by intPreference("appVersionStatusLastSaved", 0, PerInstall)

private var PreferenceProvider.sectionOrderString by stringPreference("ContactItemOrder", null, PerLogin)

var PreferenceProvider.sectionOrder: List<ContactItemKey> by object : ReadWriteProperty<PreferenceProvider, List<ContactItemKey>> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): List<ContactItemKey> {
        // For example, the text "A+B" becomes [A, B] through ContactItemKey.valueOf, which throws
        // for any name that is not a constant. A missing value falls back to defaultOrder.
        return thisRef.sectionOrderString?.split('+')?.map { ContactItemKey.valueOf(it) } ?: ContactItemKey.defaultOrder
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: List<ContactItemKey>) {
        thisRef.sectionOrderString = value.joinToString("+") { it.name }
    }
}

/**
 * The default is the text form of the None workspace identifier.
 */
private var PreferenceProvider.workspaceString by stringPreference("workspaceIdentifier", Workspace.None().identifier.toString(), PerLogin)

var PreferenceProvider.workspaceIdentifier: WorkspaceIdentifier by object : ReadWriteProperty<PreferenceProvider, WorkspaceIdentifier> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): WorkspaceIdentifier {
        // Text that toWorkspaceIdentifier rejects also falls back to the None workspace
        // identifier.
        return thisRef.workspaceString?.toWorkspaceIdentifier() ?: Workspace.None().identifier
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: WorkspaceIdentifier) {
        thisRef.workspaceString = value.toString()
    }
}

var PreferenceProvider.hasPersonalWorkspace by booleanPreference("hasPersonalWorkspace", true, PerLogin)

private var PreferenceProvider.isOnboardingCompletedString by stringPreference("isOnboardingCompleted", null, PerLogin)

var PreferenceProvider.isOnboardingCompleted: Boolean? by object : ReadWriteProperty<PreferenceProvider, Boolean?> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): Boolean? {
        // String.toBoolean gives true only for "true" in any letter case, so any other stored text
        // reads as false.
        return thisRef.isOnboardingCompletedString?.toBoolean()
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: Boolean?) {
        // A null value clears the stored text, so it reads back as null.
        thisRef.isOnboardingCompletedString = value?.toString()
    }
}

/**
 * Explicit flag indicating that the user has completed the onboarding, kept apart from [isOnboardingCompleted].
 */
var PreferenceProvider.isOnboardingDone by booleanPreference("isOnboardingDone", false, PerLogin)

/**
 * This uses the same stored key as sectionOrderString, so both properties read and write one
 * value. Here the default is defaultOrder already joined with '+'.
 */
private var PreferenceProvider.contactItemOrderString by stringPreference(
        "ContactItemOrder",
        ContactItemKey.defaultOrder.joinToString ( "+", ){it.name},
        PerLogin
)

var PreferenceProvider.contactItemOrder : List<ContactItemKey> by object : ReadWriteProperty<PreferenceProvider, List<ContactItemKey>> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): List<ContactItemKey> {
        // Parsing matches sectionOrder: the text is split on "+" and each part goes to valueOf.
        return thisRef.contactItemOrderString?.split("+")?.map { ContactItemKey.valueOf(it) } ?: ContactItemKey.defaultOrder
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: List<ContactItemKey>) {
        thisRef.contactItemOrderString = value.joinToString("+")
    }

}

var PreferenceProvider.duplicateGroupCount by intPreference("duplicateGroupCount", 0, PerLogin)

var PreferenceProvider.isPremium by booleanPreference("isPremium", false, PerLogin)

private fun String.toWorkspaceIdentifier(): WorkspaceIdentifier? {
    // The expected form is type/key, optionally followed by /color.
    val list = this.split("/")

    // Only two or three parts are accepted. For example, "PERSONAL/abc" gives Personal("abc",
    // "#269CE2"), and "SHARED/k/#FF0000" gives Shared("k", "#FF0000").
    return if (2 <= list.size && 3 >= list.size) {
        val type = list[0]
        val key = list[1]
        // A lastIndex of at least 2 means a third part exists. Without one, the fixed default
        // color string is used.
        val color = if (2 <= list.lastIndex) list[2] else "#269CE2"
        when (type) {
            "SHARED" -> WorkspaceIdentifier.Shared(key, color)
            "PERSONAL" -> WorkspaceIdentifier.Personal(key, color)
            else -> null
        }
    } else {
        // Any other part count, or a type other than SHARED or PERSONAL, gives null, and the
        // caller then falls back.
        null
    }
}
