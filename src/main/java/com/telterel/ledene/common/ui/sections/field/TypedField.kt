package com.telterel.ledene.common.ui.sections.field

import android.widget.Spinner

import com.telterel.ledene.common.ui.sections.base.SectionEditor

/**
 *  Implement this interface in field to enable user to change type of field
 *  Type could be anything, for example: first, last, company, home, etc...
 * */
interface TypedField {
    var spinner: Spinner

    val types: List<String>

    val currentType: String

    fun setType(type: String)

    /**
     * Strips the "_$!<" prefix and ">!$_" suffix from the section label. For example,
     * "_$!<Home>!$_" becomes "Home"; labels without them pass through unchanged.
     */
    fun <T> SectionEditor<T>.getCurrentType(value: T): String =
        section.getLabel(value).removePrefix("_$!<").removeSuffix(">!\$_")
}
