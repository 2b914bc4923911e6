/*
 * Maintains a search index in SQLite through Room. The index has one SearchEntry table holding
 * fourteen text fields per cluster id, a TagIndex table pairing tag ids with cluster ids, and five
 * sort tables keyed by cluster id that hold a text sort key or a timestamp plus a section label.
 * Single-row inserts return deferred Completables, while the delete and clear methods run at once
 * on the calling thread using statements compiled once and reused. The public insert,
 * removeCluster, removeClustersById and clear methods wrap the superclass versions in one
 * transaction, so statements run through this database on that thread during the call commit or
 * roll back together. Read methods run a SQL query supplied by the caller and map each row into
 * entries, cluster/section pairs or cluster/section/timestamp triples, treating any column the
 * query did not select as null or zero.
 */
package com.telterel.ledene.database.dao.search;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.database.entity.search.SearchEntry;
import com.telterel.ledene.database.entity.search.SortByCreatedEntry;
import com.telterel.ledene.database.entity.search.SortByFirstNameEntry;
import com.telterel.ledene.database.entity.search.SortByLastNameEntry;
import com.telterel.ledene.database.entity.search.SortByOrganizationEntry;
import com.telterel.ledene.database.entity.search.SortByUpdatedEntry;
import com.telterel.ledene.database.entity.search.TagIndexEntry;
import com.telterel.ledene.database.model.ClusterIdWithDateSection;
import com.telterel.ledene.database.model.ClusterIdWithSection;
import com.telterel.ledene.database.model.IndexData;
import com.telterel.ledene.database.model.SearchEntryData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and statement below is bound to the one database passed to the constructor. The
 * methods differ only in the table they touch and in whether they run deferred (Completable or
 * Single) or immediately on the caller's thread.
 */
@SuppressWarnings("unchecked")
public final class SearchServiceDao_Impl extends SearchServiceDao {
  /**
   * Shared by every write and query here. Its beginTransaction and endTransaction calls are what
   * let the public wrapper methods group many smaller writes into one atomic unit.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter compiles its INSERT OR REPLACE once and reuses it, binding one entity
   * per execution. A list passed to insert is bound and executed row by row on that same
   * statement.
   */
  private final EntityInsertionAdapter<SearchEntry> __insertionAdapterOfSearchEntry;

  private final EntityInsertionAdapter<TagIndexEntry> __insertionAdapterOfTagIndexEntry;

  private final EntityInsertionAdapter<SortByCreatedEntry> __insertionAdapterOfSortByCreatedEntry;

  private final EntityInsertionAdapter<SortByFirstNameEntry> __insertionAdapterOfSortByFirstNameEntry;

  private final EntityInsertionAdapter<SortByLastNameEntry> __insertionAdapterOfSortByLastNameEntry;

  private final EntityInsertionAdapter<SortByOrganizationEntry> __insertionAdapterOfSortByOrganizationEntry;

  private final EntityInsertionAdapter<SortByUpdatedEntry> __insertionAdapterOfSortByUpdatedEntry;

  /**
   * Per-cluster delete statements, each with a single placeholder for the cluster id that is
   * rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTagIndexEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByFirstNameEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByLastNameEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByOrganizationEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByCreatedEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByUpdatedEntry;

  /**
   * Table-wide delete statements with no parameters, one per index table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTagIndex;

  private final SharedSQLiteStatement __preparedStmtOfClearSearchEntry;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByFirstName;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByLastName;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByOrganization;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByCreated;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByUpdated;

  /**
   * Only builds the adapter and statement objects. No SQL is compiled here, because createQuery is
   * consulted only when a statement is first acquired.
   */
  public SearchServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntry = new EntityInsertionAdapter<SearchEntry>(__db) {
      @Override
      public String createQuery() {
        // The fifteen columns are listed in the order the bind method fills placeholders 1 to 15.
        // A row that collides with an existing key is replaced instead of failing, so writing a
        // cluster a second time overwrites its earlier text.
        return "INSERT OR REPLACE INTO `SearchEntry` (`clusterId`,`honorificPrefix`,`givenName`,`familyName`,`middleName`,`honorificSuffix`,`nickname`,`phone`,`email`,`jobName`,`jobTitle`,`jobDescription`,`address`,`account`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEntry value) {
        // Placeholders are 1-based. Position 1 is the cluster id and positions 2 through 15 are
        // the fourteen fields of the embedded data object.
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        // An entry with no data object stores NULL in all fourteen data columns. The cursor mapper
        // later reads such a row back as an entry whose data is null.
        final SearchEntryData _tmpData = value.getData();
        if (_tmpData != null) {
          // Each absent string is bound with bindNull, because bindString does not accept null.
          if (_tmpData.getHonorificPrefix() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpData.getHonorificPrefix());
          }
          if (_tmpData.getGivenName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpData.getGivenName());
          }
          if (_tmpData.getFamilyName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpData.getFamilyName());
          }
          if (_tmpData.getMiddleName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpData.getMiddleName());
          }
          if (_tmpData.getHonorificSuffix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpData.getHonorificSuffix());
          }
          if (_tmpData.getNickname() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpData.getNickname());
          }
          if (_tmpData.getPhone() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpData.getPhone());
          }
          if (_tmpData.getEmail() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpData.getEmail());
          }
          if (_tmpData.getJobName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpData.getJobName());
          }
          if (_tmpData.getJobTitle() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpData.getJobTitle());
          }
          if (_tmpData.getJobDescription() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpData.getJobDescription());
          }
          if (_tmpData.getAddress() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpData.getAddress());
          }
          if (_tmpData.getAccount() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpData.getAccount());
          }
          if (_tmpData.getNotes() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpData.getNotes());
          }
        } else {
          // Every data placeholder must still be bound here. The compiled statement is reused
          // between rows, so an unbound position could keep the value bound for the previous
          // entry.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__insertionAdapterOfTagIndexEntry = new EntityInsertionAdapter<TagIndexEntry>(__db) {
      @Override
      public String createQuery() {
        // Writes one row per tag/cluster pair. The list overload of insert uses this same adapter
        // for many pairs in one transaction.
        return "INSERT OR REPLACE INTO `TagIndex` (`tagId`,`clusterId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagIndexEntry value) {
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagId());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClusterId());
        }
      }
    };
    this.__insertionAdapterOfSortByCreatedEntry = new EntityInsertionAdapter<SortByCreatedEntry>(__db) {
      @Override
      public String createQuery() {
        // The created and updated sort tables store a numeric timestamp where the name-based
        // tables store a text sort key.
        return "INSERT OR REPLACE INTO `SortByCreated` (`clusterId`,`timestamp`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByCreatedEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        // The timestamp is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(2, value.getTimestamp());
        if (value.getSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection());
        }
      }
    };
    this.__insertionAdapterOfSortByFirstNameEntry = new EntityInsertionAdapter<SortByFirstNameEntry>(__db) {
      @Override
      public String createQuery() {
        // The first-name, last-name and organization tables share this shape: cluster id, text
        // sort key and section label. Each has its own table and adapter.
        return "INSERT OR REPLACE INTO `SortByFirstName` (`clusterId`,`sortKey`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByFirstNameEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        if (value.getSortKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortKey());
        }
        if (value.getSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection());
        }
      }
    };
    this.__insertionAdapterOfSortByLastNameEntry = new EntityInsertionAdapter<SortByLastNameEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SortByLastName` (`clusterId`,`sortKey`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByLastNameEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        if (value.getSortKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortKey());
        }
        if (value.getSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection());
        }
      }
    };
    this.__insertionAdapterOfSortByOrganizationEntry = new EntityInsertionAdapter<SortByOrganizationEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SortByOrganization` (`clusterId`,`sortKey`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByOrganizationEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        if (value.getSortKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortKey());
        }
        if (value.getSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection());
        }
      }
    };
    this.__insertionAdapterOfSortByUpdatedEntry = new EntityInsertionAdapter<SortByUpdatedEntry>(__db) {
      @Override
      public String createQuery() {
        // Mirrors the created-date table column for column, writing to SortByUpdated instead.
        return "INSERT OR REPLACE INTO `SortByUpdated` (`clusterId`,`timestamp`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByUpdatedEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        stmt.bindLong(2, value.getTimestamp());
        if (value.getSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection());
        }
      }
    };
    this.__preparedStmtOfDeleteSearchEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the cluster id by deleteSearchEntry before each run.
        final String _query = "DELETE FROM SearchEntry WHERE `clusterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTagIndexEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every tag pairing of a cluster at once, whatever the tag id.
        final String _query = "DELETE FROM TagIndex WHERE `clusterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSortByFirstNameEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByFirstName WHERE `clusterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSortByLastNameEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByLastName WHERE `clusterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSortByOrganizationEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByOrganization WHERE `clusterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSortByCreatedEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByCreated WHERE `clusterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSortByUpdatedEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByUpdated WHERE `clusterId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTagIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM TagIndex";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearchEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchEntry";
        return _query;
      }
    };
    this.__preparedStmtOfClearSortByFirstName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByFirstName";
        return _query;
      }
    };
    this.__preparedStmtOfClearSortByLastName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByLastName";
        return _query;
      }
    };
    this.__preparedStmtOfClearSortByOrganization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByOrganization";
        return _query;
      }
    };
    this.__preparedStmtOfClearSortByCreated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByCreated";
        return _query;
      }
    };
    this.__preparedStmtOfClearSortByUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByUpdated";
        return _query;
      }
    };
  }

  /**
   * Nothing is written when this method returns. The Completable runs the callable on each
   * subscription, on whatever scheduler the subscriber picks, then completes or passes on the
   * exception thrown by the insert.
   */
  @Override
  protected Completable insert(final SearchEntry searchEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw. The endTransaction
        // in finally then commits, or rolls back when an exception skipped that call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchEntry.insert(searchEntry);
          __db.setTransactionSuccessful();
          // The null returned here is discarded by Completable; the subscriber sees only
          // completion or an error.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred like the other single-row inserts, writing one tag/cluster pair to TagIndex on
   * subscription.
   */
  @Override
  protected Completable insert(final TagIndexEntry tagIndexEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTagIndexEntry.insert(tagIndexEntry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The whole list is written in one transaction, so a failure partway through rolls back the
   * pairs already inserted. An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  protected Completable insert(final List<TagIndexEntry> tagIndexEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTagIndexEntry.insert(tagIndexEntry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred write of one created-timestamp row. Subscribing twice writes the same row twice, and
   * the second write replaces the first.
   */
  @Override
  protected Completable insert(final SortByCreatedEntry sortByCreatedEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSortByCreatedEntry.insert(sortByCreatedEntry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred write of one first-name sort row to SortByFirstName.
   */
  @Override
  protected Completable insert(final SortByFirstNameEntry sortByFirstNameEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSortByFirstNameEntry.insert(sortByFirstNameEntry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred write of one last-name sort row to SortByLastName.
   */
  @Override
  protected Completable insert(final SortByLastNameEntry sortByLastNameEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSortByLastNameEntry.insert(sortByLastNameEntry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred write of one organization sort row to SortByOrganization.
   */
  @Override
  protected Completable insert(final SortByOrganizationEntry sortByOrganizationEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSortByOrganizationEntry.insert(sortByOrganizationEntry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred write of one updated-timestamp row to SortByUpdated.
   */
  @Override
  protected Completable insert(final SortByUpdatedEntry sortByUpdatedEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSortByUpdatedEntry.insert(sortByUpdatedEntry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs synchronously, unlike the Completable inserts. Transactions begun through __db on this
   * thread during the super call nest inside this one, and nothing commits until the outermost
   * endTransaction. If any step throws, it propagates past setTransactionSuccessful and everything
   * written during the call rolls back.
   */
  @Override
  public void insert(IndexData data) {
    __db.beginTransaction();
    try {
      super.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass removal in one transaction. The per-table delete methods each open their
   * own transaction, which nests inside this one, so a failure in any table leaves all tables as
   * they were.
   */
  @Override
  public void removeCluster(String clusterId) {
    __db.beginTransaction();
    try {
      super.removeCluster(clusterId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same grouping as removeCluster, applied to a batch of cluster ids.
   */
  @Override
  public void removeClustersById(List<String> clusterIds) {
    __db.beginTransaction();
    try {
      super.removeClustersById(clusterIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Groups the superclass reset into one transaction, so a failure in any table's clear rolls back
   * the tables already emptied during the call.
   */
  @Override
  public void clear() {
    __db.beginTransaction();
    try {
      super.clear();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before binding, so a concurrent caller gets its own compiled
   * copy instead of overwriting this binding. Release happens in finally after the transaction
   * ends, whether or not the delete threw.
   */
  @Override
  protected void deleteSearchEntry(String clusterId) {
    // Rejects a call made from inside a Room suspending transaction, where this blocking statement
    // would run outside the coroutine's transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchEntry.acquire();
    // A null id binds NULL. Because `clusterId = NULL` is never true in SQL, such a call deletes
    // nothing.
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count returned here is ignored, so deleting an id that has no rows is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchEntry.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute and release sequence as deleteSearchEntry, applied to TagIndex. It
   * removes every tag pairing of the cluster.
   */
  @Override
  protected void deleteTagIndexEntry(String clusterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagIndexEntry.acquire();
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTagIndexEntry.release(_stmt);
    }
  }

  /**
   * Removes the cluster's first-name sort row using the shared statement. The same null-id rule
   * applies as for the search entry delete.
   */
  @Override
  protected void deleteSortByFirstNameEntry(String clusterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSortByFirstNameEntry.acquire();
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSortByFirstNameEntry.release(_stmt);
    }
  }

  /**
   * Removes the cluster's last-name sort row using the shared statement.
   */
  @Override
  protected void deleteSortByLastNameEntry(String clusterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSortByLastNameEntry.acquire();
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSortByLastNameEntry.release(_stmt);
    }
  }

  /**
   * Removes the cluster's organization sort row using the shared statement.
   */
  @Override
  protected void deleteSortByOrganizationEntry(String clusterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSortByOrganizationEntry.acquire();
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSortByOrganizationEntry.release(_stmt);
    }
  }

  /**
   * Removes the cluster's created-timestamp row using the shared statement.
   */
  @Override
  protected void deleteSortByCreatedEntry(String clusterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSortByCreatedEntry.acquire();
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSortByCreatedEntry.release(_stmt);
    }
  }

  /**
   * Removes the cluster's updated-timestamp row using the shared statement.
   */
  @Override
  protected void deleteSortByUpdatedEntry(String clusterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSortByUpdatedEntry.acquire();
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSortByUpdatedEntry.release(_stmt);
    }
  }

  /**
   * Empties TagIndex for every cluster. Nothing is bound before executing because the statement
   * has no placeholders.
   */
  @Override
  protected void clearTagIndex() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTagIndex.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTagIndex.release(_stmt);
    }
  }

  /**
   * Empties SearchEntry. The entries go inside their own transaction, which nests when called from
   * the public clear.
   */
  @Override
  protected void clearSearchEntry() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchEntry.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchEntry.release(_stmt);
    }
  }

  /**
   * Empties SortByFirstName in its own transaction.
   */
  @Override
  protected void clearSortByFirstName() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSortByFirstName.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSortByFirstName.release(_stmt);
    }
  }

  /**
   * Empties SortByLastName in its own transaction.
   */
  @Override
  protected void clearSortByLastName() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSortByLastName.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSortByLastName.release(_stmt);
    }
  }

  /**
   * Empties SortByOrganization in its own transaction.
   */
  @Override
  protected void clearSortByOrganization() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSortByOrganization.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSortByOrganization.release(_stmt);
    }
  }

  /**
   * Empties SortByCreated in its own transaction.
   */
  @Override
  protected void clearSortByCreated() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSortByCreated.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSortByCreated.release(_stmt);
    }
  }

  /**
   * Empties SortByUpdated in its own transaction.
   */
  @Override
  protected void clearSortByUpdated() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSortByUpdated.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSortByUpdated.release(_stmt);
    }
  }

  /**
   * The SQL is built on every call because the number of placeholders depends on the list size, so
   * this statement is compiled fresh each time rather than shared. For three ids the text becomes
   * DELETE FROM SearchEntry WHERE `clusterId` IN (?,?,?), and the loop binds positions 1, 2 and 3
   * in list order.
   */
  @Override
  protected void deleteSearchEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SearchEntry WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    // Appends one question mark per id, separated by commas. For an empty list it appends none,
    // leaving an empty IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // The position starts at 1 and advances once per element, null elements included, so every
    // placeholder receives a value.
    int _argIndex = 1;
    for (String _item : clusterIds) {
      // A null element binds NULL, which never equals any clusterId, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding finishes before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same build-then-bind pattern as deleteSearchEntries, against TagIndex. It removes every tag
   * pairing of each listed cluster.
   */
  @Override
  protected void deleteTagIndexEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM TagIndex WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : clusterIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch delete from SortByFirstName with one placeholder per listed id.
   */
  @Override
  protected void deleteSortByFirstNameEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SortByFirstName WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : clusterIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch delete from SortByLastName with one placeholder per listed id.
   */
  @Override
  protected void deleteSortByLastNameEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SortByLastName WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : clusterIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch delete from SortByOrganization with one placeholder per listed id.
   */
  @Override
  protected void deleteSortByOrganizationEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SortByOrganization WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : clusterIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch delete from SortByCreated with one placeholder per listed id.
   */
  @Override
  protected void deleteSortByCreatedEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SortByCreated WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : clusterIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch delete from SortByUpdated with one placeholder per listed id.
   */
  @Override
  protected void deleteSortByUpdatedEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SortByUpdated WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : clusterIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The caller builds the full SQL and its arguments. The columns that SQL selects decide which
   * fields of each entry are filled, because the mapper treats any missing column as null. The
   * Single runs the query on each subscription and emits the list, which is empty when no row
   * matches.
   */
  @Override
  public Single<List<SearchEntry>> search(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery internalQuery = query;
    return RxRoom.createSingle(new Callable<List<SearchEntry>>() {
      @Override
      public List<SearchEntry> call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal. The cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          // getCount sizes the list to the row count, so it does not grow while filling.
          final List<SearchEntry> _result = new ArrayList<SearchEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchEntry _item;
            // Resolves column positions by name for this row, so the caller's query may order or
            // add columns freely.
            _item = __SearchEntry_cursorMapper(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Column positions are looked up once before the loop. A query that omits section or clusterId
   * yields null for that field on every row instead of failing.
   */
  @Override
  public Single<List<ClusterIdWithSection>> tagWithSection(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery internalQuery = query;
    return RxRoom.createSingle(new Callable<List<ClusterIdWithSection>>() {
      @Override
      public List<ClusterIdWithSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final int _cursorIndexOfSection = CursorUtil.getColumnIndex(_cursor, "section");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndex(_cursor, "clusterId");
          final List<ClusterIdWithSection> _result = new ArrayList<ClusterIdWithSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClusterIdWithSection _item;
            final String _tmpSection;
            if (_cursorIndexOfSection == -1) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpClusterId;
            if (_cursorIndexOfClusterId == -1) {
              _tmpClusterId = null;
            } else {
              _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
            }
            // The constructor takes the cluster id first and the section second, the reverse of
            // the lookup order above.
            _item = new ClusterIdWithSection(_tmpClusterId,_tmpSection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same mapping approach as tagWithSection, with a timestamp column added for the date-based sort
   * tables.
   */
  @Override
  public Single<List<ClusterIdWithDateSection>> tagWithDateSection(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery internalQuery = query;
    return RxRoom.createSingle(new Callable<List<ClusterIdWithDateSection>>() {
      @Override
      public List<ClusterIdWithDateSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final int _cursorIndexOfSection = CursorUtil.getColumnIndex(_cursor, "section");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndex(_cursor, "clusterId");
          final List<ClusterIdWithDateSection> _result = new ArrayList<ClusterIdWithDateSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClusterIdWithDateSection _item;
            final String _tmpSection;
            if (_cursorIndexOfSection == -1) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final long _tmpTimestamp;
            // An absent timestamp column falls back to 0 rather than null, because the field is a
            // primitive long.
            if (_cursorIndexOfTimestamp == -1) {
              _tmpTimestamp = 0;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpClusterId;
            if (_cursorIndexOfClusterId == -1) {
              _tmpClusterId = null;
            } else {
              _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
            }
            _item = new ClusterIdWithDateSection(_tmpClusterId,_tmpSection,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Column indexes are resolved for every row. getColumnIndex returns -1 for a column the query
   * did not select, and each such field becomes null instead of raising an error.
   */
  private SearchEntry __SearchEntry_cursorMapper(Cursor _cursor) {
    final SearchEntry _result;
    final int _cursorIndexOfClusterId = _cursor.getColumnIndex("clusterId");
    final int _cursorIndexOfHonorificPrefix = _cursor.getColumnIndex("honorificPrefix");
    final int _cursorIndexOfGivenName = _cursor.getColumnIndex("givenName");
    final int _cursorIndexOfFamilyName = _cursor.getColumnIndex("familyName");
    final int _cursorIndexOfMiddleName = _cursor.getColumnIndex("middleName");
    final int _cursorIndexOfHonorificSuffix = _cursor.getColumnIndex("honorificSuffix");
    final int _cursorIndexOfNickname = _cursor.getColumnIndex("nickname");
    final int _cursorIndexOfPhone = _cursor.getColumnIndex("phone");
    final int _cursorIndexOfEmail = _cursor.getColumnIndex("email");
    final int _cursorIndexOfJobName = _cursor.getColumnIndex("jobName");
    final int _cursorIndexOfJobTitle = _cursor.getColumnIndex("jobTitle");
    final int _cursorIndexOfJobDescription = _cursor.getColumnIndex("jobDescription");
    final int _cursorIndexOfAddress = _cursor.getColumnIndex("address");
    final int _cursorIndexOfAccount = _cursor.getColumnIndex("account");
    final int _cursorIndexOfNotes = _cursor.getColumnIndex("notes");
    final String _tmpClusterId;
    // The cluster id is read on its own, outside the embedded data. An entry therefore keeps its
    // id even when the data object is null.
    if (_cursorIndexOfClusterId == -1) {
      _tmpClusterId = null;
    } else {
      _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
    }
    final SearchEntryData _tmpData;
    // The embedded data exists only if at least one of its columns is present and non-null.
    if (!((_cursorIndexOfHonorificPrefix == -1 || _cursor.isNull(_cursorIndexOfHonorificPrefix)) && (_cursorIndexOfGivenName == -1 || _cursor.isNull(_cursorIndexOfGivenName)) && (_cursorIndexOfFamilyName == -1 || _cursor.isNull(_cursorIndexOfFamilyName)) && (_cursorIndexOfMiddleName == -1 || _cursor.isNull(_cursorIndexOfMiddleName)) && (_cursorIndexOfHonorificSuffix == -1 || _cursor.isNull(_cursorIndexOfHonorificSuffix)) && (_cursorIndexOfNickname == -1 || _cursor.isNull(_cursorIndexOfNickname)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfJobName == -1 || _cursor.isNull(_cursorIndexOfJobName)) && (_cursorIndexOfJobTitle == -1 || _cursor.isNull(_cursorIndexOfJobTitle)) && (_cursorIndexOfJobDescription == -1 || _cursor.isNull(_cursorIndexOfJobDescription)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfAccount == -1 || _cursor.isNull(_cursorIndexOfAccount)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)))) {
      // Once the data object is built, an absent column gives a null field. A column that is
      // present but NULL also reads back as null through getString.
      final String _tmpHonorificPrefix;
      if (_cursorIndexOfHonorificPrefix == -1) {
        _tmpHonorificPrefix = null;
      } else {
        _tmpHonorificPrefix = _cursor.getString(_cursorIndexOfHonorificPrefix);
      }
      final String _tmpGivenName;
      if (_cursorIndexOfGivenName == -1) {
        _tmpGivenName = null;
      } else {
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
      }
      final String _tmpFamilyName;
      if (_cursorIndexOfFamilyName == -1) {
        _tmpFamilyName = null;
      } else {
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
      }
      final String _tmpMiddleName;
      if (_cursorIndexOfMiddleName == -1) {
        _tmpMiddleName = null;
      } else {
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
      }
      final String _tmpHonorificSuffix;
      if (_cursorIndexOfHonorificSuffix == -1) {
        _tmpHonorificSuffix = null;
      } else {
        _tmpHonorificSuffix = _cursor.getString(_cursorIndexOfHonorificSuffix);
      }
      final String _tmpNickname;
      if (_cursorIndexOfNickname == -1) {
        _tmpNickname = null;
      } else {
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
      }
      final String _tmpPhone;
      if (_cursorIndexOfPhone == -1) {
        _tmpPhone = null;
      } else {
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
      }
      final String _tmpEmail;
      if (_cursorIndexOfEmail == -1) {
        _tmpEmail = null;
      } else {
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
      }
      final String _tmpJobName;
      if (_cursorIndexOfJobName == -1) {
        _tmpJobName = null;
      } else {
        _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
      }
      final String _tmpJobTitle;
      if (_cursorIndexOfJobTitle == -1) {
        _tmpJobTitle = null;
      } else {
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
      }
      final String _tmpJobDescription;
      if (_cursorIndexOfJobDescription == -1) {
        _tmpJobDescription = null;
      } else {
        _tmpJobDescription = _cursor.getString(_cursorIndexOfJobDescription);
      }
      final String _tmpAddress;
      if (_cursorIndexOfAddress == -1) {
        _tmpAddress = null;
      } else {
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
      }
      final String _tmpAccount;
      if (_cursorIndexOfAccount == -1) {
        _tmpAccount = null;
      } else {
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
      }
      final String _tmpNotes;
      if (_cursorIndexOfNotes == -1) {
        _tmpNotes = null;
      } else {
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
      }
      // The argument order follows bind positions 2 through 15 of the insert adapter. A row
      // written with every field set reads back with the same values when the query selects all
      // columns.
      _tmpData = new SearchEntryData(_tmpHonorificPrefix,_tmpGivenName,_tmpFamilyName,_tmpMiddleName,_tmpHonorificSuffix,_tmpNickname,_tmpPhone,_tmpEmail,_tmpJobName,_tmpJobTitle,_tmpJobDescription,_tmpAddress,_tmpAccount,_tmpNotes);
    }  else  {
      // A row whose fourteen data columns are all NULL, as stored for an entry inserted without
      // data, gives a SearchEntry with null data. A row with only phone set gives data with
      // thirteen null fields.
      _tmpData = null;
    }
    // The cluster id may itself be null here if the query did not select that column.
    _result = new SearchEntry(_tmpClusterId,_tmpData);
    return _result;
  }
}
