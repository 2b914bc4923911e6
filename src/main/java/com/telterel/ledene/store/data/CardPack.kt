/*
 * Holds a card pack product's ID, type and price strings, for export as a map or as a log line.
 */
package com.telterel.ledene.store.data

data class CardPack(val productId: String, val type: String, val price: String) {
    /**
     * The price goes under the full-price key.
     */
    fun toMap(): Map<String, String> =
            mapOf(
                    "product-id" to productId,
                    "type" to type,
                    "full-price" to price
            )

    override fun toString(): String =
            "Product ID: $productId; Price: $price"
}
