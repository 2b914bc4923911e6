/*
 * Pairs a contact list with an optional, nullable origin string.
 */
package com.telterel.ledene.onboarding.ui

import com.telterel.ledene.model.list.FCContactList

data class RnSourceConnected(
    val list: FCContactList,
    val origin: String?
)
