/*
 * Models the four runtime permissions the app requests as singleton objects of a sealed class.
 * Each object pairs an Android manifest permission string with string resources for the rationale
 * and for the go-to-settings message, and with a user analytics property. Each object also keeps
 * its own boolean preference, persisted per install, that records whether the permission has been
 * requested. shouldAsk reads that preference and setAsked writes it, so shouldAsk keeps returning
 * true until setAsked is called. toId and fromId convert an object to and from its manifest name.
 */
package com.telterel.ledene.common.system

import android.Manifest
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.booleanPreference
import com.telterel.ledene.preferences.PreferenceProvider
import kotlin.reflect.KFunction
import mu.KLogging

sealed class Permission {
    companion object : KLogging() {

        /**
         * Finds the object whose manifest name equals id in a fixed list of the four objects.
         * first throws NoSuchElementException when nothing matches, so only strings produced by
         * toId should be passed in.
         */
        fun fromId(id: String): Permission =
                listOf(Camera, ReadStorage, WriteStorage, ReadContacts).first { it.name == id }
    }

    /**
     * The Android manifest permission string; fromId matches against it, so each object's value
     * must differ from the others.
     */
    abstract val name: String
    fun toId(): String = name
    abstract val rationale: Int

    /**
     * If a permission has suggested settings, this is the message that will be shown when the user
     * denied the permission and we'd like to send them to their settings.
     */
    abstract val settingsRationale: Int

    abstract val analyticsProperty: KFunction<Property<*>>
    abstract fun setAsked(prefs: PreferenceProvider)

    /**
     * None of the four objects overrides this, so for them it never records anything.
     */
    open fun setSuggestedSettings(prefs: PreferenceProvider) {
        // Does nothing by default.
    }
    abstract fun shouldAsk(prefs: PreferenceProvider): Boolean
    /**
     * Every object here inherits true, so settings can always be suggested for them.
     */
    open fun shouldSuggestSettings(prefs: PreferenceProvider): Boolean = true

    object Camera : Permission() {
        override val name = Manifest.permission.CAMERA
        override val rationale = R.string.permissions_camera_rationale
        override val settingsRationale = R.string.permissions_camera_goToSettings
        override val analyticsProperty: KFunction<Property.BooleanProperty> = Property.User::cameraPermission

        /**
         * Delegated extension property stored under its key with default false and per-install
         * persistence, so shouldAsk is true on a fresh install until setAsked stores true.
         */
        private var PreferenceProvider.cameraPermissionAsked by booleanPreference("cameraPermissionAsked", false, PreferencePersistence.PerInstall)
        override fun shouldAsk(prefs: PreferenceProvider): Boolean =
                !prefs.cameraPermissionAsked

        override fun setAsked(prefs: PreferenceProvider) {
            prefs.cameraPermissionAsked = true
        }
    }

    object WriteStorage : Permission() {
        override val name = Manifest.permission.WRITE_EXTERNAL_STORAGE
        override val rationale = R.string.permissions_storage_rationale
        override val settingsRationale = R.string.permissions_storage_goToSettings
        override val analyticsProperty: KFunction<Property.BooleanProperty> = Property.User::storagePermission

        private var PreferenceProvider.storagePermissionAsked by booleanPreference("storagePermissionAsked", false, PreferencePersistence.PerInstall)
        override fun shouldAsk(prefs: PreferenceProvider): Boolean =
                !prefs.storagePermissionAsked

        override fun setAsked(prefs: PreferenceProvider) {
            prefs.storagePermissionAsked = true
        }
    }

    object ReadStorage : Permission() {
        override val name = Manifest.permission.READ_EXTERNAL_STORAGE
        override val rationale = R.string.permissions_read_storage_rationale
        override val settingsRationale = R.string.permissions_read_storage_goToSettings
        /**
         * Reports to the same storagePermission user property as WriteStorage.
         */
        override val analyticsProperty: KFunction<Property.BooleanProperty> = Property.User::storagePermission

        private var PreferenceProvider.readStoragePermissionAsked by booleanPreference("readStoragePermissionAsked", false, PreferencePersistence.PerInstall)

        override fun shouldAsk(prefs: PreferenceProvider): Boolean =
                !prefs.readStoragePermissionAsked

        override fun setAsked(prefs: PreferenceProvider) {
            prefs.readStoragePermissionAsked = true
        }
    }

    object ReadContacts : Permission() {
        override val name = Manifest.permission.READ_CONTACTS
        override val rationale = R.string.permissions_read_contacts_rationale
        override val settingsRationale = R.string.permissions_read_contacts_goToSettings
        override val analyticsProperty: KFunction<Property.BooleanProperty> = Property.User::contactsPermission

        private var PreferenceProvider.readContactsPermissionAsked by booleanPreference("readContactsPermissionAsked", false, PreferencePersistence.PerInstall)

        override fun shouldAsk(prefs: PreferenceProvider): Boolean =
                !prefs.readContactsPermissionAsked

        override fun setAsked(prefs: PreferenceProvider) {
            prefs.readContactsPermissionAsked = true
        }
    }
}
