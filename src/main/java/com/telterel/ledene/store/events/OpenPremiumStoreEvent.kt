/*
 * Event opening the premium store; mode defaults to subscriptions, origin required.
 */
package com.telterel.ledene.store.events

import com.garnezo.store.data.StoreMode
import com.telterel.ledene.analytics.Origin

data class OpenPremiumStoreEvent (val mode: StoreMode = StoreMode.SUBSCRIPTIONS, val origin: Origin)
