/*
 * Brings stored data up to date by running the registered migrations newer than the version saved
 * in per-install preferences, then saving the current version. needsMigration compares that saved
 * version with the current one. migrate builds a Completable that takes one of three paths: skip
 * for fresh installs, log out for versions that are too old, or run the migrations in sequence.
 * The saved version changes only when the chosen path completes, so after a failure the next run
 * starts again from the old version and repeats steps that already succeeded.
 */
package com.telterel.ledene.migration

import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.intPreference
import com.telterel.ledene.common.usecase.client.LogoutAction
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.migration.migrations.Migration20190531ReindexClusters
import com.telterel.ledene.migration.migrations.Migration20190731RemoveNonUabContacts
import com.telterel.ledene.migration.migrations.MigrationReactNativeRemoval
import com.telterel.ledene.migration.usecases.ReindexClustersAction
import com.telterel.ledene.preferences.PreferenceProvider

import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable

import mu.KLogging

/**
 * Runs the data migrations whose ids are above the last recorded migration version.
 */
class MigrationManager(private val prefs: PreferenceProvider,
                       private val logoutAction: LogoutAction,
                       private val reindexClustersAction: ReindexClustersAction,
                       private val contactRepo: ContactRepo,
                       private val listRepo: ListRepo,
                       private val migrationReactNativeRemoval: MigrationReactNativeRemoval
) {

    /**
     * Defaults to 0, which migrate treats as a fresh install.
     */
    private var PreferenceProvider.previousVersion by intPreference("PreviousMigrationVersion", 0, PreferencePersistence.PerInstall)

    fun needsMigration(): Boolean {
        return prefs.previousVersion < CURRENT_MIGRATION_ID
    }

    fun migrate(): Completable =
            migrate(prefs.previousVersion, CURRENT_MIGRATION_ID)

    private fun migrate(fromVersion: Int, toVersion: Int): Completable {
        // Keys are inserted in ascending order, and the map and filterKeys both keep that order,
        // so migrations run from oldest to newest.
        fun getMigrations(): Map<Int, Migration> {
            val m = mutableMapOf<Int, Migration>()
            m[4032] = Migration20190531ReindexClusters(reindexClustersAction)
            m[4033] = Migration20190731RemoveNonUabContacts(contactRepo, listRepo, reindexClustersAction)
            m[4035] = migrationReactNativeRemoval

            return m
        }

        val runMigrations = when {
            fromVersion == 0 -> {
                // Fresh installs do not have any data to migrate, we can just proceed
                logger.debug { "Fresh install, skipping migrations" }
                Completable.complete()
            }
            fromVersion < MIN_MIGRATION_ID -> {
                logger.debug { "Cannot migrate from such old version anymore, just log out" }
                logoutAction()
                Completable.complete()
            }
            else -> {
                logger.debug { "Migrating from $fromVersion to $toVersion" }
                // With a saved 4033, only the migration under 4035 runs; with 4020, the logout
                // branch is taken instead.
                getMigrations().filterKeys { it > fromVersion }
                        .values
                        .toObservable()
                        .doOnNext { migration -> logger.debug { "Applying migration ${migration::class.java.simpleName}" } }
                        .doOnError { e -> logger.error(e) { "Unable to apply migration!" } }
                        .concatMapCompletable { it.migrate() }
            }
        }

        return runMigrations
                .doOnComplete {
                    // Reached by all three branches on completion, so fresh and logged-out
                    // installs also record 4035 and are not migrated again.
                    prefs.previousVersion = toVersion
                }
    }

    companion object : KLogging() {

        // Installs whose recorded version is below this are logged out instead of migrated
        private const val MIN_MIGRATION_ID = 4032
        // Version recorded once all migrations have been applied
        private const val CURRENT_MIGRATION_ID = 4035
    }

}
