/*
 * Field that draws one diff row with the standard contact field views, plus a badge that shows its
 * DiffRowType.
 */
package com.telterel.ledene.updates.sections

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.updates.diff_view.DiffBadge

class DiffField<T>(contactSection: ContactFragmentSection<T>, private val diffRow: DiffRow<T>) :
    ViewField<T>(diffRow.value, contactSection) {

    /**
     * The view must contain views with the ids contact_field_text, contact_field_caption,
     * contact_field_icon and contact_field_diff_badge, the last of type DiffBadge, which is given
     * this row's type.
     */
    override fun bindView(view: View, indexPath: IndexPath) {
        view.tag = value
        view.findViewById<TextView>(R.id.contact_field_text).text = text
        view.findViewById<TextView>(R.id.contact_field_caption).setTextOrHide(caption)
        bindAsIcon(view.findViewById<ImageView>(R.id.contact_field_icon), indexPath)
        view.findViewById<DiffBadge>(R.id.contact_field_diff_badge).setType(diffRow.type)
    }
}
