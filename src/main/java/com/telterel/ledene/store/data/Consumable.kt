/*
 * One-time purchasable products, each bound to its store product ID.
 */
package com.telterel.ledene.store.data

enum class Consumable(override val productId: String) : Product {
    CardPack100("cardpacks_100"),
    CardPack1000("cardpacks_1000"),
    DebugOtp("pro_usd_20")
}
