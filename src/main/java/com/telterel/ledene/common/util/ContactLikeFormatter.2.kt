package com.telterel.ledene.common.util

import com.telterel.ledene.model.contact.FCName

/**
 * Rebuilds the name with the fourth and fifth constructor arguments set to null.
 */
fun FCName.skipPrefixSuffix() = FCName(givenName, familyName, middleName, null, null, nickname)
