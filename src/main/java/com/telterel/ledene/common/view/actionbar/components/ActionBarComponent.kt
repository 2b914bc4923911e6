/*
 * Visibility contract the action bar sections implement: a flag plus show and hide.
 */
package com.telterel.ledene.common.view.actionbar.components

interface ActionBarComponent {
    var isVisible: Boolean
    fun show()
    fun hide()
}
