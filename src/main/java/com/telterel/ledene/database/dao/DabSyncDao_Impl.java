/*
 * Keeps one lastUpdated value per identifier in the DeviceAbUpdateTimes table. Saving returns a
 * Completable that upserts a single row in a transaction when subscribed. clear empties the table
 * at once on the caller's thread. Reading returns a Single that loads every row into a list at
 * subscription. The three share only the RoomDatabase and the table.
 */
package com.telterel.ledene.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.database.entity.DabSyncTimestamp;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the DeviceAbUpdateTimes rows (one upload timestamp per device address book).
 */
public final class DabSyncDao_Impl implements DabSyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DabSyncTimestamp> __insertionAdapterOfDabSyncTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DabSyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDabSyncTimestamp = new EntityInsertionAdapter<DabSyncTimestamp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a new timestamp for an identifier overwrite the old row when they clash
        // on a unique constraint, instead of throwing.
        return "INSERT OR REPLACE INTO `DeviceAbUpdateTimes` (`identifier`,`lastUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DabSyncTimestamp value) {
        // A null identifier is bound as SQL NULL, because bindString does not accept null.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        // lastUpdated is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(2, value.getLastUpdated());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceAbUpdateTimes";
        return _query;
      }
    };
  }

  @Override
  public Completable saveDabSyncData(final DabSyncTimestamp dab) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The row is committed only if insert returns. An exception skips
        // setTransactionSuccessful, so endTransaction rolls back and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDabSyncTimestamp.insert(dab);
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
    // The delete-all statement is acquired before the transaction and released in finally, so
    // repeated clears reuse one compiled statement.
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
  public Single<List<DabSyncTimestamp>> getAllDabSyncData() {
    final String _sql = "SELECT * FROM DeviceAbUpdateTimes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs when the Single is subscribed. The list returned is never null, so an empty
    // table yields an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<DabSyncTimestamp>>() {
      @Override
      public List<DabSyncTimestamp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          // The list is sized from the row count so it does not need to grow. Rows are added in
          // cursor order, which the query leaves unspecified.
          final List<DabSyncTimestamp> _result = new ArrayList<DabSyncTimestamp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DabSyncTimestamp _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final long _tmpLastUpdated;
            // lastUpdated has no isNull check, so a NULL stored there would read back as 0.
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item = new DabSyncTimestamp(_tmpIdentifier,_tmpLastUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is collected, so every subscription can
        // rerun it.
        _statement.release();
      }
    });
  }
}
