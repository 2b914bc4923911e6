/*
 * Runs the version check and maps its status text to an AppStatus. singleOrError fails unless
 * exactly one response arrives, and the status is saved before subscribers receive it.
 */
package com.telterel.ledene.common.app_version

import com.telterel.ledene.common.client.FullContactClient
import io.reactivex.Single

class RefreshAppVersionStatusAction(
    private val client: FullContactClient,
    private val statusHelper: AppOutdatedStatusHelper
) {

    fun invoke(): Single<AppStatus> = client.request(AppVersionRequest())
        .singleOrError()
        .map { AppStatus.fromString(it.status) }
        .doOnSuccess { statusHelper.saveStatus(it) }
}
