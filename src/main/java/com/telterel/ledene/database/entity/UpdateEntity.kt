/*
 * Holds a single cluster id, compared by value as a data class.
 */
package com.telterel.ledene.database.entity

data class UpdateEntity(val clusterId: String)
