/*
 * Base type holding the cluster identifier that search results share.
 */
package com.telterel.ledene.database.model

open class BaseSearchResult(
    val clusterId: String
)
