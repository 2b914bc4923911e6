/*
 * Common contract for anything sold through the store: its product identifier string.
 */
package com.telterel.ledene.store.data

interface Product {
    val productId: String
}
