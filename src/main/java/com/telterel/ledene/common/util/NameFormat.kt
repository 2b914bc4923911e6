/*
 * Lists the name display orders. Each one pairs a string resource title with a stored preference
 * value and an analytics label.
 */
package com.telterel.ledene.common.util

import com.telterel.ledene.R

enum class NameFormat constructor(
    val title: Int,
    val prefValue: String,
    val analyticsType: String
) {
    FirstLast(R.string.name_format_first_last, "firstLast", "first-last"),
    LastFirst(R.string.name_format_last_first, "lastFirst", "last-first"),
    LastCommaFirst(R.string.name_format_last_comma_first, "lastCommaFirst", "last-comma-first")
}
