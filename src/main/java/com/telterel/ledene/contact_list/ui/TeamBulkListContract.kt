/*
 * Callbacks a bulk-select team list view implements: redraw, toggle an empty state, show items,
 * and confirm prompts whose lambda supplies the Completable to run.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.empty_states.ListEmptyState

import io.reactivex.Completable

interface TeamBulkListContract {

    fun refresh()
    fun hideEmptyState()
    fun showEmptyState(state: ListEmptyState)
    fun showItems(items: List<ContactListItem>)

    fun promptMerge(count: Int, doOnConfirm: () -> Completable)
    fun promptDelete(count: Int, doOnConfirm: () -> Completable)
}
