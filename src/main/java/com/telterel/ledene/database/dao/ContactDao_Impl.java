/*
 * Moves contacts between ContactEntity objects and the SQLite table Contact through Room. Writes
 * go through insertion and deletion adapters or reusable shared statements, and each write runs in
 * its own transaction that is marked successful only after the statement finishes. Reads bind
 * their arguments into a pooled RoomSQLiteQuery, walk the cursor and rebuild each entity column by
 * column. They then close the cursor and release the query in a finally block. Every method works
 * on the one RoomDatabase given to the constructor, and the adapters and shared statements built
 * there are reused across calls.
 */
package com.telterel.ledene.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.common.model.ContactRef;
import com.telterel.ledene.database.entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for Contact rows, keyed by (id, listId). Every call runs synchronously on the
 * caller's thread.
 */
public final class ContactDao_Impl implements ContactDao {
  /**
   * The handle that every query, statement and transaction in this class runs against; the
   * constructor also hands it to each adapter and shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement; its bind method fills the six columns in the same order as the
   * column list in its query.
   */
  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  /**
   * Deletion adapter that reads only id and listId from the entity it is given, so the entity's
   * other fields have no effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<ContactEntity> __deletionAdapterOfContactEntity;

  /**
   * Shared statement that is acquired and released around each call, so one compiled statement can
   * be reused instead of being rebuilt every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactsFromList;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only creates the adapter and statement objects and runs no SQL, so construction does not touch
   * the table.
   */
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the insert would break a unique or primary key constraint,
        // SQLite removes the clashing row and inserts this one, so saving an existing contact
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Contact` (`id`,`listId`,`clusterId`,`updatedAt`,`isDeleted`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // Parameter indexes 1 to 6 must match the column order above; a null string is bound as
        // SQL NULL rather than rejected.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClusterId());
        }
        // Stored exactly as given, including -1, which getUnsyncedContacts matches as a separate
        // case.
        stmt.bindLong(4, value.getUpdatedAt());
        final int _tmp;
        // The boolean is stored as 1 or 0 because SQLite has no boolean type; reads turn any
        // nonzero value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // A null byte array becomes NULL in the data column, and reads hand it back as null.
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getData());
        }
      }
    };
    this.__deletionAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // Both keys must match, so a contact with the same id in a different list is left in
        // place.
        return "DELETE FROM `Contact` WHERE `id` = ? AND `listId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // If id or listId is null, NULL is bound, and `= NULL` is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
      }
    };
    this.__preparedStmtOfDeleteContactsFromList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contact WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
  }

  @Override
  public void saveContact(final ContactEntity contact) {
    // Fails fast if the call is made inside a suspending Room transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached, so an exception thrown
    // by the insert rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveContacts(final List<ContactEntity> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so if any row throws, none of the rows
      // are kept.
      __insertionAdapterOfContactEntity.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContact(final ContactEntity contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is discarded here, so deleting a
      // missing contact passes silently.
      __deletionAdapterOfContactEntity.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContacts(final List<ContactEntity> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the list is deleted by its own id and listId, and all of the deletes commit
      // or roll back together.
      __deletionAdapterOfContactEntity.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactsFromList(final String listId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which must be handed back through release once the call
    // is done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactsFromList.acquire();
    int _argIndex = 1;
    // A null listId binds NULL, which `listId = ?` never matches, so no rows are deleted.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteContactsFromList.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so this removes every row in every list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void deleteContactsByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on id alone, so a listed id is removed from every list that holds it, unlike
    // deleteContact.
    _stringBuilder.append("DELETE FROM Contact WHERE id IN (");
    // A null list throws a NullPointerException here, before any statement is compiled or any
    // transaction starts.
    final int _inputSize = ids.size();
    // Adds one placeholder per id. For example, three ids give "DELETE FROM Contact WHERE id IN
    // (?,?,?)", and the bind loop below walks the same list, so the number of placeholders matches
    // the number of arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the SQL text changes with the list size, so it cannot
    // be a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which IN never matches, so it removes nothing but still fills
      // its slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ContactEntity getContact(final String contactId, final String listId) {
    final String _sql = "SELECT * FROM Contact WHERE id = ? AND listId = ?";
    // Takes a pooled query object with two argument slots; it is handed back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query with no cursor copy and no cancellation signal; the cursor must be
    // closed before the query is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no such column; each index is looked up once and then reused for
      // every row read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final ContactEntity _result;
      // Only the first row is read; when no row matches, moveToFirst returns false and the method
      // returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpListId;
        _tmpListId = _cursor.getString(_cursorIndexOfListId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Reverses the 1/0 storage: 1 gives true, 0 gives false, and any other nonzero value also
        // gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final byte[] _tmpData;
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _result = new ContactEntity(_tmpId,_tmpListId,_tmpClusterId,_tmpUpdatedAt,_tmpIsDeleted,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query released second, both in finally, so they are
      // freed on success and on exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactEntity getContactForCluster(final String clusterId, final String listId) {
    // Several contacts can share a clusterId in one list, and without ORDER BY, SQL does not
    // define which of them LIMIT 1 keeps.
    final String _sql = "SELECT * FROM Contact WHERE clusterId = ? AND listId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clusterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clusterId);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The guard runs after binding but before any database access, so a misplaced call fails
    // before the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final ContactEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpListId;
        _tmpListId = _cursor.getString(_cursorIndexOfListId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final byte[] _tmpData;
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _result = new ContactEntity(_tmpId,_tmpListId,_tmpClusterId,_tmpUpdatedAt,_tmpIsDeleted,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactEntity> getContactsForList(final String listId) {
    // A listId with no rows gives an empty list, never null; a null listId also gives an empty
    // list because `= NULL` never matches.
    final String _sql = "SELECT * FROM Contact WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Presized to the row count so adding the rows never has to grow the list.
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpListId;
        _tmpListId = _cursor.getString(_cursorIndexOfListId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final byte[] _tmpData;
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _item = new ContactEntity(_tmpId,_tmpListId,_tmpClusterId,_tmpUpdatedAt,_tmpIsDeleted,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactRef> getContactIdsForList(final String listId) {
    // Selects only the key columns, so the data blob is not read when only references are needed.
    final String _sql = "SELECT id, listId FROM Contact WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final List<ContactRef> _result = new ArrayList<ContactRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRef _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpListId;
        _tmpListId = _cursor.getString(_cursorIndexOfListId);
        // Each reference carries just the two keys that together pick out one contact row.
        _item = new ContactRef(_tmpId,_tmpListId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactEntity> getContactsForCluster(final String clusterId) {
    // Unlike getContactForCluster, this returns every matching row from every list, not one row
    // from one list.
    final String _sql = "SELECT * FROM Contact WHERE clusterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clusterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clusterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpListId;
        _tmpListId = _cursor.getString(_cursorIndexOfListId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final byte[] _tmpData;
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _item = new ContactEntity(_tmpId,_tmpListId,_tmpClusterId,_tmpUpdatedAt,_tmpIsDeleted,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactRef> getContactIdsForCluster(final String clusterId) {
    // Returns the keys of every row in the cluster across all lists, in whatever order SQLite
    // yields them.
    final String _sql = "SELECT id, listId FROM Contact WHERE clusterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clusterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clusterId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final List<ContactRef> _result = new ArrayList<ContactRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactRef _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpListId;
        _tmpListId = _cursor.getString(_cursorIndexOfListId);
        _item = new ContactRef(_tmpId,_tmpListId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactEntity> getUnsyncedContacts(final long lastSyncTime) {
    // Returns rows whose updatedAt is exactly -1, plus rows updated strictly after lastSyncTime.
    // With lastSyncTime 100, rows with updatedAt -1 or 150 are returned, while rows with 100 or 50
    // are not.
    final String _sql = "SELECT * FROM Contact WHERE updatedAt = -1 OR updatedAt > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long with no null check, since the primitive parameter cannot be null.
    _statement.bindLong(_argIndex, lastSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpListId;
        _tmpListId = _cursor.getString(_cursorIndexOfListId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final byte[] _tmpData;
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _item = new ContactEntity(_tmpId,_tmpListId,_tmpClusterId,_tmpUpdatedAt,_tmpIsDeleted,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM Contact";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the fallback to 0 applies only if no row comes
      // back at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean containsContact(final String id, final String listId) {
    // EXISTS stops at the first match and the CASE turns the result into 1 or 0, so this never
    // loads the row itself.
    final String _sql = "SELECT CASE WHEN EXISTS (SELECT * FROM Contact WHERE id = ? AND listId = ?) THEN 1 ELSE 0 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The single 1/0 cell becomes the boolean result; a missing row counts as false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
