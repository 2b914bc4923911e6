/*
 * Search result that adds an entry payload to the cluster id passed to BaseSearchResult; open for
 * subclassing.
 */
package com.telterel.ledene.database.entity.search

import com.telterel.ledene.database.model.BaseSearchResult
import com.telterel.ledene.database.model.SearchEntryData

open class SearchEntry(clusterId: String, val data: SearchEntryData) : BaseSearchResult(clusterId)
