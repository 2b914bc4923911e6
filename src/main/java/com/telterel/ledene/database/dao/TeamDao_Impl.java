/*
 * Persists teams as flat rows in the Team table and rebuilds TeamEntity objects from those rows.
 * Each row holds the team fields plus config, subscription and plan values in prefixed columns.
 * saveTeams, deleteTeam, getTeam and getTeams return RxJava types that touch the database only
 * when subscribed, and each write runs in its own transaction. clear runs at once on the caller's
 * thread. Saving writes all ten columns, while deletion matches on id alone.
 */
package com.telterel.ledene.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.database.entity.TeamEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for Team rows, the flat copy of each team (config_, subscription_ and plan_ columns).
 */
public final class TeamDao_Impl implements TeamDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamEntity> __insertionAdapterOfTeamEntity;

  private final EntityDeletionOrUpdateAdapter<TeamEntity> __deletionAdapterOfTeamEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TeamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One insert adapter is shared by every saveTeams call. Its SQL column order must line up with
    // the bind indexes 1 to 10 below.
    this.__insertionAdapterOfTeamEntity = new EntityInsertionAdapter<TeamEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a team whose key already exists replaces the old row instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `Team` (`id`,`name`,`role`,`config_sharingMode`,`config_sharedInfo`,`subscription_isActive`,`subscription_isTrial`,`subscription_term`,`plan_id`,`plan_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
        // Nullable string fields become SQL NULL and come back as null from the readers below.
        if (value.getConfig_sharingMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConfig_sharingMode());
        }
        if (value.getConfig_sharedInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConfig_sharedInfo());
        }
        // Both subscription booleans are stored as 1 or 0. The readers treat any nonzero value as
        // true.
        final int _tmp;
        _tmp = value.getSubscription_isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubscription_isTrial() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getSubscription_term() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubscription_term());
        }
        if (value.getPlan_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlan_id());
        }
        if (value.getPlan_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlan_name());
        }
      }
    };
    // Only the id is bound for deletion, so the other fields of the passed TeamEntity do not
    // affect which row is removed.
    this.__deletionAdapterOfTeamEntity = new EntityDeletionOrUpdateAdapter<TeamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Team` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Team";
        return _query;
      }
    };
  }

  @Override
  public Completable saveTeams(final List<TeamEntity> teams) {
    // The whole list is inserted in one transaction. If any insert throws, none of them commit,
    // and an empty list commits nothing. The work runs once for each subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload runs the same prepared insert once for each element, in list order.
          __insertionAdapterOfTeamEntity.insert(teams);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteTeam(final TeamEntity team) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted; that count is dropped here. A team with no
          // matching row completes normally.
          __deletionAdapterOfTeamEntity.handle(team);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void clear() {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes every Team row in one statement; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<TeamEntity> getTeam(final String teamId) {
    // LIMIT 1 stops the scan at the first match; the cursor code reads only that row anyway.
    final String _sql = "SELECT * FROM Team WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when getTeam is called. A null id is bound as NULL, and `id = NULL`
    // matches nothing, so that Single ends in the empty-result error below.
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    // The query runs on each subscription, not when getTeam returns. The bound statement is kept
    // until finalize releases it.
    return RxRoom.createSingle(new Callable<TeamEntity>() {
      @Override
      public TeamEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfConfig_sharingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "config_sharingMode");
          final int _cursorIndexOfConfig_sharedInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "config_sharedInfo");
          final int _cursorIndexOfSubscription_isActive = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_isActive");
          final int _cursorIndexOfSubscription_isTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_isTrial");
          final int _cursorIndexOfSubscription_term = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_term");
          final int _cursorIndexOfPlan_id = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfPlan_name = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
          final TeamEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpConfig_sharingMode;
            _tmpConfig_sharingMode = _cursor.getString(_cursorIndexOfConfig_sharingMode);
            final String _tmpConfig_sharedInfo;
            _tmpConfig_sharedInfo = _cursor.getString(_cursorIndexOfConfig_sharedInfo);
            final boolean _tmpSubscription_isActive;
            final int _tmp;
            // The integer column is turned back into a boolean here: 0 gives false and any other
            // value gives true.
            _tmp = _cursor.getInt(_cursorIndexOfSubscription_isActive);
            _tmpSubscription_isActive = _tmp != 0;
            final boolean _tmpSubscription_isTrial;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscription_isTrial);
            _tmpSubscription_isTrial = _tmp_1 != 0;
            final String _tmpSubscription_term;
            _tmpSubscription_term = _cursor.getString(_cursorIndexOfSubscription_term);
            final String _tmpPlan_id;
            _tmpPlan_id = _cursor.getString(_cursorIndexOfPlan_id);
            final String _tmpPlan_name;
            _tmpPlan_name = _cursor.getString(_cursorIndexOfPlan_name);
            _result = new TeamEntity(_tmpId,_tmpName,_tmpRole,_tmpConfig_sharingMode,_tmpConfig_sharedInfo,_tmpSubscription_isActive,_tmpSubscription_isTrial,_tmpSubscription_term,_tmpPlan_id,_tmpPlan_name);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing team arrives as EmptyResultSetException
          // through onError. Callers must handle that error instead of checking for null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even if the mapping throws. The statement is not released here,
          // so later subscriptions can reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TeamEntity>> getTeams() {
    final String _sql = "SELECT * FROM Team";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getTeam, this Single succeeds with an empty list when the table has no rows.
    return RxRoom.createSingle(new Callable<List<TeamEntity>>() {
      @Override
      public List<TeamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfConfig_sharingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "config_sharingMode");
          final int _cursorIndexOfConfig_sharedInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "config_sharedInfo");
          final int _cursorIndexOfSubscription_isActive = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_isActive");
          final int _cursorIndexOfSubscription_isTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_isTrial");
          final int _cursorIndexOfSubscription_term = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_term");
          final int _cursorIndexOfPlan_id = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfPlan_name = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
          // The list is sized from the cursor's row count before mapping, so it does not need to
          // grow.
          final List<TeamEntity> _result = new ArrayList<TeamEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpConfig_sharingMode;
            _tmpConfig_sharingMode = _cursor.getString(_cursorIndexOfConfig_sharingMode);
            final String _tmpConfig_sharedInfo;
            _tmpConfig_sharedInfo = _cursor.getString(_cursorIndexOfConfig_sharedInfo);
            final boolean _tmpSubscription_isActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscription_isActive);
            _tmpSubscription_isActive = _tmp != 0;
            final boolean _tmpSubscription_isTrial;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscription_isTrial);
            _tmpSubscription_isTrial = _tmp_1 != 0;
            final String _tmpSubscription_term;
            _tmpSubscription_term = _cursor.getString(_cursorIndexOfSubscription_term);
            final String _tmpPlan_id;
            _tmpPlan_id = _cursor.getString(_cursorIndexOfPlan_id);
            final String _tmpPlan_name;
            _tmpPlan_name = _cursor.getString(_cursorIndexOfPlan_name);
            _item = new TeamEntity(_tmpId,_tmpName,_tmpRole,_tmpConfig_sharingMode,_tmpConfig_sharedInfo,_tmpSubscription_isActive,_tmpSubscription_isTrial,_tmpSubscription_term,_tmpPlan_id,_tmpPlan_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
