/*
 * Holds a view, a FlockRef and an origin as one value-compared event.
 */
package com.telterel.ledene.contact_list.events

import android.view.View
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.model.FlockRef

data class ShowFlockActionDialogEvent(val fromView: View, val ref: FlockRef, val origin: Origin)
