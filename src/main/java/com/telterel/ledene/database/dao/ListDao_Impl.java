/*
 * Reads and writes rows of the List table through one RoomDatabase, blocking the caller until each
 * call finishes. The constructor compiles an upsert adapter and two shared delete statements, one
 * by id and one for the whole table, which the write methods acquire and release around their own
 * transactions. Three readers map cursor rows into ListEntity objects field by field. getList and
 * getUnifiedList return one entity or null, and getLists returns every row. Booleans are stored as
 * 0 or 1 integers and converted back on read.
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

import com.telterel.ledene.database.entity.ListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for List rows, keyed by id. Every call runs synchronously on the caller's thread;
 * the unified list is the one of type "uab".
 */
public final class ListDao_Impl implements ListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ListEntity> __insertionAdapterOfListEntity;

  /**
   * This is a compiled delete-by-id statement shared across deleteList calls. It is taken with
   * acquire and must be returned with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteList;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListEntity = new EntityInsertionAdapter<ListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a list that clashes with an existing row on a unique constraint
        // replaces that row, so saveList works as insert-or-update.
        return "INSERT OR REPLACE INTO `List` (`id`,`type`,`alias`,`externalId`,`count`,`lastContactETag`,`lastDownloadedETag`,`syncMode`,`symmetricSync`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListEntity value) {
        // Strings are bound by position in the column order above. A null becomes SQL NULL, since
        // bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlias());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalId());
        }
        // count is a primitive int and is always bound as a number.
        stmt.bindLong(5, value.getCount());
        if (value.getLastContactETag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastContactETag());
        }
        if (value.getLastDownloadedETag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastDownloadedETag());
        }
        if (value.getSyncMode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncMode());
        }
        // SQLite has no boolean type, so symmetricSync is stored as 1 for true and 0 for false.
        // The readers decode it with a nonzero test.
        final int _tmp;
        _tmp = value.getSymmetricSync() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // syncStatus is a primitive int, bound directly.
        stmt.bindLong(10, value.getSyncStatus());
      }
    };
    this.__preparedStmtOfDeleteList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone. An id with no row deletes nothing and raises no error.
        final String _query = "DELETE FROM List WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM List";
        return _query;
      }
    };
  }

  @Override
  public void saveList(final ListEntity list) {
    // This Room check that no suspending transaction is active runs before the blocking
    // transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
      // back and the exception reaches the caller.
      __insertionAdapterOfListEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteList.acquire();
    // The id is bound before the transaction opens. A null id binds NULL, and id = NULL matches no
    // row, so nothing is deleted.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction in finally, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteList.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // This wipes every List row in one transaction, reusing the shared delete-all statement the
    // same way deleteList does.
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
  public ListEntity getList(final String id) {
    // LIMIT 1 keeps at most one row. A null id binds NULL and finds nothing, so the method returns
    // null.
    final String _sql = "SELECT * FROM List WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the caller's thread, unlike the Rx lookups in the other DAOs
    // of this document.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before rows are read.
      // CursorUtil.getColumnIndexOrThrow throws if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLastContactETag = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContactETag");
      final int _cursorIndexOfLastDownloadedETag = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDownloadedETag");
      final int _cursorIndexOfSyncMode = CursorUtil.getColumnIndexOrThrow(_cursor, "syncMode");
      final int _cursorIndexOfSymmetricSync = CursorUtil.getColumnIndexOrThrow(_cursor, "symmetricSync");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final ListEntity _result;
      // With no matching row the method returns null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpLastContactETag;
        _tmpLastContactETag = _cursor.getString(_cursorIndexOfLastContactETag);
        final String _tmpLastDownloadedETag;
        _tmpLastDownloadedETag = _cursor.getString(_cursorIndexOfLastDownloadedETag);
        final String _tmpSyncMode;
        _tmpSyncMode = _cursor.getString(_cursorIndexOfSyncMode);
        final boolean _tmpSymmetricSync;
        final int _tmp;
        // Any nonzero value decodes as true, so a stored 2 reads as true and 0 as false.
        _tmp = _cursor.getInt(_cursorIndexOfSymmetricSync);
        _tmpSymmetricSync = _tmp != 0;
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result = new ListEntity(_tmpId,_tmpType,_tmpAlias,_tmpExternalId,_tmpCount,_tmpLastContactETag,_tmpLastDownloadedETag,_tmpSyncMode,_tmpSymmetricSync,_tmpSyncStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Because the query runs only once here, the statement is released in finally with the
      // cursor, rather than left for garbage collection.
      _statement.release();
    }
  }

  @Override
  public List<ListEntity> getLists() {
    final String _sql = "SELECT * FROM List";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This reads every row with no WHERE or ORDER BY, so the order of the returned list is not
    // fixed by the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLastContactETag = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContactETag");
      final int _cursorIndexOfLastDownloadedETag = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDownloadedETag");
      final int _cursorIndexOfSyncMode = CursorUtil.getColumnIndexOrThrow(_cursor, "syncMode");
      final int _cursorIndexOfSymmetricSync = CursorUtil.getColumnIndexOrThrow(_cursor, "symmetricSync");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      // The list is sized from the row count so it does not need to grow. An empty table yields an
      // empty list, never null.
      final List<ListEntity> _result = new ArrayList<ListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final int _tmpCount;
        // count and syncStatus are read with getInt and no isNull check, so a NULL in either
        // column reads as 0.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpLastContactETag;
        _tmpLastContactETag = _cursor.getString(_cursorIndexOfLastContactETag);
        final String _tmpLastDownloadedETag;
        _tmpLastDownloadedETag = _cursor.getString(_cursorIndexOfLastDownloadedETag);
        final String _tmpSyncMode;
        _tmpSyncMode = _cursor.getString(_cursorIndexOfSyncMode);
        final boolean _tmpSymmetricSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSymmetricSync);
        _tmpSymmetricSync = _tmp != 0;
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item = new ListEntity(_tmpId,_tmpType,_tmpAlias,_tmpExternalId,_tmpCount,_tmpLastContactETag,_tmpLastDownloadedETag,_tmpSyncMode,_tmpSymmetricSync,_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ListEntity getUnifiedList() {
    // The type is fixed to 'uab' in the SQL. There is no ORDER BY, so if several rows share that
    // type, which one comes back is not fixed. With none, null is returned.
    final String _sql = "SELECT * FROM List WHERE type = 'uab' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLastContactETag = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContactETag");
      final int _cursorIndexOfLastDownloadedETag = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDownloadedETag");
      final int _cursorIndexOfSyncMode = CursorUtil.getColumnIndexOrThrow(_cursor, "syncMode");
      final int _cursorIndexOfSymmetricSync = CursorUtil.getColumnIndexOrThrow(_cursor, "symmetricSync");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final ListEntity _result;
      // Each field is mapped the same way as in getList, including the nonzero test for
      // symmetricSync.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpLastContactETag;
        _tmpLastContactETag = _cursor.getString(_cursorIndexOfLastContactETag);
        final String _tmpLastDownloadedETag;
        _tmpLastDownloadedETag = _cursor.getString(_cursorIndexOfLastDownloadedETag);
        final String _tmpSyncMode;
        _tmpSyncMode = _cursor.getString(_cursorIndexOfSyncMode);
        final boolean _tmpSymmetricSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSymmetricSync);
        _tmpSymmetricSync = _tmp != 0;
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result = new ListEntity(_tmpId,_tmpType,_tmpAlias,_tmpExternalId,_tmpCount,_tmpLastContactETag,_tmpLastDownloadedETag,_tmpSyncMode,_tmpSymmetricSync,_tmpSyncStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor is closed, since this query runs once per
      // call.
      _statement.release();
    }
  }
}
