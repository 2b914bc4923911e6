/*
 * View callbacks for the team contact list: redraw, show or hide an empty state, and replace the
 * shown items.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.empty_states.ListEmptyState

interface TeamListContract {

    fun refresh()
    fun hideEmptyState()
    fun showEmptyState(state: ListEmptyState)
    fun showItems(items: List<ContactListItem>)
}
