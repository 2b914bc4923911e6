/*
 * Declares the view calls a bulk contact list needs: assigning tags, contacting everyone,
 * confirmation prompts for delete and merge, and refreshing views.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.contact_list.data.ListDataComponent
import com.telterel.ledene.model.contact.FCContact

import io.reactivex.Completable

interface BulkListContract : ListDataComponent.ListDataComponentContract {

    fun showTagAssigner(contacts: List<FCContact>)

    fun contactAll(scheme: String, fields: String): Boolean

    fun promptDelete(count: Int, doOnConfirm: () -> Completable)

    fun promptMerge(count: Int, doOnConfirm: () -> Completable)

    fun refreshViews(notifyAdapter: Boolean)
}
