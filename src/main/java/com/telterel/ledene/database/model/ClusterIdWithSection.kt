/*
 * Pairs a cluster id with a section label, exposing the section through SectionedResult.
 */
package com.telterel.ledene.database.model

class ClusterIdWithSection(
    clusterId: String,
    override val section: String
) : BaseSearchResult(clusterId), SectionedResult {

    /**
     * Builds a new instance, with omitted arguments keeping current values.
     */
    fun copy(
        clusterId: String = this.clusterId,
        section: String = this.section
    ): ClusterIdWithSection = ClusterIdWithSection(clusterId, section)
}
