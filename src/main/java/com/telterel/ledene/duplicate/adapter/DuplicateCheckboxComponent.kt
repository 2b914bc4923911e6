/*
 * Tracks checked ids, all checked at first, and after each toggle reports whether more than one is
 * still checked.
 */
package com.telterel.ledene.duplicate.adapter

class DuplicateCheckboxComponent(
        val allIds: List<String>,
        private val onChangeListener: (changed: Boolean) -> Unit
) {
    val selectedIds = mutableSetOf<String>()

    init {
        selectedIds.addAll(allIds)
    }

    fun isSelected(id: String): Boolean = selectedIds.contains(id)

    fun toggle(id: String, checked: Boolean) {
        if(checked) selectedIds.add(id)
        else selectedIds.remove(id)

        // Unchecking one of two ids leaves one, so false is reported.
        onChangeListener(selectedIds.size > 1)
    }
}
