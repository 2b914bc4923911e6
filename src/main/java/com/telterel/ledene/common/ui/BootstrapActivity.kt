/*
 * Starts a one-off app version check and resets per-launch preferences on create, then on resume
 * runs a migration chain and routes the user onward. If migration is needed, it migrates and then
 * ensures the unified list id. Logged-in users then get their tracker identity set and onboarding
 * state synced. The activity then opens the startup intent, or the login screen if the user is not
 * logged in or onboarding is not done, and finishes itself. Any error in the chain clears stored
 * auth and sends the user to login; bootstrapDisposable keeps a running chain from being started
 * twice.
 */
package com.telterel.ledene.common.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.common.analytics.IdentityTracker
import com.telterel.ledene.common.app_version.RefreshAppVersionStatusAction
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.preferences.resetPerLaunchPreferences
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.usecase.intents.GetStartupIntentQuery
import com.telterel.ledene.common.usecase.lists.EnsureUnifiedListIdAction
import com.telterel.ledene.common.util.fromNewTask
import com.telterel.ledene.login.ui.LoginActivity_
import com.telterel.ledene.migration.MigrationManager
import com.telterel.ledene.onboarding.usecase.SyncOnboardingCompletedQuery
import com.telterel.ledene.preferences.PreferenceProvider
import com.trello.rxlifecycle3.components.RxActivity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging

class BootstrapActivity : RxActivity() {
    companion object : KLogging()

    @Inject
    lateinit var migrationManager: MigrationManager

    @Inject
    lateinit var ensureUnifiedListId: EnsureUnifiedListIdAction

    @Inject
    internal lateinit var getStartupIntentQuery: GetStartupIntentQuery

    @Inject
    internal lateinit var authKeeper: AuthKeeper

    @Inject
    internal lateinit var identityTracker: IdentityTracker

    @Inject
    internal lateinit var refreshAppVersionStatusAction: RefreshAppVersionStatusAction

    @Inject
    internal lateinit var preferenceProvider: PreferenceProvider

    @Inject
    internal lateinit var syncOnboardingCompletedQuery: SyncOnboardingCompletedQuery

    private var bootstrapDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        FCApp.getComponent().inject(this)
        setContentView(R.layout.bootstrap_activity)
        // The version check runs without a kept subscription, so the result is only logged and
        // never changes routing.
        refreshAppVersionStatusAction.invoke()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { status -> logger.debug("App version is $status") },
                { logger.debug("Failed to check current app version") }

            )

        preferenceProvider.resetPerLaunchPreferences()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()

        // Only a chain that exists and has not yet terminated blocks a new run, so a resume during
        // migration reuses it, while a null or finished disposable lets the chain start again.
        if (bootstrapDisposable?.isDisposed == false) return

        // needsMigration is called right away on the main thread while the chain is built, not on
        // the computation scheduler.
        bootstrapDisposable = Single.just(migrationManager.needsMigration())
            .flatMapCompletable { shouldMigrate ->
                logger.debug("Is migration necessary? $shouldMigrate")

                if (shouldMigrate) {

                    // ensureUnifiedListId runs only after a migration has completed, never on the
                    // no-migration path.
                    migrationManager.migrate()
                        .andThen(ensureUnifiedListId())
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(onMigrationDone())
            .subscribe(
                {
                    // Both conditions must hold; for example, a logged-in user with onboarding not
                    // done still goes to login.
                    if (authKeeper.isLoggedIn() && preferenceProvider.isOnboardingDone) {
                        launchIntentAndFinish(getStartupIntentQuery(intent))
                    } else {
                        logger.warn("launching onboarding - ${authKeeper.isLoggedIn()} / ${preferenceProvider.isOnboardingDone}")
                        LoginActivity_.IntentBuilder_(this)
                            .get()
                            .fromNewTask()
                            .let(::launchIntentAndFinish)
                    }
                },
                { t ->
                    logger.error("Error on migrations. Logging out.", t)

                    // On failure the stored auth is cleared and the user is sent to login.
                    authKeeper.clear().subscribeOn(Schedulers.io()).subscribe()
                    // The auth clear is started asynchronously and not awaited, so login opens
                    // while it may still be running.
                    LoginActivity_.IntentBuilder_(this)
                        .get()
                        .fromNewTask()
                        .let(::launchIntentAndFinish)
                }
            )
    }

    /**
     * Passing zero for both animations suppresses the transition, so the bootstrap screen is
     * swapped out without visible motion.
     */
    private fun launchIntentAndFinish(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    private fun onMigrationDone(): Completable {
        return Single.just(authKeeper.isLoggedIn())
            .flatMapCompletable { isLoggedIn ->
                if (isLoggedIn) {
                    // Identity is set synchronously before the onboarding sync Completable is
                    // returned and subscribed.
                    identityTracker.setTrackerIdentity()
                    syncOnboardingCompletedQuery.invoke()
                } else {
                    Completable.complete()
                }
            }
    }
}
