/*
 * Builds property delegates that map a Kotlin property onto one key in a PreferenceProvider, plus
 * two reset extensions. When each typed factory is called, its object's init adds the key to the
 * resetterSet of every PreferencePersistence passed in. The reset functions later remove exactly
 * those registered keys from the provider. A reset therefore covers only delegates that were
 * created before it runs.
 */
package com.telterel.ledene.common.preferences

import com.telterel.ledene.preferences.PreferenceProvider

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Provides an easier way to access the underlying
 * [PreferenceProvider].
 */
fun PreferenceProvider.resetPerLaunchPreferences() {
    // Goes through every key registered with PerLaunch and removes it from this provider. A key
    // whose delegate has not yet been created is not in the set, so it survives the reset.
    PreferencePersistence.PerLaunch.resetterSet.forEach {
        remove(it)
    }
}

/**
 * Same as the per-launch reset but for PerLogin keys. No function here resets PerInstall keys.
 */
fun PreferenceProvider.resetPerLoginPreferences() {
    PreferencePersistence.PerLogin.resetterSet.forEach {
        remove(it)
    }
}

/**
 * Delegated property for [String] dependent on [PreferencePersistence].
 */
fun stringPreference(
        key: String,
        default: String?,
        vararg persistences: PreferencePersistence
): ReadWriteProperty<PreferenceProvider, String?> = object : ReadWriteProperty<PreferenceProvider, String?> {
    // Registration happens once, when the delegate object is created, not on each read or write.
    // resetterSet is a set, so a key registered twice is stored once. With no persistences passed,
    // nothing is registered and neither reset touches the key.
    init {
        persistences.forEach {
            it.resetterSet.add(key)
        }
    }

    // The key comes from the factory argument, and the delegated property's name is ignored. Two
    // properties given the same key therefore share one stored value.
    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): String? =
            thisRef.getString(key, default)

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: String?) {
        thisRef.putString(key, value)
    }
}

/**
 * Delegated property for [Boolean] dependent on [PreferencePersistence].
 */
fun booleanPreference(
        key: String,
        default: Boolean,
        vararg persistences: PreferencePersistence
) = object : ReadWriteProperty<PreferenceProvider, Boolean> {
    // For example, booleanPreference("k", false, PerLaunch, PerLogin) adds "k" to both sets, so
    // either reset removes it, and the next read returns false.
    init {
        persistences.forEach {
            it.resetterSet.add(key)
        }
    }

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): Boolean =
            thisRef.getBoolean(key, default)

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: Boolean) {
        thisRef.putBoolean(key, value)
    }
}

/**
 * Delegated property for [Int] dependent on [PreferencePersistence].
 */
fun intPreference(
        key: String,
        default: Int,
        vararg persistences: PreferencePersistence
) = object : ReadWriteProperty<PreferenceProvider, Int> {

    init {
        persistences.forEach {
            it.resetterSet.add(key)
        }
    }

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): Int =
            thisRef.getInt(key, default)

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: Int) {
        thisRef.putInt(key, value)
    }
}

/**
 * Delegated property for [Long] dependent on [PreferencePersistence].
 */
fun longPreference(
        key: String,
        default: Long,
        vararg persistences: PreferencePersistence
) = object : ReadWriteProperty<PreferenceProvider, Long> {

    init {
        persistences.forEach {
            it.resetterSet.add(key)
        }
    }

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): Long =
            thisRef.getLong(key, default)

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: Long) {
        thisRef.putLong(key, value)
    }
}

/**
 * Delegated property for [Set<String>][Set] dependent on [PreferencePersistence].
 */
fun stringSetPreference(
        key: String,
        default: Set<String>,
        vararg persistences: PreferencePersistence
) = object : ReadWriteProperty<PreferenceProvider, Set<String>> {

    init {
        persistences.forEach {
            it.resetterSet.add(key)
        }
    }

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): Set<String> =
            thisRef.getStringSet(key, default)

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: Set<String>) {
        thisRef.putStringSet(key, value)
    }
}

/**
 * Wraps any getter and setter pair. It registers no key with any PreferencePersistence, so neither
 * reset function clears what it stores.
 */
fun <T> customPreference(
        getter: (PreferenceProvider) -> T,
        setter: (PreferenceProvider, T) -> Unit
) = object : ReadWriteProperty<PreferenceProvider, T> {

    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): T =
            getter.invoke(thisRef)

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: T) {
        setter.invoke(thisRef, value)
    }
}
