/*
 * Binds one read-only contact row. It fills the icon, text and caption views and forwards click,
 * long-click and secondary-icon clicks to the owning section together with this field's value. The
 * caption is the section's label with the same wrapper markers stripped that
 * TypedField.getCurrentType strips.
 */
package com.telterel.ledene.common.ui.sections.field

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.util.setTextOrHide

open class ViewField<T>(
    override val value: T,
    contactSection: ContactFragmentSection<T>
) :
    AbstractField<T>(value, contactSection) {

    override fun bindView(view: View, indexPath: IndexPath) {

        view.findViewById<ImageView>(R.id.contact_field_icon).also { bindAsIcon(it, indexPath) }

        view.findViewById<TextView>(R.id.contact_field_text).also { it.setTextOrHide(text) }

        view.findViewById<TextView>(R.id.contact_field_caption).also { it.setTextOrHide(caption) }

        view.setOnClickListener {
            section.onClick(it, value)
        }

        // The section's Boolean result tells the view whether the long press was consumed.
        view.setOnLongClickListener {
            section.onLongClick(it, value)
        }

        view.findViewById<ImageView>(R.id.contact_field_icon_secondary)
            .also { it.bindAsSecondaryIcon() }

        view.findViewById<ImageView>(R.id.contact_field_icon_secondary).setOnClickListener { v ->
            section.onSecondaryClick(
                v,
                value
            )
        }
    }
    /**
     * removePrefix and removeSuffix change nothing when the markers are absent, so a plain label
     * such as "Home" passes through as is.
     */
    protected val caption: String
        get() = section.getLabel(value).removePrefix("_$!<").removeSuffix(">!\$_")

    override val viewId: Int
        get() = R.layout.contact_item
}
