/*
 * Wraps one origin string; the secondary constructor takes it from an Origin's origin property.
 */
package com.telterel.ledene.common.model

import com.telterel.ledene.analytics.Origin

data class AddressBookSyncInfoMetadata(val origin: String) {
    constructor(origin: Origin) : this(origin.origin)
}
