/*
 * Five named states for an address-book sync mode, with no data or behavior attached.
 */
package com.telterel.ledene.settings.data

enum class AddressBookSyncModeState {
    Active,
    Available,
    WillBecomeEqual,
    BlockedByPremium,
    BlockedByRWLimit
}
