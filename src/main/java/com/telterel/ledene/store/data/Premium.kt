/*
 * Holds a premium product's ID, type and two price strings, for export as a map or as a log line.
 */
package com.telterel.ledene.store.data

data class Premium(val productId: String,
                   val reactNativeType: String,
                   val price: String,
                   val pricePerMonth: String) {
    /**
     * The total and the monthly price get separate keys, so callers can show both.
     */
    fun toMap(): Map<String, String> =
            mapOf(
                    "product-id" to productId,
                    "type" to reactNativeType,
                    "monthly-price" to pricePerMonth,
                    "full-price" to price
            )

    override fun toString(): String =
            "Product ID: $productId; Price: $price"
}
