/*
 * Merges the banners from five providers into one list for the contact list. Each provider returns
 * a Single of banners, which invoke flattens into a single combined list. Any provider error
 * yields an empty list.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.app_version.AppOutdatedStatusHelper
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.banner.BillingBannerComponent
import com.telterel.ledene.contact_list.banner.ContactLimitHelper
import com.telterel.ledene.contact_list.banner.ReauthHelper
import com.telterel.ledene.contact_list.banner.RebrandingBannerComponent
import io.reactivex.Observable
import io.reactivex.Single

class GetBannersQuery(
        private val rebrandingBannerComponent: RebrandingBannerComponent,
        private val appOutdatesStatusHelper: AppOutdatedStatusHelper,
        private val contactLimitHelper: ContactLimitHelper,
        private val reauthHelper: ReauthHelper,
        private val billingBannerComponent: BillingBannerComponent
) {
    /**
     * The five getBanners() calls run when invoke is called, but their Singles are only subscribed
     * when the result is. flatMap merges items as they are emitted, so the order can differ from
     * the argument order when sources emit asynchronously. One failing source makes the whole
     * result an empty list rather than an error, dropping the banners of the other sources too.
     */
    operator fun invoke(): Single<List<ContactListItem.Banner>> =
            Observable
                    .just(reauthHelper.getBanners(),
                            rebrandingBannerComponent.getBanners(),
                            billingBannerComponent.getBanners(),
                            appOutdatesStatusHelper.getBanners(),
                            contactLimitHelper.getBanners()
                    )
                    .flatMap { single -> single.flattenAsObservable { it } }
                    .toList()
                    .onErrorReturnItem(emptyList())
}
