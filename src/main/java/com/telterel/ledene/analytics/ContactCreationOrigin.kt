/*
 * Maps where a contact was created to its origin string.
 */
package com.telterel.ledene.analytics

enum class ContactCreationOrigin(val origin: String) {
    Manual("manual"),
    OtherWorkspace("other-workspace"),
}
