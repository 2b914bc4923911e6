/*
 * Stores and reads workspace-to-color pairs in the WorkspaceColor table through Room. The
 * constructor prepares three reusable statements (an insert that replaces conflicting rows, a
 * delete keyed on workspaceId, and a delete of all rows), and the methods below run them inside
 * transactions. Insert and remove return Completables and the two reads return Singles, so no SQL
 * runs until something subscribes. Clear runs at once on the calling thread. Null fields are bound
 * as SQL NULL rather than rejected.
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

import com.telterel.ledene.database.entity.WorkspaceColor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkspaceColorDao_Impl implements WorkspaceColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkspaceColor> __insertionAdapterOfWorkspaceColor;

  private final EntityDeletionOrUpdateAdapter<WorkspaceColor> __deletionAdapterOfWorkspaceColor;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public WorkspaceColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkspaceColor = new EntityInsertionAdapter<WorkspaceColor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint on the table replaces the
        // existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `WorkspaceColor` (`workspaceId`,`color`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkspaceColor value) {
        // Placeholder 1 takes workspaceId and placeholder 2 takes color, matching the column list
        // in the query above; swapping them would store each value in the other's column.
        if (value.getWorkspaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWorkspaceId());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
      }
    };
    this.__deletionAdapterOfWorkspaceColor = new EntityDeletionOrUpdateAdapter<WorkspaceColor>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on workspaceId alone, so the color of the passed object plays no
        // part. A null id binds NULL, and since NULL = NULL is not true in SQL, nothing is
        // deleted.
        return "DELETE FROM `WorkspaceColor` WHERE `workspaceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkspaceColor value) {
        if (value.getWorkspaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWorkspaceId());
        }
      }
    };
    // One statement object is shared across clear calls; it must be acquired before use and
    // released afterwards so that later calls can reuse it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkspaceColor";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final WorkspaceColor workspaceColor) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This runs only when the Completable is subscribed. If insert throws,
        // setTransactionSuccessful is skipped, and endTransaction in the finally block then rolls
        // the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkspaceColor.insert(workspaceColor);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeWorkspaceColor(final WorkspaceColor workspaceColor) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkspaceColor.handle(workspaceColor);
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
    // Unlike the Rx methods, clear works synchronously on the caller's thread, and Room rejects
    // the call here if it comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<WorkspaceColor>> getWorkspaceColors() {
    final String _sql = "SELECT * FROM WorkspaceColor";
    // The query is acquired once per call to this method and released only in finalize below, when
    // the callable is garbage collected, so the returned Single can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<WorkspaceColor>>() {
      @Override
      public List<WorkspaceColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // getCount presizes the list; an empty table gives an empty list, not an error.
          final List<WorkspaceColor> _result = new ArrayList<WorkspaceColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkspaceColor _item;
            final String _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getString(_cursorIndexOfWorkspaceId);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item = new WorkspaceColor(_tmpWorkspaceId,_tmpColor);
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
  public Single<WorkspaceColor> getWorkspaceColor(final String workspaceId) {
    final String _sql = "SELECT * FROM WorkspaceColor WHERE workspaceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and workspaceId = NULL never matches in SQL, so such a lookup always
    // ends in the EmptyResultSetException below.
    if (workspaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workspaceId);
    }
    return RxRoom.createSingle(new Callable<WorkspaceColor>() {
      @Override
      public WorkspaceColor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final WorkspaceColor _result;
          if(_cursor.moveToFirst()) {
            final String _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getString(_cursorIndexOfWorkspaceId);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result = new WorkspaceColor(_tmpWorkspaceId,_tmpColor);
          } else {
            _result = null;
          }
          // A missing row becomes an error on the Single, since a Single cannot emit null; looking
          // up an id that was never inserted makes subscribers receive EmptyResultSetException.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
