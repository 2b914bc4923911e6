/*
 * Fetches billing banner data through the client and stores it in BillingBannerComponent, as a
 * Completable that runs only when subscribed.
 */
package com.telterel.ledene.store.usecase

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.contact_list.banner.BillingBannerComponent
import com.telterel.ledene.store.request.GetBillingBannerDataRequest
import io.reactivex.Completable

class SyncBillingBannerDataAction(
    private val client: FullContactClient,
    private val billingBannerComponent: BillingBannerComponent
) : () -> Completable {
  override fun invoke(): Completable {
    // singleOrError fails the Completable if the request emits no item or more than one.
    return client.request(GetBillingBannerDataRequest())
        .singleOrError()
        .doOnSuccess { billingBannerComponent.setBillingBannerData(it) }
        .ignoreElement()
  }
}
