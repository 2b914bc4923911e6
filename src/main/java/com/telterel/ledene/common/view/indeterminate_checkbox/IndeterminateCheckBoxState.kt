/*
 * The three states a caller passes to IndeterminateCheckBox.setState.
 */
package com.telterel.ledene.common.view.indeterminate_checkbox

enum class IndeterminateCheckBoxState {
    ON,
    PARTIAL,
    OFF
}
