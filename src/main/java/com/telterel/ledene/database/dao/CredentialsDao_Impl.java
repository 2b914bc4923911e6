/*
 * Stores, deletes and looks up rows of the Credentials table through one RoomDatabase. The
 * constructor builds an insert adapter, a delete-by-scope adapter and a shared delete-all
 * statement once, and the methods reuse them. Saving and removing return Completables whose work
 * runs only when subscribed, each in its own transaction. clear runs at once on the caller's
 * thread. The lookup returns a Maybe that queries at subscription and maps at most one row back
 * into a CredentialsEntity.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.database.entity.CredentialsEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Data access for Credentials rows, one per scope.
 */
public final class CredentialsDao_Impl implements CredentialsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CredentialsEntity> __insertionAdapterOfCredentialsEntity;

  private final EntityDeletionOrUpdateAdapter<CredentialsEntity> __deletionAdapterOfCredentialsEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CredentialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentialsEntity = new EntityInsertionAdapter<CredentialsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a save that clashes with an existing row on a unique constraint
        // overwrites that row instead of failing, so repeated saves act as upserts.
        return "INSERT OR REPLACE INTO `Credentials` (`scope`,`accessToken`,`accessTokenExpiration`,`refreshToken`,`refreshTokenExpiration`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CredentialsEntity value) {
        // Placeholders are bound by position in the column order of the query above. Null strings
        // go in as SQL NULL, since bindString does not accept null.
        if (value.getScope() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScope());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        // The access token expiration is a primitive long, so it is always bound as a number.
        stmt.bindLong(3, value.getAccessTokenExpiration());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
        // A missing refresh expiration is stored as NULL, which the reader turns back into a null
        // Long rather than 0.
        if (value.getRefreshTokenExpiration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRefreshTokenExpiration());
        }
      }
    };
    this.__deletionAdapterOfCredentialsEntity = new EntityDeletionOrUpdateAdapter<CredentialsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only scope is matched, so the other fields of the passed entity do not matter. A scope
        // with no row deletes nothing and raises no error.
        return "DELETE FROM `Credentials` WHERE `scope` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CredentialsEntity value) {
        if (value.getScope() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScope());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Credentials";
        return _query;
      }
    };
  }

  @Override
  public Completable saveCredentials(final CredentialsEntity credentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, endTransaction runs without setTransactionSuccessful, so the write
        // rolls back and the Completable signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCredentialsEntity.insert(credentials);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeCredentials(final CredentialsEntity credentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the delete statement bound with this entity's scope, inside the same
          // commit-or-rollback pattern as save.
          __deletionAdapterOfCredentialsEntity.handle(credentials);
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
    // Runs synchronously, unlike save and remove. The shared statement is released in finally
    // after the transaction ends, so a later clear can reuse it.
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
  public Maybe<CredentialsEntity> getCredentialsForScope(final String scope) {
    final String _sql = "SELECT * FROM Credentials WHERE scope = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null scope binds NULL, and scope = NULL matches no row in SQL, so the Maybe then completes
    // empty.
    if (scope == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scope);
    }
    // Arguments are bound now, but the query runs on each subscription, so subscribing again
    // rereads current data.
    return Maybe.fromCallable(new Callable<CredentialsEntity>() {
      @Override
      public CredentialsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExpiration");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfRefreshTokenExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenExpiration");
          final CredentialsEntity _result;
          // Only the first row is mapped. With no row _result stays null, which Maybe.fromCallable
          // turns into an empty completion rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final long _tmpAccessTokenExpiration;
            _tmpAccessTokenExpiration = _cursor.getLong(_cursorIndexOfAccessTokenExpiration);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final Long _tmpRefreshTokenExpiration;
            // This is checked explicitly because getLong on a NULL column yields 0, which would
            // turn an unset refresh expiration into a real-looking value.
            if (_cursor.isNull(_cursorIndexOfRefreshTokenExpiration)) {
              _tmpRefreshTokenExpiration = null;
            } else {
              _tmpRefreshTokenExpiration = _cursor.getLong(_cursorIndexOfRefreshTokenExpiration);
            }
            _result = new CredentialsEntity(_tmpScope,_tmpAccessToken,_tmpAccessTokenExpiration,_tmpRefreshToken,_tmpRefreshTokenExpiration);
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
        // The bound query is released only when this callable is garbage collected, so it stays
        // usable for every subscription.
        _statement.release();
      }
    });
  }
}
