/*
 * Assistant item listing cluster IDs; it holds an empty list when built without arguments.
 */
package com.telterel.ledene.assistant.duplicates.model

import com.telterel.ledene.assistant.model.AssistantItem

data class DuplicateGroup(val clusterIds: List<String> = emptyList()) : AssistantItem
