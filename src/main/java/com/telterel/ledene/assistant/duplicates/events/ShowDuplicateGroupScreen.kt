/*
 * Data event carrying cluster ID strings; two instances are equal when their lists match.
 */
package com.telterel.ledene.assistant.duplicates.events

data class ShowDuplicateGroupScreen(val clusterIds: List<String>)
