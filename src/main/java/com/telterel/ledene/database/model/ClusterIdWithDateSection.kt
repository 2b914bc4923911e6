/*
 * Pairs a cluster id with a section label and a timestamp, exposing the section through
 * SectionedResult.
 */
package com.telterel.ledene.database.model

class ClusterIdWithDateSection(
    clusterId: String,
    override val section: String,
    val timestamp: Long
) : BaseSearchResult(clusterId), SectionedResult {

    /**
     * Builds a new instance, with omitted arguments keeping this instance's values.
     */
    fun copy(
        clusterId: String = this.clusterId,
        section: String = this.section,
        timestamp: Long = this.timestamp
    ): ClusterIdWithDateSection = ClusterIdWithDateSection(clusterId, section, timestamp)
}
