/*
 * True only when stored account info originated on Android and its payment is monthly; a missing
 * account, payment or flag gives false.
 */
package com.telterel.ledene.common.usecase.account

import com.telterel.ledene.common.storage.AccountKeeper

class IsAndroidMonthlySubscriberQuery(private val accountKeeper: AccountKeeper) {
    operator fun invoke(): Boolean {
        val payment = accountKeeper.getAccountInfo()
            ?.takeIf { it.originatedInAndroid == true }
            ?.payment
        val isMonthly = payment?.isMonthly ?: false

        return isMonthly
    }
}
