/*
 * Stores queued events in the QueuedEvent table and reads them back. Each event is a numeric id
 * plus a JSON payload kept as a blob. The constructor builds one insert adapter and two reusable
 * delete statements; each write method binds values into one of them and runs it in its own
 * transaction. saveEvent and getEvents return RxJava types whose database work runs only when they
 * are subscribed. deleteEvent and clear block the calling thread until the delete has committed.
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

import com.telterel.ledene.database.entity.QueuedEventEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for QueuedEvent rows. An event saved with id 0 gets the next AUTOINCREMENT id.
 */
public final class QueuedEventDao_Impl implements QueuedEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueuedEventEntity> __insertionAdapterOfQueuedEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Statements are built once for each DAO instance and reused by every call. Each use pairs
   * acquire with release, so the compiled SQL can be handed out again.
   */
  public QueuedEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueuedEventEntity = new EntityInsertionAdapter<QueuedEventEntity>(__db) {
      @Override
      public String createQuery() {
        // A nonzero id is kept as given, and OR REPLACE overwrites any row that already has that
        // id instead of failing.
        return "INSERT OR REPLACE INTO `QueuedEvent` (`id`,`json`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueuedEventEntity value) {
        stmt.bindLong(1, value.getId());
        // A null payload is stored as SQL NULL, not as an empty blob, and getEvents hands it back
        // as null.
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QueuedEvent WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QueuedEvent";
        return _query;
      }
    };
  }

  @Override
  public Completable saveEvent(final QueuedEventEntity event) {
    // Calling saveEvent writes nothing by itself; the insert happens on subscription, on whatever
    // scheduler the caller picks, and again on each further subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the insert back.
        try {
          __insertionAdapterOfQueuedEventEntity.insert(event);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteEvent(final long id) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens even when the delete throws, so the shared statement is not left locked.
      __preparedStmtOfDeleteEvent.release(_stmt);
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
  public Single<List<QueuedEventEntity>> getEvents() {
    final String _sql = "SELECT * FROM QueuedEvent";
    // The query is acquired when getEvents is called, not on subscription. It is released only in
    // finalize below, so one Single can be subscribed many times with the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<QueuedEventEntity>>() {
      @Override
      public List<QueuedEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          // The list is sized from the row count. An empty table gives an empty list, not an
          // error.
          final List<QueuedEventEntity> _result = new ArrayList<QueuedEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QueuedEventEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final byte[] _tmpJson;
            _tmpJson = _cursor.getBlob(_cursorIndexOfJson);
            _item = new QueuedEventEntity(_tmpId,_tmpJson);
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
