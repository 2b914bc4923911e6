/*
 * Stores and reads TeamMember rows through Room over SQLite. Saves return RxJava Completables,
 * lookups return Singles, and the two clears are blocking calls. The constructor builds one insert
 * adapter and two shared delete statements on the same RoomDatabase, and every method runs against
 * that database. Nothing touches the database when a Completable or Single is created: the work
 * runs on each subscription. clearTeamMembers and clear run at once on the calling thread. Each
 * write runs inside its own transaction, so a write that throws leaves the table as it was.
 */
package com.telterel.ledene.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.model.team.TeamMember;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for TeamMember rows, keyed by (teamId, accountId).
 */
public final class TeamMemberDao_Impl implements TeamMemberDao {
  /**
   * The one database that every adapter, shared statement, query and transaction in this class
   * uses.
   */
  private final RoomDatabase __db;

  /**
   * On a uniqueness conflict, SQLite's INSERT OR REPLACE deletes the existing row and writes the
   * new one. Saving the same member twice therefore overwrites name, email, photo and role instead
   * of failing.
   */
  private final EntityInsertionAdapter<TeamMember> __insertionAdapterOfTeamMember;

  /**
   * A shared statement handed out by acquire and given back by release. clearTeamMembers must
   * release it on every path, including when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTeamMembers;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TeamMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamMember = new EntityInsertionAdapter<TeamMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TeamMember` (`teamId`,`accountId`,`name`,`email`,`photo`,`role`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamMember value) {
        if (value.getTeamId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeamId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getRole() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRole());
        }
      }
    };
    this.__preparedStmtOfClearTeamMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TeamMember WHERE teamId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TeamMember";
        return _query;
      }
    };
  }

  @Override
  public Completable saveTeamMember(final TeamMember member) {
    // Completable.fromCallable defers the insert until subscription and reruns it for each
    // subscriber. The callable returns null because Void has no value, and the Completable then
    // simply completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back. The subscriber gets the error and the table is unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTeamMember.insert(member);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveTeamMembers(final TeamMember... members) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Every member goes through one transaction. With three members where the third insert
          // throws, the first two are rolled back as well. An empty array commits an empty
          // transaction and the Completable completes.
          __insertionAdapterOfTeamMember.insert(members);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void clearTeamMembers(final String teamId) {
    // Checks the calling thread's transaction state before this blocking delete begins.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTeamMembers.acquire();
    int _argIndex = 1;
    // With NULL bound, "teamId = ?" is never true in SQL. So clearTeamMembers(null) deletes
    // nothing; it does not remove rows whose teamId is null.
    if (teamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teamId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction in the finally block, so the shared statement is returned even
      // when executeUpdateDelete throws.
      __preparedStmtOfClearTeamMembers.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Removes every member of every team in one statement inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<TeamMember>> getMembersFromTeam(final String teamId) {
    final String _sql = "SELECT * FROM TeamMember WHERE teamId = ?";
    // Takes a query from Room's pool with room for one argument. The argument is bound here, once,
    // so every subscription to the returned Single reruns the query with this same teamId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    return RxRoom.createSingle(new Callable<List<TeamMember>>() {
      @Override
      public List<TeamMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves column positions by name once, before the row loop. A column missing from the
          // result throws here instead of reading the wrong column.
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          // The list is pre-sized to the row count. A team with no members, or a null teamId,
          // gives an empty list, and the Single succeeds with it.
          final List<TeamMember> _result = new ArrayList<TeamMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamMember _item;
            final String _tmpTeamId;
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            _item = new TeamMember(_tmpTeamId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhoto,_tmpRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor in finally, so it is released on success and when reading a row
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query back to the pool only when this callable is garbage-collected. Until
        // then, later subscriptions can reuse the bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Single<TeamMember> getMember(final String memberId, final String teamId) {
    // teamId is bound to the first placeholder and memberId to the second, the reverse of the
    // parameter order. LIMIT 1 means at most one row is read.
    final String _sql = "SELECT * FROM TeamMember WHERE teamId = ? AND accountId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    _argIndex = 2;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    return RxRoom.createSingle(new Callable<TeamMember>() {
      @Override
      public TeamMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final TeamMember _result;
          // moveToFirst is false when no row matches both keys; _result then stays null and is
          // handled below.
          if(_cursor.moveToFirst()) {
            final String _tmpTeamId;
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            _result = new TeamMember(_tmpTeamId,_tmpAccountId,_tmpName,_tmpEmail,_tmpPhoto,_tmpRole);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so a missing row becomes an error. For example,
          // getMember("a1", "t1") with no such row fails with EmptyResultSetException instead of
          // succeeding empty.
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
        _statement.release();
      }
    });
  }
}
