/*
 * Holds a cluster id and section as a value compared by content.
 */
package com.telterel.ledene.search

data class ClusterRef(val clusterId: String, val section: String)
