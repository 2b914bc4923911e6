/*
 * Supplies the type names that a multi-value field's spinner offers.
 */
package com.telterel.ledene.common.ui.sections.field

interface MultiValueTypeProvider {
    val types: List<String>
}
