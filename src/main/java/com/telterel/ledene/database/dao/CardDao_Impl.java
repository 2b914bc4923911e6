/*
 * Maps the Card table to CardEntity and back. The insertion adapter writes all nine columns, the
 * deletion adapter matches on id and accountId, and the two queries read rows back column by
 * column into new entities. Queries bind their arguments when the method is called but run only
 * when the returned Maybe or Single is subscribed, so callers choose the thread with subscribeOn.
 * clear is the exception: it runs at once on the calling thread.
 */
package com.telterel.ledene.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.database.entity.CardEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for Card rows, keyed by (id, accountId). Writes return a Completable that runs
 * the statement in its own transaction when subscribed.
 */
public final class CardDao_Impl implements CardDao {
  /**
   * The database every adapter, shared statement and query in this class runs against;
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardEntity> __insertionAdapterOfCardEntity;

  private final EntityDeletionOrUpdateAdapter<CardEntity> __deletionAdapterOfCardEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: saving a card that matches a stored row's key replaces that row instead
    // of failing.
    this.__insertionAdapterOfCardEntity = new EntityInsertionAdapter<CardEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Card` (`id`,`accountId`,`contactId`,`listId`,`picFront`,`picBack`,`tagIds`,`notes`,`teamIds`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardEntity value) {
        // Placeholders 1 to 9 follow the column list in createQuery. Each null field binds SQL
        // NULL, so a card with no notes stores NULL, not an empty string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
        if (value.getPicFront() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicFront());
        }
        if (value.getPicBack() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicBack());
        }
        if (value.getTagIds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagIds());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        if (value.getTeamIds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeamIds());
        }
      }
    };
    // Deletes by both id and accountId, so the same card id under another account is left alone.
    this.__deletionAdapterOfCardEntity = new EntityDeletionOrUpdateAdapter<CardEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Card` WHERE `id` = ? AND `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardEntity value) {
        // A null id or accountId binds NULL, and `id` = NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
      }
    };
    // One compiled statement, handed out and taken back in clear() with acquire and release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Card";
        return _query;
      }
    };
  }

  @Override
  public Completable saveCard(final CardEntity card) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCardEntity.insert(card);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCard(final CardEntity card) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows from handle is dropped, so deleting a card that is not
          // stored still completes normally.
          __deletionAdapterOfCardEntity.handle(card);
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
    // Throws if called inside a suspending Room transaction. Unlike the other writes here, the
    // delete then runs immediately on the caller's thread, not on subscription.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back even when the delete throws, because the release sits in the
      // finally block.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Maybe<CardEntity> getCardForContact(final String accountId, final String contactId) {
    // There is no ORDER BY, so when a contact has several cards under one account, LIMIT 1 keeps
    // whichever matching row SQLite returns first.
    final String _sql = "SELECT * FROM Card WHERE contactId = ? AND accountId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // contactId fills the first placeholder and accountId the second, the reverse of the parameter
    // list, to match the SQL. A null argument binds NULL, which never matches.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // If no row matches, _result stays null, and Maybe.fromCallable turns that into an empty
    // completion rather than an error.
    return Maybe.fromCallable(new Callable<CardEntity>() {
      @Override
      public CardEntity call() throws Exception {
        // getColumnIndexOrThrow fails if the table lacks a named column; the finally block still
        // closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfPicFront = CursorUtil.getColumnIndexOrThrow(_cursor, "picFront");
          final int _cursorIndexOfPicBack = CursorUtil.getColumnIndexOrThrow(_cursor, "picBack");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "teamIds");
          final CardEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpContactId;
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            final String _tmpListId;
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
            final String _tmpPicFront;
            _tmpPicFront = _cursor.getString(_cursorIndexOfPicFront);
            final String _tmpPicBack;
            _tmpPicBack = _cursor.getString(_cursorIndexOfPicBack);
            final String _tmpTagIds;
            _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpTeamIds;
            _tmpTeamIds = _cursor.getString(_cursorIndexOfTeamIds);
            _result = new CardEntity(_tmpId,_tmpAccountId,_tmpContactId,_tmpListId,_tmpPicFront,_tmpPicBack,_tmpTagIds,_tmpNotes,_tmpTeamIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each subscription reruns the query with the arguments bound when the method was called.
      // The statement returns to its pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CardEntity>> getCardsForAccount(final String accountId) {
    final String _sql = "SELECT * FROM Card WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // RxRoom.createSingle emits the list, which is empty rather than an error when the account has
    // no cards.
    return RxRoom.createSingle(new Callable<List<CardEntity>>() {
      @Override
      public List<CardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfPicFront = CursorUtil.getColumnIndexOrThrow(_cursor, "picFront");
          final int _cursorIndexOfPicBack = CursorUtil.getColumnIndexOrThrow(_cursor, "picBack");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "teamIds");
          // Sized from the row count, so the list does not grow while it is filled.
          final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpContactId;
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            final String _tmpListId;
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
            final String _tmpPicFront;
            _tmpPicFront = _cursor.getString(_cursorIndexOfPicFront);
            final String _tmpPicBack;
            _tmpPicBack = _cursor.getString(_cursorIndexOfPicBack);
            final String _tmpTagIds;
            _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final String _tmpTeamIds;
            _tmpTeamIds = _cursor.getString(_cursorIndexOfTeamIds);
            _item = new CardEntity(_tmpId,_tmpAccountId,_tmpContactId,_tmpListId,_tmpPicFront,_tmpPicBack,_tmpTagIds,_tmpNotes,_tmpTeamIds);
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
