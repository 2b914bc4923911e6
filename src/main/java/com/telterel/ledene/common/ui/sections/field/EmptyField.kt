/*
 * A placeholder row with no value that only shows the given text in the empty-section layout.
 */
package com.telterel.ledene.common.ui.sections.field

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection

class EmptyField<T>(val content: String, contactSection: ContactFragmentSection<T>) : AbstractField<T>(null, contactSection) {
    override val viewId = R.layout.contact_item_empty_section

    /**
     * indexPath is not used, since this row has no icon and no click handling.
     */
    override fun bindView(view: View, indexPath: IndexPath) {
        val textView = view.findViewById<TextView>(R.id.textView)
        textView.text = content
    }
}
