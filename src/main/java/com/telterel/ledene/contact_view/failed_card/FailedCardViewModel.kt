/*
 * Backs the failed-card screen with two operations built on injected use cases. getContact turns a
 * nullable cluster lookup into a Single that fails when nothing is found. deleteContact removes
 * the contact's cluster and schedules a sync once the removal completes.
 */
package com.telterel.ledene.contact_view.failed_card

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.utils.asSingle
import io.reactivex.Completable
import io.reactivex.Single

class FailedCardViewModel(
    private var getContactForClusterQuery: GetContactForClusterQuery,
    private val deleteClusterAction: DeleteClusterAction,
    private val scheduleSyncAction: ScheduleSyncAction
) : BaseViewModel() {
    /**
     * A null query result becomes a NotFound FcException, so callers see it on the Single's error
     * path rather than as a null value.
     */
    fun getContact(clusterId: String): Single<FCContact> = getContactForClusterQuery(clusterId)
        ?.asSingle()
        ?: Single.error(FcException(FcException.Code.NotFound, "Cluster, contact or photo missing"))

    fun deleteContact(contact: FCContact): Completable = deleteClusterAction(contact.clusterId)
        .doOnComplete {
            scheduleSyncAction("Deleted a failed business card")
        }
}
