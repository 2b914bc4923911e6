/*
 * Records cluster ids in the UpdateEntity table and reads them back through Room over SQLite.
 * Inserts and removals are RxJava Completables, each run in its own transaction when subscribed.
 * The full list and the count are Singles. The single-id lookup is a Maybe, so an absent id is not
 * an error. clear runs at once on the calling thread. The constructor prepares an insert adapter,
 * a delete adapter and a shared clear-all statement on one RoomDatabase.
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

import com.telterel.ledene.database.entity.UpdateEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for UpdateEntity rows: the ids of clusters with a pending contact update.
 */
public final class UpdateDao_Impl implements UpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpdateEntity> __insertionAdapterOfUpdateEntity;

  private final EntityDeletionOrUpdateAdapter<UpdateEntity> __deletionAdapterOfUpdateEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateEntity = new EntityInsertionAdapter<UpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `UpdateEntity` (`clusterId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateEntity value) {
        // Binds clusterId as SQL NULL when it is null; otherwise it is bound as text.
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
      }
    };
    this.__deletionAdapterOfUpdateEntity = new EntityDeletionOrUpdateAdapter<UpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on clusterId alone, the only column of the table.
        return "DELETE FROM `UpdateEntity` WHERE `clusterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateEntity value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUpdate(final UpdateEntity update) {
    // Deferred until subscription; the transaction rolls the insert back if it throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUpdateEntity.insert(update);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUpdates(final List<UpdateEntity> updates) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction: one failure undoes every earlier row. An
          // empty list commits nothing and the Completable completes.
          __insertionAdapterOfUpdateEntity.insert(updates);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeUpdate(final UpdateEntity update) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose clusterId equals the given one. If none matches, zero rows
          // change and the Completable still completes.
          __deletionAdapterOfUpdateEntity.handle(update);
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
    // Checks the calling thread's transaction state before this blocking delete begins.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Drops every pending entry in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement goes back even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<UpdateEntity>> getUpdates() {
    final String _sql = "SELECT * FROM UpdateEntity";
    // Zero arguments: the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UpdateEntity>>() {
      @Override
      public List<UpdateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          // An empty table gives an empty list, and the Single succeeds with it.
          final List<UpdateEntity> _result = new ArrayList<UpdateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpdateEntity _item;
            final String _tmpClusterId;
            _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
            _item = new UpdateEntity(_tmpClusterId);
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
  public Maybe<UpdateEntity> getUpdate(final String clusterId) {
    // There is no LIMIT: moveToFirst below reads only the first matching row and ignores any
    // others.
    final String _sql = "SELECT * FROM UpdateEntity WHERE clusterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clusterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clusterId);
    }
    // Maybe.fromCallable completes empty when the callable returns null. A missing clusterId, or a
    // null one that matches nothing, ends without a value and without an error, unlike the Single
    // lookups.
    return Maybe.fromCallable(new Callable<UpdateEntity>() {
      @Override
      public UpdateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
          final UpdateEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpClusterId;
            _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
            _result = new UpdateEntity(_tmpClusterId);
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
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getUpdateCount() {
    final String _sql = "SELECT COUNT(*) FROM UpdateEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) answers with one row whose column 0 holds the count. For example, three
          // stored ids give 3.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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
        // Returns the pooled query only at garbage collection, so every subscription reuses the
        // same query.
        _statement.release();
      }
    });
  }
}
