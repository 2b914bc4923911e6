/*
 * Implements the FcDatabase store on SQLite through Room, covering a fixed set of 22 tables (one
 * an FTS4 search table) and 17 data-access objects. createOpenHelper supplies the callbacks that
 * create, drop and check the schema: create and validate run on a fresh file, drop and validate
 * run on a version change, and onOpen then stores the connection and starts change tracking.
 * createInvalidationTracker tells Room which tables to watch for change notifications.
 * clearAllTables empties every table while keeping the schema. Each DAO accessor builds its
 * implementation once, on first call, and shares it afterwards. The table list appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a schema change must update all five and the stored identity hash together.
 */
package com.telterel.ledene.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telterel.ledene.database.dao.CardDao;
import com.telterel.ledene.database.dao.CardDao_Impl;
import com.telterel.ledene.database.dao.ClusterDao;
import com.telterel.ledene.database.dao.ClusterDao_Impl;
import com.telterel.ledene.database.dao.ContactBatchDao;
import com.telterel.ledene.database.dao.ContactBatchDao_Impl;
import com.telterel.ledene.database.dao.ContactDao;
import com.telterel.ledene.database.dao.ContactDao_Impl;
import com.telterel.ledene.database.dao.CredentialsDao;
import com.telterel.ledene.database.dao.CredentialsDao_Impl;
import com.telterel.ledene.database.dao.DabSyncDao;
import com.telterel.ledene.database.dao.DabSyncDao_Impl;
import com.telterel.ledene.database.dao.InboxInfoDao;
import com.telterel.ledene.database.dao.InboxInfoDao_Impl;
import com.telterel.ledene.database.dao.ListDao;
import com.telterel.ledene.database.dao.ListDao_Impl;
import com.telterel.ledene.database.dao.QueuedEventDao;
import com.telterel.ledene.database.dao.QueuedEventDao_Impl;
import com.telterel.ledene.database.dao.TableSyncDao;
import com.telterel.ledene.database.dao.TableSyncDao_Impl;
import com.telterel.ledene.database.dao.TagDao;
import com.telterel.ledene.database.dao.TagDao_Impl;
import com.telterel.ledene.database.dao.TeamDao;
import com.telterel.ledene.database.dao.TeamDao_Impl;
import com.telterel.ledene.database.dao.TeamMemberDao;
import com.telterel.ledene.database.dao.TeamMemberDao_Impl;
import com.telterel.ledene.database.dao.TeamTagDao;
import com.telterel.ledene.database.dao.TeamTagDao_Impl;
import com.telterel.ledene.database.dao.UpdateDao;
import com.telterel.ledene.database.dao.UpdateDao_Impl;
import com.telterel.ledene.database.dao.WorkspaceColorDao;
import com.telterel.ledene.database.dao.WorkspaceColorDao_Impl;
import com.telterel.ledene.database.dao.search.SearchServiceDao;
import com.telterel.ledene.database.dao.search.SearchServiceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database handed out by Room for FcDatabase. Besides the schema hooks, it owns one
 * instance of each DAO, created on first request and bound to this database object, so every
 * caller of a given accessor shares the same implementation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FcDatabase_Impl extends FcDatabase {
  // Every DAO field starts null and is filled at most once by its accessor while holding this
  // object's monitor. It is volatile so the unlocked fast-path read in the accessor sees either
  // null or a fully constructed DAO, never a half-built one.
  private volatile DabSyncDao _dabSyncDao;

  private volatile WorkspaceColorDao _workspaceColorDao;

  private volatile TeamDao _teamDao;

  private volatile TeamMemberDao _teamMemberDao;

  private volatile TeamTagDao _teamTagDao;

  private volatile CardDao _cardDao;

  private volatile ClusterDao _clusterDao;

  private volatile UpdateDao _updateDao;

  private volatile QueuedEventDao _queuedEventDao;

  private volatile CredentialsDao _credentialsDao;

  private volatile InboxInfoDao _inboxInfoDao;

  private volatile ListDao _listDao;

  private volatile TableSyncDao _tableSyncDao;

  private volatile TagDao _tagDao;

  private volatile ContactDao _contactDao;

  private volatile SearchServiceDao _searchServiceDao;

  private volatile ContactBatchDao _contactBatchDao;

  // Builds the SupportSQLiteOpenHelper through which Room opens every connection. A RoomOpenHelper
  // callback wraps the anonymous delegate below, passing it the schema's create, drop, check and
  // lifecycle hooks and two identity hashes. The helper compares those hashes with the one stored
  // in room_master_table to decide whether the file on disk was built from this schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 17 is the schema version. When an existing file records a lower version, the helper runs
    // the configured migrations, or a destructive rebuild through dropAllTables and
    // createAllTables, before onOpen is reached. The two strings closing this constructor call are
    // the current identity hash and a second, legacy hash that the helper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per identifier string, holding a single required INTEGER lastUpdated value.
        // Because identifier is the primary key, writing a second value for the same identifier
        // needs a replace or update.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceAbUpdateTimes` (`identifier` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`identifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkspaceColor` (`workspaceId` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`workspaceId`))");
        // Team keeps its nested values as prefixed columns such as config_sharingMode,
        // subscription_term and plan_id. All ten columns are NOT NULL, including the two INTEGER
        // subscription flags, so an insert lacking any of them is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Team` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `config_sharingMode` TEXT NOT NULL, `config_sharedInfo` TEXT NOT NULL, `subscription_isActive` INTEGER NOT NULL, `subscription_isTrial` INTEGER NOT NULL, `subscription_term` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `plan_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TeamMember is keyed by the pair (teamId, accountId), so the same account can appear once
        // per team. name, photo and role are the only columns allowed to be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamMember` (`teamId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT, `email` TEXT NOT NULL, `photo` TEXT, `role` TEXT, PRIMARY KEY(`teamId`, `accountId`))");
        // TeamTag ids only need to be unique within a team, because the key is the pair (teamId,
        // id).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamTag` (`teamId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`teamId`, `id`))");
        // Card is keyed by the pair (id, accountId). Of the two picture columns only picFront is
        // required; picBack, tagIds, notes and teamIds may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `listId` TEXT NOT NULL, `picFront` TEXT NOT NULL, `picBack` TEXT, `tagIds` TEXT, `notes` TEXT, `teamIds` TEXT, PRIMARY KEY(`id`, `accountId`))");
        // Cluster flattens name_ and job_ prefixed values into its own columns. Only id and
        // created are NOT NULL, so every other field may be absent, including the received,
        // updated and lastContacted timestamps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cluster` (`id` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `photo` TEXT, `favoriteIndex` TEXT, `created` INTEGER NOT NULL, `received` INTEGER, `updated` INTEGER, `lastContacted` INTEGER, `businessCardStatus` TEXT, `businessCardEtcMillis` INTEGER, `name_givenName` TEXT, `name_familyName` TEXT, `name_middleName` TEXT, `name_honorificPrefix` TEXT, `name_honorificSuffix` TEXT, `name_nickname` TEXT, `job_name` TEXT, `job_title` TEXT, `job_department` TEXT, `job_jobDescription` TEXT, `job_startDate` TEXT, `job_endDate` TEXT, `job_location` TEXT, PRIMARY KEY(`id`))");
        // UpdateEntity holds nothing but a clusterId key, so it records at most one entry per
        // cluster id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateEntity` (`clusterId` TEXT NOT NULL, PRIMARY KEY(`clusterId`))");
        // QueuedEvent is the only table with an AUTOINCREMENT key. SQLite therefore hands out
        // ever-increasing ids and does not reuse the id of a deleted row. The payload column is a
        // required BLOB.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QueuedEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` BLOB NOT NULL)");
        // Credentials keeps one row per scope. The access token and its expiration are required,
        // while the refresh token and its expiration may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Credentials` (`scope` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `accessTokenExpiration` INTEGER NOT NULL, `refreshToken` TEXT, `refreshTokenExpiration` INTEGER, PRIMARY KEY(`scope`))");
        // InboxInfo keeps one row per bookId. Its accountId column is a required INTEGER here,
        // declared separately from the TEXT accountId columns of other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxInfo` (`bookId` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `status` TEXT, `boundSource` TEXT, `externalAccount` TEXT, PRIMARY KEY(`bookId`))");
        // List holds per-list sync fields. Names that collide with SQL words, such as List, count
        // and TableSync's table column, stay usable because every statement in the class wraps
        // identifiers in backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `List` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `alias` TEXT NOT NULL, `externalId` TEXT, `count` INTEGER NOT NULL, `lastContactETag` TEXT, `lastDownloadedETag` TEXT, `syncMode` TEXT NOT NULL, `symmetricSync` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TableSync keeps one syncedAt value per table name, keyed by the column literally called
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableSync` (`table` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`table`))");
        // Tag rows carry an isDeleted INTEGER flag and an updatedAt value, both required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Contact is keyed by the pair (id, listId), so one contact id may exist in several lists.
        // clusterId is required and gets its own index on the next statement, so lookups by
        // cluster avoid a full scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `listId` TEXT NOT NULL, `clusterId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`id`, `listId`))");
        // The index is not UNIQUE, so many contacts can share a clusterId. Its name and column
        // must match the Index entry that onValidateSchema expects for Contact.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_clusterId` ON `Contact` (`clusterId`)");
        // SearchEntry is an FTS4 virtual table. The notindexed=clusterId option keeps clusterId
        // stored and returnable but leaves it out of the full-text index, so MATCH queries search
        // only the other fourteen columns. SQLite keeps FTS4 rows in shadow tables such as
        // SearchEntry_content, which is why createInvalidationTracker maps that name back to
        // SearchEntry.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `SearchEntry` USING FTS4(`clusterId` TEXT NOT NULL, `honorificPrefix` TEXT NOT NULL, `givenName` TEXT NOT NULL, `familyName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `honorificSuffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `jobName` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `jobDescription` TEXT NOT NULL, `address` TEXT NOT NULL, `account` TEXT NOT NULL, `notes` TEXT NOT NULL, notindexed=`clusterId`)");
        // TagIndex declares tagId first but keys on (clusterId, tagId), so the primary-key index
        // leads with clusterId. The same pair can be stored only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagIndex` (`tagId` TEXT NOT NULL, `clusterId` TEXT NOT NULL, PRIMARY KEY(`clusterId`, `tagId`))");
        // The five SortBy tables share one shape: a row per clusterId with a required section
        // label plus either an INTEGER timestamp or a TEXT sortKey. Because clusterId is the key,
        // writing a cluster again needs a replace or update rather than a plain insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SortByCreated` (`clusterId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `section` TEXT NOT NULL, PRIMARY KEY(`clusterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SortByFirstName` (`clusterId` TEXT NOT NULL, `sortKey` TEXT NOT NULL, `section` TEXT NOT NULL, PRIMARY KEY(`clusterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SortByLastName` (`clusterId` TEXT NOT NULL, `sortKey` TEXT NOT NULL, `section` TEXT NOT NULL, PRIMARY KEY(`clusterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SortByOrganization` (`clusterId` TEXT NOT NULL, `sortKey` TEXT NOT NULL, `section` TEXT NOT NULL, PRIMARY KEY(`clusterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SortByUpdated` (`clusterId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `section` TEXT NOT NULL, PRIMARY KEY(`clusterId`))");
        // room_master_table holds the identity hash that the helper reads back on every open to
        // confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps exactly one row in this table. The
        // hash literal must equal the first hash passed to RoomOpenHelper, or the next open fails
        // the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82b6de59cb7b18b3962298b695266f28')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DeviceAbUpdateTimes`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkspaceColor`");
        _db.execSQL("DROP TABLE IF EXISTS `Team`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamMember`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamTag`");
        _db.execSQL("DROP TABLE IF EXISTS `Card`");
        _db.execSQL("DROP TABLE IF EXISTS `Cluster`");
        _db.execSQL("DROP TABLE IF EXISTS `UpdateEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `QueuedEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `Credentials`");
        _db.execSQL("DROP TABLE IF EXISTS `InboxInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `List`");
        _db.execSQL("DROP TABLE IF EXISTS `TableSync`");
        _db.execSQL("DROP TABLE IF EXISTS `Tag`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `TagIndex`");
        _db.execSQL("DROP TABLE IF EXISTS `SortByCreated`");
        _db.execSQL("DROP TABLE IF EXISTS `SortByFirstName`");
        _db.execSQL("DROP TABLE IF EXISTS `SortByLastName`");
        _db.execSQL("DROP TABLE IF EXISTS `SortByOrganization`");
        _db.execSQL("DROP TABLE IF EXISTS `SortByUpdated`");
        // Registered callbacks learn of the destructive migration only after every table is gone,
        // so any callback inspecting the database finds it empty. The null check covers the case
        // of no callback list.
        if (mCallbacks != null) {
          // Callbacks run in list order, with the size read once before the loop.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The constructor argument is only the map's initial capacity, equal to the table's column
        // count; it does not limit the entries added.
        final HashMap<String, TableInfo.Column> _columnsDeviceAbUpdateTimes = new HashMap<String, TableInfo.Column>(2);
        // Each Column gives name, declared type, NOT NULL flag, primary-key position and default
        // value. Key position 0 means the column is outside the key, 1 the first key column and 2
        // the second; a null default means no DEFAULT clause is expected. Here identifier has
        // position 1 and lastUpdated has 0.
        _columnsDeviceAbUpdateTimes.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceAbUpdateTimes.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that no foreign keys and no indices are expected on this table. The
        // same holds for every table below except Contact.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceAbUpdateTimes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceAbUpdateTimes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceAbUpdateTimes = new TableInfo("DeviceAbUpdateTimes", _columnsDeviceAbUpdateTimes, _foreignKeysDeviceAbUpdateTimes, _indicesDeviceAbUpdateTimes);
        // Reads the live column, key and index definitions of the table from SQLite for
        // comparison.
        final TableInfo _existingDeviceAbUpdateTimes = TableInfo.read(_db, "DeviceAbUpdateTimes");
        if (! _infoDeviceAbUpdateTimes.equals(_existingDeviceAbUpdateTimes)) {
          // The message names the table and, in parentheses, the entity class it maps to, then
          // prints the expected and found descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "DeviceAbUpdateTimes(com.telterel.ledene.database.entity.DabSyncTimestamp).\n"
                  + " Expected:\n" + _infoDeviceAbUpdateTimes + "\n"
                  + " Found:\n" + _existingDeviceAbUpdateTimes);
        }
        // WorkspaceColor: workspaceId is the single key column and color is a required TEXT
        // column.
        final HashMap<String, TableInfo.Column> _columnsWorkspaceColor = new HashMap<String, TableInfo.Column>(2);
        _columnsWorkspaceColor.put("workspaceId", new TableInfo.Column("workspaceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkspaceColor.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkspaceColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkspaceColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkspaceColor = new TableInfo("WorkspaceColor", _columnsWorkspaceColor, _foreignKeysWorkspaceColor, _indicesWorkspaceColor);
        final TableInfo _existingWorkspaceColor = TableInfo.read(_db, "WorkspaceColor");
        if (! _infoWorkspaceColor.equals(_existingWorkspaceColor)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkspaceColor(com.telterel.ledene.database.entity.WorkspaceColor).\n"
                  + " Expected:\n" + _infoWorkspaceColor + "\n"
                  + " Found:\n" + _existingWorkspaceColor);
        }
        // Team expects ten required columns, with id as the only key column. The flags
        // subscription_isActive and subscription_isTrial are described as INTEGER to match their
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(10);
        _columnsTeam.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("config_sharingMode", new TableInfo.Column("config_sharingMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("config_sharedInfo", new TableInfo.Column("config_sharedInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("subscription_isActive", new TableInfo.Column("subscription_isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("subscription_isTrial", new TableInfo.Column("subscription_isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("subscription_term", new TableInfo.Column("subscription_term", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("plan_name", new TableInfo.Column("plan_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeam = new TableInfo("Team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "Team");
        if (! _infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "Team(com.telterel.ledene.database.entity.TeamEntity).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        final HashMap<String, TableInfo.Column> _columnsTeamMember = new HashMap<String, TableInfo.Column>(6);
        // teamId takes key position 1 and accountId position 2, mirroring PRIMARY KEY(teamId,
        // accountId). Swapping the numbers would describe a different key and fail against files
        // created by createAllTables.
        _columnsTeamMember.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMember.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // A false NOT NULL flag for name, photo and role matches the three TeamMember columns
        // declared without NOT NULL.
        _columnsTeamMember.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMember.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMember.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMember.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMember = new TableInfo("TeamMember", _columnsTeamMember, _foreignKeysTeamMember, _indicesTeamMember);
        final TableInfo _existingTeamMember = TableInfo.read(_db, "TeamMember");
        if (! _infoTeamMember.equals(_existingTeamMember)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamMember(com.telterel.ledene.model.team.TeamMember).\n"
                  + " Expected:\n" + _infoTeamMember + "\n"
                  + " Found:\n" + _existingTeamMember);
        }
        final HashMap<String, TableInfo.Column> _columnsTeamTag = new HashMap<String, TableInfo.Column>(3);
        // TeamTag expects key positions 1 for teamId and 2 for id, the same order as its PRIMARY
        // KEY clause.
        _columnsTeamTag.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamTag.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamTag = new TableInfo("TeamTag", _columnsTeamTag, _foreignKeysTeamTag, _indicesTeamTag);
        final TableInfo _existingTeamTag = TableInfo.read(_db, "TeamTag");
        if (! _infoTeamTag.equals(_existingTeamTag)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamTag(com.telterel.ledene.model.team.TeamTag).\n"
                  + " Expected:\n" + _infoTeamTag + "\n"
                  + " Found:\n" + _existingTeamTag);
        }
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(9);
        // Card expects id at key position 1 and accountId at position 2. picFront is the only
        // other required column.
        _columnsCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("picFront", new TableInfo.Column("picFront", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("picBack", new TableInfo.Column("picBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("tagIds", new TableInfo.Column("tagIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("teamIds", new TableInfo.Column("teamIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "Card");
        if (! _infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "Card(com.telterel.ledene.database.entity.CardEntity).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // Cluster expects all 24 columns. The flattened name_ and job_ columns are described one
        // by one, just as they are declared.
        final HashMap<String, TableInfo.Column> _columnsCluster = new HashMap<String, TableInfo.Column>(24);
        _columnsCluster.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("favoriteIndex", new TableInfo.Column("favoriteIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // created is the only required column apart from the id key. received, updated and
        // lastContacted are INTEGER but may be null.
        _columnsCluster.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("received", new TableInfo.Column("received", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("lastContacted", new TableInfo.Column("lastContacted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("businessCardStatus", new TableInfo.Column("businessCardStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("businessCardEtcMillis", new TableInfo.Column("businessCardEtcMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("name_givenName", new TableInfo.Column("name_givenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("name_familyName", new TableInfo.Column("name_familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("name_middleName", new TableInfo.Column("name_middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("name_honorificPrefix", new TableInfo.Column("name_honorificPrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("name_honorificSuffix", new TableInfo.Column("name_honorificSuffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("name_nickname", new TableInfo.Column("name_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("job_name", new TableInfo.Column("job_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("job_department", new TableInfo.Column("job_department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("job_jobDescription", new TableInfo.Column("job_jobDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("job_startDate", new TableInfo.Column("job_startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("job_endDate", new TableInfo.Column("job_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCluster.put("job_location", new TableInfo.Column("job_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCluster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCluster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCluster = new TableInfo("Cluster", _columnsCluster, _foreignKeysCluster, _indicesCluster);
        final TableInfo _existingCluster = TableInfo.read(_db, "Cluster");
        if (! _infoCluster.equals(_existingCluster)) {
          return new RoomOpenHelper.ValidationResult(false, "Cluster(com.telterel.ledene.database.entity.ClusterEntity).\n"
                  + " Expected:\n" + _infoCluster + "\n"
                  + " Found:\n" + _existingCluster);
        }
        final HashMap<String, TableInfo.Column> _columnsUpdateEntity = new HashMap<String, TableInfo.Column>(1);
        // UpdateEntity's only column is its key, clusterId at position 1.
        _columnsUpdateEntity.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateEntity = new TableInfo("UpdateEntity", _columnsUpdateEntity, _foreignKeysUpdateEntity, _indicesUpdateEntity);
        final TableInfo _existingUpdateEntity = TableInfo.read(_db, "UpdateEntity");
        if (! _infoUpdateEntity.equals(_existingUpdateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UpdateEntity(com.telterel.ledene.database.entity.UpdateEntity).\n"
                  + " Expected:\n" + _infoUpdateEntity + "\n"
                  + " Found:\n" + _existingUpdateEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsQueuedEvent = new HashMap<String, TableInfo.Column>(2);
        // QueuedEvent.id is described as a required INTEGER at key position 1, and json as a
        // required BLOB.
        _columnsQueuedEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedEvent.put("json", new TableInfo.Column("json", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueuedEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueuedEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueuedEvent = new TableInfo("QueuedEvent", _columnsQueuedEvent, _foreignKeysQueuedEvent, _indicesQueuedEvent);
        final TableInfo _existingQueuedEvent = TableInfo.read(_db, "QueuedEvent");
        if (! _infoQueuedEvent.equals(_existingQueuedEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "QueuedEvent(com.telterel.ledene.database.entity.QueuedEventEntity).\n"
                  + " Expected:\n" + _infoQueuedEvent + "\n"
                  + " Found:\n" + _existingQueuedEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsCredentials = new HashMap<String, TableInfo.Column>(5);
        // scope is the single key column. The two refresh columns are the only nullable ones.
        _columnsCredentials.put("scope", new TableInfo.Column("scope", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("accessTokenExpiration", new TableInfo.Column("accessTokenExpiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("refreshTokenExpiration", new TableInfo.Column("refreshTokenExpiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredentials = new TableInfo("Credentials", _columnsCredentials, _foreignKeysCredentials, _indicesCredentials);
        final TableInfo _existingCredentials = TableInfo.read(_db, "Credentials");
        if (! _infoCredentials.equals(_existingCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "Credentials(com.telterel.ledene.database.entity.CredentialsEntity).\n"
                  + " Expected:\n" + _infoCredentials + "\n"
                  + " Found:\n" + _existingCredentials);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsInboxInfo.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // InboxInfo.accountId is expected as a required INTEGER. The four other columns match the
        // declaration: bookId key at position 1, three nullable TEXT columns.
        _columnsInboxInfo.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxInfo.put("boundSource", new TableInfo.Column("boundSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxInfo.put("externalAccount", new TableInfo.Column("externalAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxInfo = new TableInfo("InboxInfo", _columnsInboxInfo, _foreignKeysInboxInfo, _indicesInboxInfo);
        final TableInfo _existingInboxInfo = TableInfo.read(_db, "InboxInfo");
        if (! _infoInboxInfo.equals(_existingInboxInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxInfo(com.telterel.ledene.database.entity.InboxInfoEntity).\n"
                  + " Expected:\n" + _infoInboxInfo + "\n"
                  + " Found:\n" + _existingInboxInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsList = new HashMap<String, TableInfo.Column>(10);
        // List expects ten columns with id as the key. externalId and the two ETag columns are the
        // only nullable ones.
        _columnsList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("lastContactETag", new TableInfo.Column("lastContactETag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("lastDownloadedETag", new TableInfo.Column("lastDownloadedETag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("syncMode", new TableInfo.Column("syncMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("symmetricSync", new TableInfo.Column("symmetricSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsList.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoList = new TableInfo("List", _columnsList, _foreignKeysList, _indicesList);
        final TableInfo _existingList = TableInfo.read(_db, "List");
        if (! _infoList.equals(_existingList)) {
          return new RoomOpenHelper.ValidationResult(false, "List(com.telterel.ledene.database.entity.ListEntity).\n"
                  + " Expected:\n" + _infoList + "\n"
                  + " Found:\n" + _existingList);
        }
        final HashMap<String, TableInfo.Column> _columnsTableSync = new HashMap<String, TableInfo.Column>(2);
        // The key column is literally named table. It is described by plain name here because
        // backticks are only needed in SQL text.
        _columnsTableSync.put("table", new TableInfo.Column("table", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSync.put("syncedAt", new TableInfo.Column("syncedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSync = new TableInfo("TableSync", _columnsTableSync, _foreignKeysTableSync, _indicesTableSync);
        final TableInfo _existingTableSync = TableInfo.read(_db, "TableSync");
        if (! _infoTableSync.equals(_existingTableSync)) {
          return new RoomOpenHelper.ValidationResult(false, "TableSync(com.telterel.ledene.database.entity.TableSyncEntity).\n"
                  + " Expected:\n" + _infoTableSync + "\n"
                  + " Found:\n" + _existingTableSync);
        }
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(4);
        // Tag expects four required columns with id at key position 1.
        _columnsTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "Tag");
        if (! _infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag(com.telterel.ledene.database.entity.TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(6);
        // Contact expects id at key position 1 and listId at position 2, with clusterId,
        // updatedAt, isDeleted and the data BLOB all required.
        _columnsContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("listId", new TableInfo.Column("listId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        // Contact is the only table expected to carry an index. The Index entry gives its name,
        // false for non-unique, and its single column, matching the CREATE INDEX statement.
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(1);
        _indicesContact.add(new TableInfo.Index("index_Contact_clusterId", false, Arrays.asList("clusterId")));
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (! _infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.telterel.ledene.database.entity.ContactEntity).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // SearchEntry is checked differently from the ordinary tables. FtsTableInfo compares the
        // set of column names and the FTS options parsed from the creation SQL, not per-column
        // types. So the SQL string below must stay identical to the one in createAllTables.
        final HashSet<String> _columnsSearchEntry = new HashSet<String>(15);
        _columnsSearchEntry.add("clusterId");
        _columnsSearchEntry.add("honorificPrefix");
        _columnsSearchEntry.add("givenName");
        _columnsSearchEntry.add("familyName");
        _columnsSearchEntry.add("middleName");
        _columnsSearchEntry.add("honorificSuffix");
        _columnsSearchEntry.add("nickname");
        _columnsSearchEntry.add("phone");
        _columnsSearchEntry.add("email");
        _columnsSearchEntry.add("jobName");
        _columnsSearchEntry.add("jobTitle");
        _columnsSearchEntry.add("jobDescription");
        _columnsSearchEntry.add("address");
        _columnsSearchEntry.add("account");
        _columnsSearchEntry.add("notes");
        // The creation SQL passed here is where the notindexed=clusterId option is read from for
        // comparison.
        final FtsTableInfo _infoSearchEntry = new FtsTableInfo("SearchEntry", _columnsSearchEntry, "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchEntry` USING FTS4(`clusterId` TEXT NOT NULL, `honorificPrefix` TEXT NOT NULL, `givenName` TEXT NOT NULL, `familyName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `honorificSuffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `jobName` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `jobDescription` TEXT NOT NULL, `address` TEXT NOT NULL, `account` TEXT NOT NULL, `notes` TEXT NOT NULL, notindexed=`clusterId`)");
        // Reads the live FTS table's columns and stored creation SQL for the comparison.
        final FtsTableInfo _existingSearchEntry = FtsTableInfo.read(_db, "SearchEntry");
        if (! _infoSearchEntry.equals(_existingSearchEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchEntry(com.telterel.ledene.database.entity.search.SearchEntry).\n"
                  + " Expected:\n" + _infoSearchEntry + "\n"
                  + " Found:\n" + _existingSearchEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsTagIndex = new HashMap<String, TableInfo.Column>(2);
        // TagIndex expects tagId at key position 2 and clusterId at position 1, following PRIMARY
        // KEY(clusterId, tagId) rather than the order the columns are declared in.
        _columnsTagIndex.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagIndex.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagIndex = new TableInfo("TagIndex", _columnsTagIndex, _foreignKeysTagIndex, _indicesTagIndex);
        final TableInfo _existingTagIndex = TableInfo.read(_db, "TagIndex");
        if (! _infoTagIndex.equals(_existingTagIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "TagIndex(com.telterel.ledene.database.entity.search.TagIndexEntry).\n"
                  + " Expected:\n" + _infoTagIndex + "\n"
                  + " Found:\n" + _existingTagIndex);
        }
        // SortByCreated and SortByUpdated expect an INTEGER timestamp. SortByFirstName,
        // SortByLastName and SortByOrganization expect a TEXT sortKey instead; all five key on
        // clusterId.
        final HashMap<String, TableInfo.Column> _columnsSortByCreated = new HashMap<String, TableInfo.Column>(3);
        _columnsSortByCreated.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByCreated.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByCreated.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortByCreated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortByCreated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortByCreated = new TableInfo("SortByCreated", _columnsSortByCreated, _foreignKeysSortByCreated, _indicesSortByCreated);
        final TableInfo _existingSortByCreated = TableInfo.read(_db, "SortByCreated");
        if (! _infoSortByCreated.equals(_existingSortByCreated)) {
          return new RoomOpenHelper.ValidationResult(false, "SortByCreated(com.telterel.ledene.database.entity.search.SortByCreatedEntry).\n"
                  + " Expected:\n" + _infoSortByCreated + "\n"
                  + " Found:\n" + _existingSortByCreated);
        }
        // Same three-column layout as the other sort tables, with sortKey in place of timestamp.
        final HashMap<String, TableInfo.Column> _columnsSortByFirstName = new HashMap<String, TableInfo.Column>(3);
        _columnsSortByFirstName.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByFirstName.put("sortKey", new TableInfo.Column("sortKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByFirstName.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortByFirstName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortByFirstName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortByFirstName = new TableInfo("SortByFirstName", _columnsSortByFirstName, _foreignKeysSortByFirstName, _indicesSortByFirstName);
        final TableInfo _existingSortByFirstName = TableInfo.read(_db, "SortByFirstName");
        if (! _infoSortByFirstName.equals(_existingSortByFirstName)) {
          return new RoomOpenHelper.ValidationResult(false, "SortByFirstName(com.telterel.ledene.database.entity.search.SortByFirstNameEntry).\n"
                  + " Expected:\n" + _infoSortByFirstName + "\n"
                  + " Found:\n" + _existingSortByFirstName);
        }
        // SortByLastName repeats the SortByFirstName layout exactly.
        final HashMap<String, TableInfo.Column> _columnsSortByLastName = new HashMap<String, TableInfo.Column>(3);
        _columnsSortByLastName.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByLastName.put("sortKey", new TableInfo.Column("sortKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByLastName.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortByLastName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortByLastName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortByLastName = new TableInfo("SortByLastName", _columnsSortByLastName, _foreignKeysSortByLastName, _indicesSortByLastName);
        final TableInfo _existingSortByLastName = TableInfo.read(_db, "SortByLastName");
        if (! _infoSortByLastName.equals(_existingSortByLastName)) {
          return new RoomOpenHelper.ValidationResult(false, "SortByLastName(com.telterel.ledene.database.entity.search.SortByLastNameEntry).\n"
                  + " Expected:\n" + _infoSortByLastName + "\n"
                  + " Found:\n" + _existingSortByLastName);
        }
        // SortByOrganization repeats the same sortKey layout.
        final HashMap<String, TableInfo.Column> _columnsSortByOrganization = new HashMap<String, TableInfo.Column>(3);
        _columnsSortByOrganization.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByOrganization.put("sortKey", new TableInfo.Column("sortKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByOrganization.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortByOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortByOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortByOrganization = new TableInfo("SortByOrganization", _columnsSortByOrganization, _foreignKeysSortByOrganization, _indicesSortByOrganization);
        final TableInfo _existingSortByOrganization = TableInfo.read(_db, "SortByOrganization");
        if (! _infoSortByOrganization.equals(_existingSortByOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "SortByOrganization(com.telterel.ledene.database.entity.search.SortByOrganizationEntry).\n"
                  + " Expected:\n" + _infoSortByOrganization + "\n"
                  + " Found:\n" + _existingSortByOrganization);
        }
        // SortByUpdated repeats the SortByCreated layout with a required INTEGER timestamp.
        final HashMap<String, TableInfo.Column> _columnsSortByUpdated = new HashMap<String, TableInfo.Column>(3);
        _columnsSortByUpdated.put("clusterId", new TableInfo.Column("clusterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByUpdated.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortByUpdated.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortByUpdated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortByUpdated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortByUpdated = new TableInfo("SortByUpdated", _columnsSortByUpdated, _foreignKeysSortByUpdated, _indicesSortByUpdated);
        final TableInfo _existingSortByUpdated = TableInfo.read(_db, "SortByUpdated");
        if (! _infoSortByUpdated.equals(_existingSortByUpdated)) {
          return new RoomOpenHelper.ValidationResult(false, "SortByUpdated(com.telterel.ledene.database.entity.search.SortByUpdatedEntry).\n"
                  + " Expected:\n" + _infoSortByUpdated + "\n"
                  + " Found:\n" + _existingSortByUpdated);
        }
        // Reached only when every one of the 22 tables matched, so the helper may proceed to
        // onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "82b6de59cb7b18b3962298b695266f28", "ea2eda9f046a87292dd897ee920eadc3");
    // Passes the context, the database file name and the callback from above. By the SQLite
    // open-helper rules, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the concrete SQLite implementation. The returned
    // helper opens lazily, so the callback hooks above run only when a connection is first
    // requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Writes to an FTS4 table land in its shadow table. This map makes changes to
    // SearchEntry_content count as changes to SearchEntry, so observers of SearchEntry are
    // notified.
    _shadowTablesMap.put("SearchEntry", "SearchEntry_content");
    // The schema defines no views, so no view needs to be mapped onto the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceAbUpdateTimes","WorkspaceColor","Team","TeamMember","TeamTag","Card","Cluster","UpdateEntity","QueuedEvent","Credentials","InboxInfo","List","TableSync","Tag","Contact","SearchEntry","TagIndex","SortByCreated","SortByFirstName","SortByLastName","SortByOrganization","SortByUpdated");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so the tables are emptied either all
      // together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DeviceAbUpdateTimes`");
      _db.execSQL("DELETE FROM `WorkspaceColor`");
      _db.execSQL("DELETE FROM `Team`");
      _db.execSQL("DELETE FROM `TeamMember`");
      _db.execSQL("DELETE FROM `TeamTag`");
      _db.execSQL("DELETE FROM `Card`");
      _db.execSQL("DELETE FROM `Cluster`");
      _db.execSQL("DELETE FROM `UpdateEntity`");
      _db.execSQL("DELETE FROM `QueuedEvent`");
      _db.execSQL("DELETE FROM `Credentials`");
      _db.execSQL("DELETE FROM `InboxInfo`");
      _db.execSQL("DELETE FROM `List`");
      _db.execSQL("DELETE FROM `TableSync`");
      _db.execSQL("DELETE FROM `Tag`");
      _db.execSQL("DELETE FROM `Contact`");
      // Deleting from the FTS4 table also clears its full-text index and shadow-table contents.
      _db.execSQL("DELETE FROM `SearchEntry`");
      _db.execSQL("DELETE FROM `TagIndex`");
      _db.execSQL("DELETE FROM `SortByCreated`");
      _db.execSQL("DELETE FROM `SortByFirstName`");
      _db.execSQL("DELETE FROM `SortByLastName`");
      _db.execSQL("DELETE FROM `SortByOrganization`");
      _db.execSQL("DELETE FROM `SortByUpdated`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back, and the maintenance steps after it run in either
      // case.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within an outer
      // transaction, endTransaction only closes the nested level, inTransaction stays true, and
      // the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DabSyncDao dabSyncDao() {
    if (_dabSyncDao != null) {
      return _dabSyncDao;
    } else {
      // All seventeen accessors lock the same object, so first-time creation of different DAOs is
      // serialized as well.
      synchronized(this) {
        if(_dabSyncDao == null) {
          _dabSyncDao = new DabSyncDao_Impl(this);
        }
        // The field is read back under the same lock that wrote it, so every racing caller gets
        // the single instance that was stored.
        return _dabSyncDao;
      }
    }
  }

  @Override
  public WorkspaceColorDao workspaceColorDao() {
    if (_workspaceColorDao != null) {
      return _workspaceColorDao;
    } else {
      synchronized(this) {
        if(_workspaceColorDao == null) {
          _workspaceColorDao = new WorkspaceColorDao_Impl(this);
        }
        return _workspaceColorDao;
      }
    }
  }

  @Override
  public TeamDao teamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new TeamDao_Impl(this);
        }
        return _teamDao;
      }
    }
  }

  @Override
  public TeamMemberDao teamMemberDao() {
    if (_teamMemberDao != null) {
      return _teamMemberDao;
    } else {
      synchronized(this) {
        if(_teamMemberDao == null) {
          _teamMemberDao = new TeamMemberDao_Impl(this);
        }
        return _teamMemberDao;
      }
    }
  }

  @Override
  public TeamTagDao teamTagDao() {
    if (_teamTagDao != null) {
      return _teamTagDao;
    } else {
      synchronized(this) {
        if(_teamTagDao == null) {
          _teamTagDao = new TeamTagDao_Impl(this);
        }
        return _teamTagDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  @Override
  public ClusterDao clusterDao() {
    if (_clusterDao != null) {
      return _clusterDao;
    } else {
      synchronized(this) {
        if(_clusterDao == null) {
          _clusterDao = new ClusterDao_Impl(this);
        }
        return _clusterDao;
      }
    }
  }

  @Override
  public UpdateDao updateDao() {
    if (_updateDao != null) {
      return _updateDao;
    } else {
      synchronized(this) {
        if(_updateDao == null) {
          _updateDao = new UpdateDao_Impl(this);
        }
        return _updateDao;
      }
    }
  }

  @Override
  public QueuedEventDao queuedEventDao() {
    if (_queuedEventDao != null) {
      return _queuedEventDao;
    } else {
      synchronized(this) {
        if(_queuedEventDao == null) {
          _queuedEventDao = new QueuedEventDao_Impl(this);
        }
        return _queuedEventDao;
      }
    }
  }

  @Override
  public CredentialsDao credentialsDao() {
    if (_credentialsDao != null) {
      return _credentialsDao;
    } else {
      synchronized(this) {
        if(_credentialsDao == null) {
          _credentialsDao = new CredentialsDao_Impl(this);
        }
        return _credentialsDao;
      }
    }
  }

  @Override
  public InboxInfoDao inboxInfoDao() {
    if (_inboxInfoDao != null) {
      return _inboxInfoDao;
    } else {
      synchronized(this) {
        if(_inboxInfoDao == null) {
          _inboxInfoDao = new InboxInfoDao_Impl(this);
        }
        return _inboxInfoDao;
      }
    }
  }

  @Override
  public ListDao listDao() {
    if (_listDao != null) {
      return _listDao;
    } else {
      synchronized(this) {
        if(_listDao == null) {
          _listDao = new ListDao_Impl(this);
        }
        return _listDao;
      }
    }
  }

  @Override
  public TableSyncDao tableSyncDao() {
    if (_tableSyncDao != null) {
      return _tableSyncDao;
    } else {
      synchronized(this) {
        if(_tableSyncDao == null) {
          _tableSyncDao = new TableSyncDao_Impl(this);
        }
        return _tableSyncDao;
      }
    }
  }

  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public SearchServiceDao searchServiceDao() {
    if (_searchServiceDao != null) {
      return _searchServiceDao;
    } else {
      synchronized(this) {
        if(_searchServiceDao == null) {
          _searchServiceDao = new SearchServiceDao_Impl(this);
        }
        return _searchServiceDao;
      }
    }
  }

  @Override
  public ContactBatchDao contactBatchDao() {
    if (_contactBatchDao != null) {
      return _contactBatchDao;
    } else {
      synchronized(this) {
        if(_contactBatchDao == null) {
          _contactBatchDao = new ContactBatchDao_Impl(this);
        }
        return _contactBatchDao;
      }
    }
  }
}
