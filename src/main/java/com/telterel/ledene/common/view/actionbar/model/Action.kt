/*
 * Lists the actions the search action bar can offer, each with an icon drawable, a
 * content-description string and a flag for staying visible while search is active; only Tag sets
 * that flag.
 */
package com.telterel.ledene.common.view.actionbar.model

import com.telterel.ledene.R

enum class Action(val icon: Int,
                  val contentDescription: Int = R.string.default_content_description,
                  val showWhenSearchIsActive: Boolean = false) {
    Apply(R.drawable.ic_apply, R.string.apply),
    Edit(R.drawable.ic_edit, R.string.edit),
    Tag(R.drawable.ic_tag, R.string.tag, true),
    UpdateAll(R.drawable.ic_update, R.string.update_all),
    MergeAll(R.drawable.ic_merge, R.string.merge_all),
    Search(R.drawable.ic_search, R.string.search),
    Send(R.drawable.ic_send, R.string.send)
}
