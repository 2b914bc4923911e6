/*
 * True only when the list's type is exactly "google". The comparison is case-sensitive, and any
 * other type value gives false.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.model.list.FCContactList

class IsSigexPossibleForListQuery {

    operator fun invoke(list: FCContactList): Boolean = "google" == list.type
}
