/*
 * Keeps one sync timestamp per table name in the TableSync table. Callers can read that timestamp,
 * replace it or wipe all of them. updateTableSync and clear each run a single statement inside its
 * own transaction, and getTableSync reads at most one row. All three methods block the calling
 * thread.
 */
package com.telterel.ledene.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.database.entity.TableSyncEntity;

/**
 * Data access for TableSync rows: the last sync time of each synced table.
 */
public final class TableSyncDao_Impl implements TableSyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableSyncEntity> __insertionAdapterOfTableSyncEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TableSyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableSyncEntity = new EntityInsertionAdapter<TableSyncEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the old row instead
        // of raising an error.
        return "INSERT OR REPLACE INTO `TableSync` (`table`,`syncedAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableSyncEntity value) {
        if (value.getTable() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTable());
        }
        // syncedAt is stored as a plain long; this code applies no unit or range check.
        stmt.bindLong(2, value.getSyncedAt());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TableSync";
        return _query;
      }
    };
  }

  @Override
  public void updateTableSync(final TableSyncEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing: if it throws, endTransaction rolls it back
    // because it was never marked successful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableSyncEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public TableSyncEntity getTableSync(final String table) {
    final String _sql = "SELECT * FROM TableSync WHERE `table` = ?";
    // The query object comes from a pool; the finally block below returns it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and `table = NULL` matches no row in SQL, so
    // getTableSync(null) returns null.
    if (table == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTable = CursorUtil.getColumnIndexOrThrow(_cursor, "table");
      final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
      final TableSyncEntity _result;
      // Only the first row is read. When no row matches, the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpTable;
        _tmpTable = _cursor.getString(_cursorIndexOfTable);
        final long _tmpSyncedAt;
        _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
        _result = new TableSyncEntity(_tmpTable,_tmpSyncedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
