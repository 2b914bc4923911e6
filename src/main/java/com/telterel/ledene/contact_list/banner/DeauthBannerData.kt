/*
 * Holds the values for a deauthorization banner; isEmail defaults to false.
 */
package com.telterel.ledene.contact_list.banner

data class DeauthBannerData(
    val listName: String,
    val listId: String,
    val email: String,
    val trackingName: String,
    val isEmail: Boolean = false
)
