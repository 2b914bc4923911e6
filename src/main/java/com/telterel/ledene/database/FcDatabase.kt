/*
 * Declares the Room database: the 22 entity classes that make up its schema, schema version 17
 * with schema export enabled, JSON type converters, and one abstract DAO accessor per data area.
 * Room generates the concrete subclass and the DAO implementations. The companion object holds the
 * chain of migrations from version 1 up to version 17, plus the database name constant. The
 * version number, the entity list and the last migration have to agree. When Room opens a database
 * saved at an older version, it needs a migration for each step up to the current version.
 */
package com.telterel.ledene.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import com.telterel.ledene.database.dao.CardDao
import com.telterel.ledene.database.dao.ClusterDao
import com.telterel.ledene.database.dao.ContactBatchDao
import com.telterel.ledene.database.dao.ContactDao
import com.telterel.ledene.database.dao.CredentialsDao
import com.telterel.ledene.database.dao.DabSyncDao
import com.telterel.ledene.database.dao.InboxInfoDao
import com.telterel.ledene.database.dao.ListDao
import com.telterel.ledene.database.dao.QueuedEventDao
import com.telterel.ledene.database.dao.TableSyncDao
import com.telterel.ledene.database.dao.TagDao
import com.telterel.ledene.database.dao.TeamDao
import com.telterel.ledene.database.dao.TeamMemberDao
import com.telterel.ledene.database.dao.TeamTagDao
import com.telterel.ledene.database.dao.UpdateDao
import com.telterel.ledene.database.dao.WorkspaceColorDao
import com.telterel.ledene.database.dao.search.SearchServiceDao
import com.telterel.ledene.database.entity.*
import com.telterel.ledene.database.entity.search.*
import com.telterel.ledene.model.team.TeamMember
import com.telterel.ledene.model.team.TeamTag

// Needs to change accordingly
private const val DB_VERSION = 17

// Be sure to update migration accordingly
@Database(
    entities = [
        WorkspaceColor::class,
        TagEntity::class,
        TeamEntity::class,
        TeamMember::class,
        TeamTag::class,
        CardEntity::class,
        ClusterEntity::class,
        UpdateEntity::class,
        QueuedEventEntity::class,
        CredentialsEntity::class,
        InboxInfoEntity::class,
        ListEntity::class,
        TableSyncEntity::class,
        ContactEntity::class,
        SearchEntry::class,
        TagIndexEntry::class,
        SortByFirstNameEntry::class,
        SortByLastNameEntry::class,
        SortByOrganizationEntry::class,
        SortByCreatedEntry::class,
        SortByUpdatedEntry::class,
        DabSyncTimestamp::class
    ],
    version = DB_VERSION,
    exportSchema = true
)
/**
 * Room applies `JsonConverters` to every entity and DAO in this database, for field types SQLite
 * cannot store directly.
 */
@TypeConverters(JsonConverters::class)
abstract class FcDatabase : RoomDatabase() {
    /**
     * Room implements each accessor. Callers use these DAOs, never a generated class, so adding a
     * DAO means adding an abstract method here.
     */
    abstract fun teamDao(): TeamDao
    abstract fun tagDao(): TagDao
    abstract fun workspaceColorDao(): WorkspaceColorDao
    abstract fun teamMemberDao(): TeamMemberDao
    abstract fun teamTagDao(): TeamTagDao
    abstract fun dabSyncDao(): DabSyncDao
    abstract fun cardDao(): CardDao
    abstract fun clusterDao(): ClusterDao
    abstract fun updateDao(): UpdateDao
    abstract fun queuedEventDao(): QueuedEventDao
    abstract fun credentialsDao(): CredentialsDao
    abstract fun inboxInfoDao(): InboxInfoDao
    abstract fun listDao(): ListDao
    abstract fun tableSyncDao(): TableSyncDao
    abstract fun contactDao(): ContactDao
    abstract fun contactBatchDao(): ContactBatchDao
    abstract fun searchServiceDao(): SearchServiceDao

    companion object {
        /**
         * There is one step per version, each starting where the previous one ends: 1→2, 2→3 …
         * 16→17. The last target matches `DB_VERSION` (17). A schema change needs a new
         * `migration_17_18`, an entry appended here and a version bump together. If any step in
         * the path is missing, Room has no route from an older installed version. For example, a
         * device on version 9 runs 9→10 through 16→17 in order.
         */
        val migrations: Array<Migration> = arrayOf(
            migration_1_2,
            migration_2_3,
            migration_3_4,
            migration_4_5,
            migration_5_6,
            migration_6_7,
            migration_7_8,
            migration_8_9,
            migration_9_10,
            migration_10_11,
            migration_11_12,
            migration_12_13,
            migration_13_14,
            migration_14_15,
            migration_15_16,
            migration_16_17
        )

        const val DB_NAME = "JarOfLedenes"
    }
}
