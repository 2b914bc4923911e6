/*
 * Base for the rows of a contact section: it holds one optional value and its
 * ContactFragmentSection, and gets the row's text and icons from that section's Section.
 * Subclasses call the bind helpers from bindView to fill their icon views.
 */
package com.telterel.ledene.common.ui.sections.field

import android.widget.ImageView
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.util.setResourceOrHide
import com.telterel.ledene.common.util.setResourceOrInvisible

abstract class AbstractField<T>(open val value: T?,
                                protected val contactSection: ContactFragmentSection<T>) : Field {

    protected val section: Section<T>
        get() = contactSection.section

    val text get() = section.getStringValue(value)
    val icon get() = section.iconFromValue(value)
    val secondaryIcon get() = section.getSecondaryIcon(value)

    protected fun bindAsIcon(imageView: ImageView, indexPath: IndexPath) {
        // When showIconForFirstItemOnly is set, only row 0 gets the icon and rows 1 and up pass -1
        // instead, so one icon marks a whole group of rows.
        val iconRes = when {
            !section.showIconForFirstItemOnly -> icon
            indexPath.row == 0 -> icon
            else -> -1
        }

        imageView.setResourceOrInvisible(iconRes)
    }

    protected fun ImageView.bindAsSecondaryIcon() {
        setResourceOrHide(secondaryIcon)
    }

}
