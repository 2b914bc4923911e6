/*
 * Migration that marks onboarding as done and returns the consent sync Completable for the caller
 * to run.
 */
package com.telterel.ledene.migration.migrations

import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.migration.Migration
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.sync.usecases.SyncConsentsAction
import io.reactivex.Completable

class MigrationReactNativeRemoval(
        private val syncConsentsAction: SyncConsentsAction,
        private val preferenceProvider: PreferenceProvider
) : Migration {

    override fun migrate(): Completable {
        // This is set as soon as migrate is called, even if the returned sync is never subscribed
        // to or fails.
        preferenceProvider.isOnboardingDone = true
        return syncConsentsAction()
    }
}
