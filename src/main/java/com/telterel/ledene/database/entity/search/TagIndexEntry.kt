/*
 * Search result that adds a tag id to the cluster id held by BaseSearchResult.
 */
package com.telterel.ledene.database.entity.search

import com.telterel.ledene.database.model.BaseSearchResult

class TagIndexEntry(clusterId: String, val tagId: String) : BaseSearchResult(clusterId)
