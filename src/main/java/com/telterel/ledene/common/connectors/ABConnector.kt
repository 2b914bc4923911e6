package com.telterel.ledene.common.connectors

import android.app.Activity

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.model.AddressBookSyncInfo
import com.telterel.ledene.ui.BaseActivity

import io.reactivex.Observable

/**
 * An interface to interact with a given Address Book.
 */
abstract class ABConnector {
    abstract fun grantAuthInfo(
            activity: Activity,
            origin: Origin,
            abId: String?
    ): Observable<AuthInfo>

    /**
     * Overload for callers with no address book id yet; it always passes null as abId to the
     * abstract variant.
     */
    fun grantAuthInfo(activity: Activity, origin: Origin): Observable<AuthInfo> {
        return grantAuthInfo(activity, origin, null)
    }

    /**
     * Get the address book type of this connector.
     */
    abstract fun getABType(): String

    /**
     * Subscribe to a source.
     * @param activityResult ActivityResult data needed for the subscription
     */
    abstract fun subscribe(activityResult: BaseActivity.ActivityResult)

    data class AuthInfo(
            val abId: String? = null,
            val alias: String? = null,
            val syncInfo: AddressBookSyncInfo? = null,
            val origin: Origin
    ) {
        companion object {

            /**
             * Only abId and origin are set; alias and syncInfo stay at their null defaults.
             */
            fun withABId(abId: String, origin: Origin): AuthInfo {
                return AuthInfo(abId = abId, origin = origin)
            }
        }
    }

}
