/*
 * Models the store's load status as a sealed set: loading, loaded with products, an error message,
 * or completed.
 */
package com.garnezo.store.data

sealed class StoreState {

    /**
     * Loading and OnCompleted keep identity equality, so two separate instances never compare
     * equal.
     */
    class Loading() : StoreState()

    class Loaded(
        val products: List<StoreProduct>
    ) : StoreState() {
        /**
         * Two Loaded states are equal when their product lists match element by element, using
         * StoreProduct's value equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loaded) return false
            return products == other.products
        }

        override fun hashCode(): Int {
            return products.hashCode()
        }

        override fun toString(): String {
            return "Loaded(products=$products)"
        }
    }

    class Error(val localizedMessage: String) : StoreState()

    class OnCompleted() : StoreState()
}
