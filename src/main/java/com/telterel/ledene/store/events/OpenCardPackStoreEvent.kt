/*
 * Event carrying the origin when the card pack store is requested.
 */
package com.telterel.ledene.store.events

import com.telterel.ledene.analytics.Origin

class OpenCardPackStoreEvent(val origin: Origin)
