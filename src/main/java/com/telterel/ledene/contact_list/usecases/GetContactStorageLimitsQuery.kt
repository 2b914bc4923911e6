/*
 * Reads the contact storage usage and quota from the account plan's feature with id "contacts". It
 * returns null when the account info, plan, features or that feature is missing.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.storage.AccountKeeper

class GetContactStorageLimitsQuery(
        private val accountKeeper: AccountKeeper
) {

    operator fun invoke(): Limits? =
            accountKeeper.getAccountInfo()
                    ?.plan?.features
                    ?.firstOrNull { it.id == "contacts" }
                    ?.let { feature ->
                        Limits(
                                current = feature.usage.current,
                                quota = feature.quota
                        )
                    }
}
