/*
 * Defines the schema upgrade steps for the Room database, one `Migration` object per version
 * increment, each issuing raw SQL. `@file:JvmName` makes these top-level vals reachable from Java
 * as static getters on `MigrationsKt`. Most steps add one new table, step 7→8 adds columns to
 * `Team`, and step 16→17 adds a full-text table plus five sort tables. After migrating, Room
 * checks the resulting tables against the entity definitions, so names, column types, nullability,
 * primary keys and index names here must match the entities exactly, or opening the database
 * fails. `IF NOT EXISTS` turns each CREATE into a no-op when the table is already present.
 */
@file:JvmName("MigrationsKt")

package com.telterel.ledene.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * There is one color row per `workspaceId`, and inserting the same workspace again clashes on the
 * primary key.
 */
val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `WorkspaceColor` " +
                    "(`workspaceId` TEXT NOT NULL, `color` TEXT NOT NULL, " +
                    "PRIMARY KEY(`workspaceId`))"
        )
    }
}

/**
 * The prefixed column groups, such as `config_` and `subscription_`, must match the column names
 * the `Team` entity maps to. Booleans such as `subscription_isActive` are stored as INTEGER.
 */
val migration_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Team " +
                    "(`id` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`role` TEXT NOT NULL, " +
                    "`config_sharingMode` TEXT NOT NULL, " +
                    "`config_sharedInfo` TEXT NOT NULL, " +
                    "`subscription_isActive` INTEGER NOT NULL, " +
                    "`subscription_isTrial` INTEGER NOT NULL, " +
                    "`subscription_term` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

/**
 * The composite key lets one account belong to several teams while appearing at most once per
 * team. `name`, `photo` and `role` may be null.
 */
val migration_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS TeamMember " +
                    "(`teamId` TEXT NOT NULL, " +
                    "`accountId` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`email` TEXT NOT NULL, " +
                    "`photo` TEXT, " +
                    "`role` TEXT, " +
                    "PRIMARY KEY(`teamId`, `accountId`))"
        )
    }
}

/**
 * Tag ids are unique only within a team, since the key is the `(teamId, id)` pair.
 */
val migration_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS TeamTag " +
                    "(`teamId` TEXT NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "PRIMARY KEY(`teamId`, `id`))"
        )
    }
}

/**
 * Cards are keyed by `(id, accountId)`. `tagIds` and `teamIds` are single TEXT columns, so any
 * list value has to be stored in one text field.
 */
val migration_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Card " +
                    "(`id` TEXT NOT NULL, " +
                    "`accountId` TEXT NOT NULL, " +
                    "`contactId` TEXT NOT NULL, " +
                    "`listId` TEXT NOT NULL, " +
                    "`picFront` TEXT NOT NULL, " +
                    "`picBack` TEXT, " +
                    "`tagIds` TEXT, " +
                    "`notes` TEXT, " +
                    "`teamIds` TEXT, " +
                    "PRIMARY KEY(`id`, `accountId`))"
        )
    }
}

/**
 * Only `id` and `created` are required. The `name_` and `job_` prefixed columns must line up with
 * the column names the `Cluster` entity produces.
 */
val migration_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Cluster " +
                    "(`id` TEXT NOT NULL, " +
                    "`phone` TEXT, " +
                    "`email` TEXT, " +
                    "`photo` TEXT, " +
                    "`favoriteIndex` TEXT, " +
                    "`created` INTEGER NOT NULL, " +
                    "`received` INTEGER, " +
                    "`updated` INTEGER, " +
                    "`lastContacted` INTEGER, " +
                    "`businessCardStatus` TEXT, " +
                    "`businessCardEtcMillis` INTEGER, " +
                    "`name_givenName` TEXT, " +
                    "`name_familyName` TEXT, " +
                    "`name_middleName` TEXT, " +
                    "`name_honorificPrefix` TEXT, " +
                    "`name_honorificSuffix` TEXT, " +
                    "`name_nickname` TEXT, " +
                    "`job_name` TEXT, " +
                    "`job_title` TEXT, " +
                    "`job_department` TEXT, " +
                    "`job_jobDescription` TEXT, " +
                    "`job_startDate` TEXT, " +
                    "`job_endDate` TEXT, " +
                    "`job_location` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

// Add two columns patch plan_id and plan_name
val migration_7_8 = object : Migration(7, 8) {
    // SQLite rejects ADD COLUMN with NOT NULL unless a default is given, because rows already in
    // `Team` need a value. The default fills every existing row.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each ALTER adds one column, so the two columns need two statements.
        database.execSQL("ALTER TABLE Team ADD COLUMN `plan_id` TEXT NOT NULL DEFAULT \"\"")
        database.execSQL("ALTER TABLE Team ADD COLUMN `plan_name` TEXT NOT NULL DEFAULT \"\"")
    }
}

/**
 * The table holds only a key column, so each `clusterId` appears at most once.
 */
val migration_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS UpdateEntity " +
                    "(`clusterId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`clusterId`))"
        )
    }
}

// Add QueuedEvent
val migration_9_10 = object : Migration(9, 10) {
    // AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row, so id order matches
    // insertion order. The event body is kept as a BLOB.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS QueuedEvent " +
                    "(`id` INTEGER NOT NULL PRIMARY KEY ASC AUTOINCREMENT, " +
                    "`json` BLOB NOT NULL)"
        )
    }
}

/**
 * There is one credentials row per `scope`. The access token and its expiry are required, while
 * the refresh token and its expiry may be null.
 */
val migration_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Credentials " +
                    "(`scope` TEXT NOT NULL, " +
                    "`accessToken` TEXT NOT NULL, " +
                    "`accessTokenExpiration` INTEGER NOT NULL, " +
                    "`refreshToken` TEXT, " +
                    "`refreshTokenExpiration` INTEGER, " +
                    "PRIMARY KEY(`scope`))"
        )
    }
}

/**
 * `accountId` is INTEGER here, unlike the TEXT `accountId` columns in `TeamMember` and `Card`.
 */
val migration_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS InboxInfo " +
                    "(`bookId` TEXT NOT NULL, " +
                    "`accountId` INTEGER NOT NULL, " +
                    "`status` TEXT, " +
                    "`boundSource` TEXT, " +
                    "`externalAccount` TEXT, " +
                    "PRIMARY KEY(`bookId`))"
        )
    }
}

/**
 * There is one row per list id. `symmetricSync` and `syncStatus` are required INTEGER columns, and
 * the ETag columns may be null.
 */
val migration_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS List " +
                    "(`id` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`alias` TEXT NOT NULL, " +
                    "`externalId` TEXT, " +
                    "`count` INTEGER NOT NULL, " +
                    "`lastContactETag` TEXT, " +
                    "`lastDownloadedETag` TEXT, " +
                    "`syncMode` TEXT NOT NULL, " +
                    "`symmetricSync` INTEGER NOT NULL, " +
                    "`syncStatus` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

/**
 * `table` is an SQL keyword, so the backticks are what let it be used as a column name.
 */
val migration_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS TableSync " +
                    "(`table` TEXT NOT NULL, " +
                    "`syncedAt` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`table`))"
        )
    }
}

/**
 * DEFAULT 0 gives `updatedAt` and `isDeleted` a value for rows inserted without them.
 */
val migration_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Tag " +
                    "(`id` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`updatedAt` INTEGER NOT NULL DEFAULT 0, " +
                    "`isDeleted` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

/**
 * One contact id can exist in several lists, since the key is `(id, listId)`. The payload is kept
 * as a BLOB.
 */
val migration_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS Contact " +
                    "(`id` TEXT NOT NULL, " +
                    "`listId` TEXT NOT NULL, " +
                    "`clusterId` TEXT NOT NULL, " +
                    "`updatedAt` INTEGER NOT NULL DEFAULT 0, " +
                    "`isDeleted` INTEGER NOT NULL DEFAULT 0, " +
                    "`data` BLOB NOT NULL, " +
                    "PRIMARY KEY(`id`, `listId`))"
        )
        // The index name follows Room's `index_<table>_<column>` pattern, which Room expects when
        // it validates the entity's index on `clusterId`.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_Contact_clusterId ON Contact (`clusterId`)")
    }
}

/**
 * This step creates six tables in one migration, and all of them must exist before the database
 * reports version 17.
 */
val migration_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // FTS4 builds a full-text index over the columns. `notindexed` keeps `clusterId` stored
        // with each row but excluded from the text index, so a MATCH query does not hit on cluster
        // ids.
        database.execSQL(
            "CREATE VIRTUAL TABLE IF NOT EXISTS SearchEntry USING FTS4(" +
                    "`clusterId` TEXT NOT NULL, " +
                    "`honorificPrefix` TEXT NOT NULL, " +
                    "`givenName` TEXT NOT NULL, " +
                    "`familyName` TEXT NOT NULL, " +
                    "`middleName` TEXT NOT NULL, " +
                    "`honorificSuffix` TEXT NOT NULL, " +
                    "`nickname` TEXT NOT NULL, " +
                    "`phone` TEXT NOT NULL, " +
                    "`email` TEXT NOT NULL, " +
                    "`jobName` TEXT NOT NULL, " +
                    "`jobTitle` TEXT NOT NULL, " +
                    "`jobDescription` TEXT NOT NULL, " +
                    "`address` TEXT NOT NULL, " +
                    "`account` TEXT NOT NULL, " +
                    "`notes` TEXT NOT NULL, " +
                    "notindexed=`clusterId`)"
        )
        // Each cluster can have many tags, and each `(clusterId, tagId)` pair is stored once.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS TagIndex " +
                    "(`clusterId` TEXT NOT NULL, " +
                    "`tagId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`clusterId`, `tagId`))"
        )
        // There is one sort row per cluster, holding its text `sortKey` and its `section`. The
        // other name and organization sort tables below have the same shape.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS SortByFirstName " +
                    "(`clusterId` TEXT NOT NULL, " +
                    "`sortKey` TEXT NOT NULL, " +
                    "`section` TEXT NOT NULL, " +
                    "PRIMARY KEY(`clusterId`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS SortByLastName " +
                    "(`clusterId` TEXT NOT NULL, " +
                    "`sortKey` TEXT NOT NULL, " +
                    "`section` TEXT NOT NULL, " +
                    "PRIMARY KEY(`clusterId`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS SortByOrganization " +
                    "(`clusterId` TEXT NOT NULL, " +
                    "`sortKey` TEXT NOT NULL, " +
                    "`section` TEXT NOT NULL, " +
                    "PRIMARY KEY(`clusterId`))"
        )
        // The created and updated sort tables order by an INTEGER `timestamp` instead of a text
        // `sortKey`, with one row per cluster.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS SortByCreated " +
                    "(`clusterId` TEXT NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, " +
                    "`section` TEXT NOT NULL, " +
                    "PRIMARY KEY(`clusterId`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS SortByUpdated " +
                    "(`clusterId` TEXT NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, " +
                    "`section` TEXT NOT NULL, " +
                    "PRIMARY KEY(`clusterId`))"
        )
    }
}
