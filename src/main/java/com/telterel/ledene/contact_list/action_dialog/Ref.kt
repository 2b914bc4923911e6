/*
 * Identifies a dialog's subject either by a FlockRef or by a cluster id string.
 */
package com.telterel.ledene.contact_list.action_dialog

import com.telterel.ledene.common.model.FlockRef

sealed class Ref {
    data class Flock(val flockRef: FlockRef) : Ref()
    data class Cluster(val clusterId: String) : Ref()
}
