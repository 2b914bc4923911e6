/*
 * Mutable data record pairing a string identifier with a Long last-updated value.
 */
package com.telterel.ledene.database.entity

data class DabSyncTimestamp(var identifier: String, var lastUpdated: Long)
