package com.telterel.ledene.assistant.adapter

import com.telterel.ledene.assistant.model.AssistantItem

/**
 * Implemented by callers to map feed items to rows and handle clicks.
 */
interface AssistantListItemContract<T : AssistantItem> {

    /**
     * Generates an [AssistantListItem] for the given [AssistantItem], or null.
     */
    fun getAssistantListItemEntry(feedItem: T): AssistantListItem?

    /**
     * Defines the *one* click action associated for the item in the list.
     */
    fun onItemClick(feedItem: T)

}
