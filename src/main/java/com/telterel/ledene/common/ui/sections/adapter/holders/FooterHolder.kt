/*
 * View holder for footer rows of the sectioned adapter; it adds nothing to the base holder.
 */
package com.telterel.ledene.common.ui.sections.adapter.holders

import android.view.View
import com.telterel.ledene.common.ui.sections.adapter.RecyclerViewSectionedAdapter

class FooterHolder : RecyclerViewSectionedAdapter.ViewHolder {

    constructor(itemView: View) : super(itemView)
}
