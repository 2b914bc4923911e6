/*
 * Returns the remaining card reader scans, quota minus current usage: for example, quota 10 and
 * usage 3 give 7. Missing account, plan or feature gives 0.
 */
package com.telterel.ledene.card_reader.usecases

import com.telterel.ledene.common.storage.AccountKeeper

class GetCardQuotaQuery(private val accountKeeper: AccountKeeper) {
  operator fun invoke(): Int =
    accountKeeper.getAccountInfo()?.plan?.features
      ?.firstOrNull { it.id == "cardreader" }?.let {
        it.quota - it.usage.current
      } ?: 0
}
