/*
 * Holds one store product's id, display price, optional title and subtitle, and feature list, with
 * value equality over all five fields and a smaller map form for the store's props.
 */
package com.garnezo.store.data

class StoreProduct(
    val productId: String,
    val price: String,
    val title: String?,
    val subtitle: String?,
    val features: List<String>
) {
    /**
     * Prints only the id and price, so two unequal products can print alike.
     */
    override fun toString(): String {
        return "Product ID: $productId; Price: $price"
    }

    /**
     * Props for the React Native store, under the keys its product maps share.
     */
    fun toMap(): Map<String, String> = mapOf(
        "product-id" to productId,
        "full-price" to price
    )

    /**
     * Compares all five fields, and the features are compared in list order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreProduct) return false

        if (productId != other.productId) return false
        if (price != other.price) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (features != other.features) return false

        return true
    }

    /**
     * Mixes the same five fields as equals with multiplier 31, and a null title or subtitle adds
     * 0, so equal products always hash equally.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + features.hashCode()
        return result
    }
}
