/*
 * Base section for multi-value contact entries: the shown text is the entry's value, the label is
 * its type, and a new entry starts with type "Other" and an empty value.
 */
package com.telterel.ledene.common.ui.sections.base

import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

abstract class MultiValueSection(stringProvider: StringProvider) : Section<FCMultiValue>(stringProvider) {

    override fun getStringValue(value: FCMultiValue?): String {
        return value?.value ?: ""
    }

    override fun getLabel(value: FCMultiValue): String {
        return value.type ?: ""
    }

    override fun newValue(): FCMultiValue {
        return FCMultiValue("Other", "")
    }
}
