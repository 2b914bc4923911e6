package com.telterel.ledene.common.preferences

/**
 * Enum to differentiate key persistences.
 */
enum class PreferencePersistence(val resetterSet: MutableSet<String> = mutableSetOf()) {
    /**
     * Each constant holds one mutable set that every delegate registered with it shares.
     */
    PerLaunch,
    PerLogin,
    PerInstall
}
