/*
 * Stores, deletes and reads TeamTag rows through Room over SQLite. Saves and deletes return RxJava
 * Completables that run only on subscription, each inside its own transaction. Lookups return
 * Singles, and clear runs at once on the calling thread. The constructor prepares an insert
 * adapter, a delete-by-key adapter and a shared clear-all statement on one RoomDatabase, and every
 * method uses them.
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

import com.telterel.ledene.model.team.TeamTag;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for TeamTag rows, keyed by (teamId, id).
 */
public final class TeamTagDao_Impl implements TeamTagDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE lets a second save with the same teamId and id overwrite the stored name,
   * for example renaming a tag.
   */
  private final EntityInsertionAdapter<TeamTag> __insertionAdapterOfTeamTag;

  /**
   * Deletes by teamId and id only. The name of the passed tag is never bound, so a TeamTag with a
   * stale name still removes the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<TeamTag> __deletionAdapterOfTeamTag;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TeamTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamTag = new EntityInsertionAdapter<TeamTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TeamTag` (`teamId`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamTag value) {
        // Positions 1 to 3 must match the column order teamId, id, name in the INSERT; null values
        // are bound as SQL NULL.
        if (value.getTeamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeamId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__deletionAdapterOfTeamTag = new EntityDeletionOrUpdateAdapter<TeamTag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TeamTag` WHERE `teamId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamTag value) {
        // Positions 1 and 2 follow the WHERE clause: teamId first, then id.
        if (value.getTeamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeamId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TeamTag";
        return _query;
      }
    };
  }

  @Override
  public Completable saveTags(final TeamTag... tags) {
    // Nothing is written until a subscriber arrives; each subscription inserts the tags again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All tags go through one transaction. If the second of three tags fails, the first is
          // rolled back too, and the Completable reports the error.
          __insertionAdapterOfTeamTag.insert(tags);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteTags(final TeamTag... tags) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the keyed delete once for each tag inside this transaction. A tag that is not
          // stored deletes zero rows without error, and the affected-row count is discarded.
          __deletionAdapterOfTeamTag.handleMultiple(tags);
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
    // Checks the calling thread's transaction state before this blocking delete starts.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes the tags of every team, not just one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases in finally, so the shared statement is returned even if the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<TeamTag>> getTagsForTeam(final String teamId) {
    final String _sql = "SELECT * FROM TeamTag WHERE teamId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A NULL teamId matches no row under "teamId = ?", so getTagsForTeam(null) succeeds with an
    // empty list.
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    return RxRoom.createSingle(new Callable<List<TeamTag>>() {
      @Override
      public List<TeamTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count. A team without tags yields an empty list, not an error.
          final List<TeamTag> _result = new ArrayList<TeamTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamTag _item;
            final String _tmpTeamId;
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new TeamTag(_tmpTeamId,_tmpId,_tmpName);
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

  @Override
  public Single<TeamTag> getTag(final String teamId, final String tagId) {
    // Here the binding order, teamId then tagId, matches the parameter order. LIMIT 1 caps the
    // read at one row.
    final String _sql = "SELECT * FROM TeamTag WHERE teamId = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    _argIndex = 2;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    return RxRoom.createSingle(new Callable<TeamTag>() {
      @Override
      public TeamTag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final TeamTag _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTeamId;
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result = new TeamTag(_tmpTeamId,_tmpId,_tmpName);
          } else {
            _result = null;
          }
          // An RxJava Single cannot carry null, so an unknown tag turns into an
          // EmptyResultSetException on the error path.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only at garbage collection, so resubscribing reruns the same
        // bound query.
        _statement.release();
      }
    });
  }
}
