/*
 * Pushes the signed-in account's identity into two analytics trackers and the crash reporter, and
 * clears all three on logout. setTrackerIdentity fetches account info on the io scheduler and
 * falls back to the keeper's copy if that fails. It then hands the result to identifyLogin on the
 * main thread.
 */
package com.telterel.ledene.common.analytics

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.common.logging.CrashlyticsManager
import com.telterel.ledene.common.model.toIdentificationInfo
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.model.FcException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.KLogging

class IdentityTracker(
    private val busboyAnalytics: AnalyticsTracker,
    private val amplitudeAnalytics: AnalyticsTracker,
    private val accountKeeper: AccountKeeper,
    private val crashlytics: CrashlyticsManager
) {
    fun setTrackerIdentity() {
        accountKeeper.fetchAccountInfoOrLogout()
            // Fall back to cached value in keeper
            .onErrorResumeNext(getCachedAccountInfo())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accountInfo -> identifyLogin(accountInfo) },
                { e -> logger.error("Failed to get account info", e) })
    }

    /**
     * Runs when setTrackerIdentity builds its chain, not when the fetch fails, so the keeper is
     * read up front. If the keeper holds nothing, the NotFound error reaches the subscriber and is
     * only logged.
     */
    private fun getCachedAccountInfo(): Observable<FCAccountInfo> {
        return accountKeeper.getAccountInfo()?.let { accountInfo ->
            Observable.just(accountInfo)
        } ?: Observable.error(FcException(FcException.Code.NotFound, "Failed to get cached account info"))
    }

    /**
     * The analytics step and the crash step are independent: a null identity still lets fabricId
     * reach crash reporting. A null account does nothing.
     */
    fun identifyLogin(fcAccountInfo: FCAccountInfo?) {
        fcAccountInfo?.toIdentificationInfo()?.let { identity ->
            busboyAnalytics.identify(identity)
            amplitudeAnalytics.identify(identity)
        }

        fcAccountInfo?.fabricId?.let { crashlytics.setAccountInfo(it) }
    }

    fun logout() {
        busboyAnalytics.logout()
        amplitudeAnalytics.logout()
        crashlytics.clearAccountInfo()
    }

    companion object : KLogging()
}
