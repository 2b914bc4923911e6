/*
 * Declares the four store modes as a fixed set of constants.
 */
package com.garnezo.store.data

enum class StoreMode {
    SUBSCRIPTIONS,
    CARDS,
    UPGRADE,
    OTP
}
