/*
 * Saves, clears and looks up rows of the InboxInfo table through one RoomDatabase. A save returns
 * a Completable that upserts one entity in its own transaction once subscribed. clear deletes
 * every row synchronously using a shared statement built in the constructor. getInboxInfo binds
 * the book id immediately but queries only when its Maybe is subscribed, yielding at most one
 * mapped InboxInfoEntity or completing empty.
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

import com.telterel.ledene.database.entity.InboxInfoEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Data access for InboxInfo rows, one per book id.
 */
public final class InboxInfoDao_Impl implements InboxInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxInfoEntity> __insertionAdapterOfInboxInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public InboxInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxInfoEntity = new EntityInsertionAdapter<InboxInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that clashes on a unique constraint, so saving the
        // same book again updates it in place instead of failing.
        return "INSERT OR REPLACE INTO `InboxInfo` (`bookId`,`accountId`,`status`,`boundSource`,`externalAccount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxInfoEntity value) {
        // Each nullable string column is bound as SQL NULL when absent, because bindString does
        // not accept null.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        // accountId is a primitive long and is always bound as a number.
        stmt.bindLong(2, value.getAccountId());
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getBoundSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBoundSource());
        }
        if (value.getExternalAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExternalAccount());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InboxInfo";
        return _query;
      }
    };
  }

  @Override
  public Completable saveInboxInfo(final InboxInfoEntity inboxInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Commit happens only when insert succeeds. On an exception, endTransaction rolls back
        // without setTransactionSuccessful, and the Completable reports the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInboxInfoEntity.insert(inboxInfo);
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
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired, run in a transaction, and released in finally after
    // endTransaction, so the next clear can reuse it.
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
  public Maybe<InboxInfoEntity> getInboxInfo(final String bookId) {
    // LIMIT 1 caps the result at one row. A null bookId binds NULL, which equals nothing in SQL,
    // so the Maybe completes empty.
    final String _sql = "SELECT * FROM InboxInfo WHERE bookId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The work is deferred: the query runs per subscription against current data, not when
    // getInboxInfo is called.
    return Maybe.fromCallable(new Callable<InboxInfoEntity>() {
      @Override
      public InboxInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before reading. CursorUtil.getColumnIndexOrThrow
          // throws if the table lacks one of these columns.
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBoundSource = CursorUtil.getColumnIndexOrThrow(_cursor, "boundSource");
          final int _cursorIndexOfExternalAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAccount");
          final InboxInfoEntity _result;
          // With no matching row _result is null, which Maybe.fromCallable reports as an empty
          // completion, not an error.
          if(_cursor.moveToFirst()) {
            final String _tmpBookId;
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            final long _tmpAccountId;
            // There is no isNull check here, so a NULL accountId would read back as 0.
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpBoundSource;
            _tmpBoundSource = _cursor.getString(_cursorIndexOfBoundSource);
            final String _tmpExternalAccount;
            _tmpExternalAccount = _cursor.getString(_cursorIndexOfExternalAccount);
            _result = new InboxInfoEntity(_tmpBookId,_tmpAccountId,_tmpStatus,_tmpBoundSource,_tmpExternalAccount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when the callable is garbage collected, keeping it
        // valid across subscriptions.
        _statement.release();
      }
    });
  }
}
