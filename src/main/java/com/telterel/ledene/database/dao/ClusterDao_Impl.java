/*
 * Maps the Cluster table to ClusterEntity. Plain text columns, four dates held as longs, a status
 * held as text, and two nested objects spread over prefixed columns are bound on insert and
 * rebuilt on read. Writes wrap their statement in a transaction that begins when the returned
 * Completable is subscribed. Reads build and bind their statement when called and run it on
 * subscription, while clear runs at once on the caller's thread. The insert binding, both entity
 * readers and ClusterEntity's constructor order describe the same 24 columns, so a change to the
 * table has to reach all of them together.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.database.JsonConverters;
import com.telterel.ledene.database.entity.ClusterEntity;
import com.telterel.ledene.model.contact.FCContact;
import com.telterel.ledene.model.contact.FCName;
import com.telterel.ledene.model.contact.FCOrganization;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Data access for Cluster rows. The name_ and job_ columns hold the embedded FCName and
 * FCOrganization; dates and the card status go through JsonConverters.
 */
public final class ClusterDao_Impl implements ClusterDao {
  /**
   * The database every adapter, shared statement and query in this class runs against; each write
   * begins and ends its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClusterEntity> __insertionAdapterOfClusterEntity;

  private final EntityDeletionOrUpdateAdapter<ClusterEntity> __deletionAdapterOfClusterEntity;

  /**
   * One compiled statement, handed out and taken back in clear() with acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ClusterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClusterEntity = new EntityInsertionAdapter<ClusterEntity>(__db) {
      @Override
      public String createQuery() {
        // 24 placeholders, one per listed column, filled by bind below in this order; REPLACE
        // overwrites a stored row whose key conflicts, such as one with the same id.
        return "INSERT OR REPLACE INTO `Cluster` (`id`,`phone`,`email`,`photo`,`favoriteIndex`,`created`,`received`,`updated`,`lastContacted`,`businessCardStatus`,`businessCardEtcMillis`,`name_givenName`,`name_familyName`,`name_middleName`,`name_honorificPrefix`,`name_honorificSuffix`,`name_nickname`,`job_name`,`job_title`,`job_department`,`job_jobDescription`,`job_startDate`,`job_endDate`,`job_location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClusterEntity value) {
        // Columns 1 to 5 are bound as strings; favoriteIndex is a String on the entity and is
        // stored as one.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        if (value.getFavoriteIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFavoriteIndex());
        }
        // Each date is converted before binding. A null date gives a null Long and so a NULL
        // column; for example, a cluster with no lastContacted keeps that column NULL.
        final Long _tmp;
        _tmp = JsonConverters.dateTimeToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = JsonConverters.dateTimeToLong(value.getReceived());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = JsonConverters.dateTimeToLong(value.getUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = JsonConverters.dateTimeToLong(value.getLastContacted());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        // A null status is stored as NULL; otherwise the converter's text is bound.
        final String _tmp_4;
        _tmp_4 = JsonConverters.cardStatusToString(value.getBusinessCardStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        // Already a Long, so it is bound with no conversion.
        if (value.getBusinessCardEtcMillis() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBusinessCardEtcMillis());
        }
        // A null name writes NULL into all six name columns, placeholders 12 to 17, which the
        // readers turn back into a null name.
        final FCName _tmpName = value.getName();
        if(_tmpName != null) {
          if (_tmpName.getGivenName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpName.getGivenName());
          }
          if (_tmpName.getFamilyName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpName.getFamilyName());
          }
          if (_tmpName.getMiddleName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpName.getMiddleName());
          }
          if (_tmpName.getHonorificPrefix() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpName.getHonorificPrefix());
          }
          if (_tmpName.getHonorificSuffix() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpName.getHonorificSuffix());
          }
          if (_tmpName.getNickname() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpName.getNickname());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The job object follows the same scheme over placeholders 18 to 24, with seven NULLs when
        // it is null.
        final FCOrganization _tmpJob = value.getJob();
        if(_tmpJob != null) {
          if (_tmpJob.getName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpJob.getName());
          }
          if (_tmpJob.getTitle() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpJob.getTitle());
          }
          if (_tmpJob.getDepartment() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpJob.getDepartment());
          }
          if (_tmpJob.getJobDescription() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpJob.getJobDescription());
          }
          if (_tmpJob.getStartDate() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpJob.getStartDate());
          }
          if (_tmpJob.getEndDate() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpJob.getEndDate());
          }
          if (_tmpJob.getLocation() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpJob.getLocation());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Deletes by id alone, unlike the Card deletion; the other fields of the passed entity are
    // ignored.
    this.__deletionAdapterOfClusterEntity = new EntityDeletionOrUpdateAdapter<ClusterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Cluster` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClusterEntity value) {
        // A null id binds NULL, which never equals any id, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Cluster";
        return _query;
      }
    };
  }

  /**
   * Writes one row in its own transaction; saveClusters writes a whole list in one.
   */
  @Override
  public Completable saveCluster(final ClusterEntity cluster) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClusterEntity.insert(cluster);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveClusters(final List<ClusterEntity> clusters) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All clusters go in one transaction. If any insert throws, setTransactionSuccessful is
          // skipped and endTransaction rolls back the whole list, so either every row is written
          // or none is. An empty list commits a transaction that changes nothing.
          __insertionAdapterOfClusterEntity.insert(clusters);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCluster(final ClusterEntity cluster) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped, so deleting an unknown id completes normally.
          __deletionAdapterOfClusterEntity.handle(cluster);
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
    // Throws if called inside a suspending Room transaction. Otherwise the delete runs at once on
    // the calling thread, and the statement goes back in the finally block even when it throws.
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
  public Maybe<ClusterEntity> getCluster(final String clusterId) {
    // No LIMIT here; if several rows matched, moveToFirst below keeps only the first.
    final String _sql = "SELECT * FROM Cluster WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clusterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clusterId);
    }
    // When no row matches, _result stays null, and Maybe.fromCallable completes empty rather than
    // emitting an error.
    return Maybe.fromCallable(new Callable<ClusterEntity>() {
      @Override
      public ClusterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their position in the table does not matter; a missing
          // column throws, and the finally block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLastContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContacted");
          final int _cursorIndexOfBusinessCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardStatus");
          final int _cursorIndexOfBusinessCardEtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardEtcMillis");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_givenName");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_familyName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_middleName");
          final int _cursorIndexOfHonorificPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "name_honorificPrefix");
          final int _cursorIndexOfHonorificSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "name_honorificSuffix");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name_nickname");
          // _cursorIndexOfName_1 is job_name, kept apart from the person's name_ columns.
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "job_department");
          final int _cursorIndexOfJobDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "job_jobDescription");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "job_startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "job_endDate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_location");
          final ClusterEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpFavoriteIndex;
            _tmpFavoriteIndex = _cursor.getString(_cursorIndexOfFavoriteIndex);
            final DateTime _tmpCreated;
            final Long _tmp;
            // A NULL cell becomes a null Long before conversion. Reading it with getLong would
            // give 0 instead, which as epoch milliseconds is the start of 1970.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = JsonConverters.longToDateTime(_tmp);
            final DateTime _tmpReceived;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceived)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfReceived);
            }
            _tmpReceived = JsonConverters.longToDateTime(_tmp_1);
            final DateTime _tmpUpdated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = JsonConverters.longToDateTime(_tmp_2);
            final DateTime _tmpLastContacted;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastContacted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastContacted);
            }
            _tmpLastContacted = JsonConverters.longToDateTime(_tmp_3);
            final FCContact.FCCardStatus _tmpBusinessCardStatus;
            final String _tmp_4;
            // getString returns null for a NULL cell, and the converter receives that null as it
            // is.
            _tmp_4 = _cursor.getString(_cursorIndexOfBusinessCardStatus);
            _tmpBusinessCardStatus = JsonConverters.stringToCardStatus(_tmp_4);
            final Long _tmpBusinessCardEtcMillis;
            // Same NULL check for the plain Long column, so a missing value stays null rather than
            // 0.
            if (_cursor.isNull(_cursorIndexOfBusinessCardEtcMillis)) {
              _tmpBusinessCardEtcMillis = null;
            } else {
              _tmpBusinessCardEtcMillis = _cursor.getLong(_cursorIndexOfBusinessCardEtcMillis);
            }
            final FCName _tmpName;
            // An FCName is built if at least one of its six columns is non-NULL. A row with only
            // name_nickname set gives an FCName whose other five fields are null, while a row with
            // all six NULL gives a null name. An FCName saved with every field null therefore
            // reads back as null.
            if (! (_cursor.isNull(_cursorIndexOfGivenName) && _cursor.isNull(_cursorIndexOfFamilyName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfHonorificPrefix) && _cursor.isNull(_cursorIndexOfHonorificSuffix) && _cursor.isNull(_cursorIndexOfNickname))) {
              final String _tmpGivenName;
              _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
              final String _tmpFamilyName;
              _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
              final String _tmpMiddleName;
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpHonorificPrefix;
              _tmpHonorificPrefix = _cursor.getString(_cursorIndexOfHonorificPrefix);
              final String _tmpHonorificSuffix;
              _tmpHonorificSuffix = _cursor.getString(_cursorIndexOfHonorificSuffix);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpName = new FCName(_tmpGivenName,_tmpFamilyName,_tmpMiddleName,_tmpHonorificPrefix,_tmpHonorificSuffix,_tmpNickname);
            }  else  {
              _tmpName = null;
            }
            final FCOrganization _tmpJob;
            // The same rule over the seven job columns decides whether the job is null.
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDepartment) && _cursor.isNull(_cursorIndexOfJobDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfLocation))) {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDepartment;
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
              final String _tmpJobDescription;
              _tmpJobDescription = _cursor.getString(_cursorIndexOfJobDescription);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpEndDate;
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              final String _tmpLocation;
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              _tmpJob = new FCOrganization(_tmpName_1,_tmpTitle,_tmpDepartment,_tmpJobDescription,_tmpStartDate,_tmpEndDate,_tmpLocation);
            }  else  {
              _tmpJob = null;
            }
            // The constructor order differs from the column order: the name follows id, and the
            // job sits between photo and favoriteIndex.
            _result = new ClusterEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpJob,_tmpFavoriteIndex,_tmpCreated,_tmpReceived,_tmpUpdated,_tmpLastContacted,_tmpBusinessCardStatus,_tmpBusinessCardEtcMillis);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object returns to its pool only when this callable is garbage collected; until
      // then each subscription reruns the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ClusterEntity>> getClusters(final List<String> clusterIds) {
    // The IN list is sized for this call: for three ids the SQL ends with IN (?,?,?), and the ids
    // are bound to arguments 1 to 3 in list order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Cluster WHERE id IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is built and bound when getClusters is called, so later changes to the
    // clusterIds list do not affect the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : clusterIds) {
      // A null id binds NULL, which matches no row in an IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // RxRoom.createSingle emits the list, which is empty rather than an error when no id matches.
    return RxRoom.createSingle(new Callable<List<ClusterEntity>>() {
      @Override
      public List<ClusterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLastContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContacted");
          final int _cursorIndexOfBusinessCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardStatus");
          final int _cursorIndexOfBusinessCardEtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardEtcMillis");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_givenName");
          final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_familyName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_middleName");
          final int _cursorIndexOfHonorificPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "name_honorificPrefix");
          final int _cursorIndexOfHonorificSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "name_honorificSuffix");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name_nickname");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "job_department");
          final int _cursorIndexOfJobDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "job_jobDescription");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "job_startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "job_endDate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_location");
          // Rows come in the database's order, not in the order of clusterIds. Ids with no row are
          // left out, and an id given twice still yields one row.
          final List<ClusterEntity> _result = new ArrayList<ClusterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClusterEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final String _tmpFavoriteIndex;
            _tmpFavoriteIndex = _cursor.getString(_cursorIndexOfFavoriteIndex);
            final DateTime _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = JsonConverters.longToDateTime(_tmp);
            final DateTime _tmpReceived;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReceived)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfReceived);
            }
            _tmpReceived = JsonConverters.longToDateTime(_tmp_1);
            final DateTime _tmpUpdated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = JsonConverters.longToDateTime(_tmp_2);
            final DateTime _tmpLastContacted;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastContacted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastContacted);
            }
            _tmpLastContacted = JsonConverters.longToDateTime(_tmp_3);
            final FCContact.FCCardStatus _tmpBusinessCardStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBusinessCardStatus);
            _tmpBusinessCardStatus = JsonConverters.stringToCardStatus(_tmp_4);
            final Long _tmpBusinessCardEtcMillis;
            if (_cursor.isNull(_cursorIndexOfBusinessCardEtcMillis)) {
              _tmpBusinessCardEtcMillis = null;
            } else {
              _tmpBusinessCardEtcMillis = _cursor.getLong(_cursorIndexOfBusinessCardEtcMillis);
            }
            final FCName _tmpName;
            if (! (_cursor.isNull(_cursorIndexOfGivenName) && _cursor.isNull(_cursorIndexOfFamilyName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfHonorificPrefix) && _cursor.isNull(_cursorIndexOfHonorificSuffix) && _cursor.isNull(_cursorIndexOfNickname))) {
              final String _tmpGivenName;
              _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
              final String _tmpFamilyName;
              _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
              final String _tmpMiddleName;
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpHonorificPrefix;
              _tmpHonorificPrefix = _cursor.getString(_cursorIndexOfHonorificPrefix);
              final String _tmpHonorificSuffix;
              _tmpHonorificSuffix = _cursor.getString(_cursorIndexOfHonorificSuffix);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpName = new FCName(_tmpGivenName,_tmpFamilyName,_tmpMiddleName,_tmpHonorificPrefix,_tmpHonorificSuffix,_tmpNickname);
            }  else  {
              _tmpName = null;
            }
            final FCOrganization _tmpJob;
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDepartment) && _cursor.isNull(_cursorIndexOfJobDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfLocation))) {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDepartment;
              _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
              final String _tmpJobDescription;
              _tmpJobDescription = _cursor.getString(_cursorIndexOfJobDescription);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpEndDate;
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              final String _tmpLocation;
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              _tmpJob = new FCOrganization(_tmpName_1,_tmpTitle,_tmpDepartment,_tmpJobDescription,_tmpStartDate,_tmpEndDate,_tmpLocation);
            }  else  {
              _tmpJob = null;
            }
            // Each row gets new entity, name and job objects; no two entries in the list share
            // them.
            _item = new ClusterEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpJob,_tmpFavoriteIndex,_tmpCreated,_tmpReceived,_tmpUpdated,_tmpLastContacted,_tmpBusinessCardStatus,_tmpBusinessCardEtcMillis);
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
  public Single<List<String>> getClusterIds() {
    // DISTINCT drops repeated ids, and the single result column is read at position 0.
    final String _sql = "SELECT DISTINCT id FROM Cluster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL id is kept as a null entry rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Completable deleteClusters(final List<String> clusterIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Unlike getClusters, the SQL is built inside the callable, so the list is read at
        // subscription and a statement is compiled for each subscription.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Cluster WHERE id IN (");
        final int _inputSize = clusterIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Same placeholder scheme as getClusters: two ids give IN (?,?) with arguments 1 and 2,
        // and a null id matches nothing.
        for (String _item : clusterIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // All listed rows are removed by one statement inside the transaction, so if it throws,
          // none of them is deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
