/*
 * Maps contact action kinds to lowercase strings held in type.
 */
package com.telterel.ledene.analytics

enum class ContactActionType(val type: String) {
    Call("call"),
    Sms("sms"),
    Email("email"),
    Tag("tag"),
    Share("share");
}
