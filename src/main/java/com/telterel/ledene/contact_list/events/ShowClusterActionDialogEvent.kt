/*
 * Data holder naming a cluster id, its source view and origin.
 */
package com.telterel.ledene.contact_list.events

import android.view.View
import com.telterel.ledene.analytics.Origin

data class ShowClusterActionDialogEvent(val fromView: View, val clusterId: String, val origin: Origin)
