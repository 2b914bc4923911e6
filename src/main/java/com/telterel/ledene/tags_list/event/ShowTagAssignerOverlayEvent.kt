/*
 * Asks to show the tag assigner overlay from a view for the given contacts, with equality
 * comparing the contacts array by content, not by reference.
 */
package com.telterel.ledene.tags_list.event

import android.view.View
import com.telterel.ledene.common.model.ContactRef

data class ShowTagAssignerOverlayEvent(val fromView: View, val contacts: Array<ContactRef>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowTagAssignerOverlayEvent) return false

    if (fromView != other.fromView) return false
    // contentEquals matches equal elements in the same order, so two events with the same contacts
    // in a different order are unequal.
    if (!contacts.contentEquals(other.contacts)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = fromView.hashCode()
    // contentHashCode keeps the hash consistent with the content-based equals.
    result = 31 * result + contacts.contentHashCode()
    return result
  }
}
