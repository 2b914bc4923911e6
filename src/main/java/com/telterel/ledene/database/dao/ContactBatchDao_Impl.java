/*
 * Stores and reads contact data in a Room-managed SQLite database. The database has a Contact
 * table of per-list rows carrying an opaque byte blob, a Cluster table of merged contact details,
 * and clusterId-keyed search and sort index tables (SearchEntry, TagIndex and five SortBy tables).
 * The constructor builds one insertion adapter, deletion adapter or shared statement per SQL
 * operation, all tied to the single RoomDatabase in __db, and every method below reuses them. Each
 * write opens its own transaction on __db. Android SQLite transactions nest, so a write made while
 * an outer transaction is open, such as the ones batchImport and the superclass wrappers open,
 * joins that transaction and commits or rolls back with it. Methods returning Completable, Single
 * or Maybe are lazy and touch the database only when subscribed; the plain methods block the
 * calling thread and run at once.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telterel.ledene.common.model.ContactRef;
import com.telterel.ledene.database.JsonConverters;
import com.telterel.ledene.database.entity.ClusterEntity;
import com.telterel.ledene.database.entity.ContactEntity;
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
 * ContactBatchDao with the members it takes from SearchServiceDao (as SearchServiceDao_Impl
 * writes them), ClusterDao and ContactDao. batchImport runs in one transaction; clear() stays the
 * no-op that ContactBatchDao declares.
 */
@SuppressWarnings("unchecked")
public final class ContactBatchDao_Impl extends ContactBatchDao {
  /**
   * The one database that every adapter and statement in this class is compiled against. Its
   * beginTransaction/endTransaction pairs are what let calls made from within batchImport or the
   * other wrapper methods join one enclosing transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes one SearchEntry row with INSERT OR REPLACE. If a new row conflicts with an existing one
   * on the table's key or a unique constraint, the old row is replaced rather than the insert
   * failing.
   */
  private final EntityInsertionAdapter<SearchEntry> __insertionAdapterOfSearchEntry;

  /**
   * Writes (tagId, clusterId) pairs into TagIndex, also with INSERT OR REPLACE, so inserting the
   * same pair twice does not raise a constraint error.
   */
  private final EntityInsertionAdapter<TagIndexEntry> __insertionAdapterOfTagIndexEntry;

  /**
   * SortByCreated and SortByUpdated rows carry a numeric timestamp. The first-name, last-name and
   * organization tables carry a text sortKey instead. All five also store a section string next to
   * the clusterId.
   */
  private final EntityInsertionAdapter<SortByCreatedEntry> __insertionAdapterOfSortByCreatedEntry;

  private final EntityInsertionAdapter<SortByFirstNameEntry> __insertionAdapterOfSortByFirstNameEntry;

  private final EntityInsertionAdapter<SortByLastNameEntry> __insertionAdapterOfSortByLastNameEntry;

  private final EntityInsertionAdapter<SortByOrganizationEntry> __insertionAdapterOfSortByOrganizationEntry;

  private final EntityInsertionAdapter<SortByUpdatedEntry> __insertionAdapterOfSortByUpdatedEntry;

  /**
   * Per-cluster delete statements, one for each index table. A SharedSQLiteStatement hands out a
   * single compiled statement through acquire() and takes it back through release(). The delete
   * methods therefore bind, execute and release in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTagIndexEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByFirstNameEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByLastNameEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByOrganizationEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByCreatedEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSortByUpdatedEntry;

  /**
   * Whole-table deletes with no parameters. The clear* methods use them to empty one index table
   * each.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTagIndex;

  private final SharedSQLiteStatement __preparedStmtOfClearSearchEntry;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByFirstName;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByLastName;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByOrganization;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByCreated;

  private final SharedSQLiteStatement __preparedStmtOfClearSortByUpdated;

  /**
   * Inserts Cluster rows with INSERT OR REPLACE across 24 columns. The name_ and job_ prefixed
   * columns hold the flattened FCName and FCOrganization objects.
   */
  private final EntityInsertionAdapter<ClusterEntity> __insertionAdapterOfClusterEntity;

  /**
   * Deletes a Cluster row by id alone. Every other field of the ClusterEntity passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ClusterEntity> __deletionAdapterOfClusterEntity;

  /**
   * Inserts Contact rows with INSERT OR REPLACE. The payload goes into the data column as a blob.
   */
  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  /**
   * Deletes a Contact row only when both id and listId match. An entity with the right id but a
   * different listId therefore deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ContactEntity> __deletionAdapterOfContactEntity;

  /**
   * Removes every Contact row whose listId equals the bound value, whatever its id or cluster.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactsFromList;

  /**
   * Only creates adapter and statement objects. None of them compiles SQL until first used, so
   * constructing the DAO does not query the database.
   */
  public ContactBatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind() puts clusterId into parameter 1 and the fourteen SearchEntryData fields into
    // parameters 2 to 15, matching the column list in createQuery position by position.
    this.__insertionAdapterOfSearchEntry = new EntityInsertionAdapter<SearchEntry>(__db) {
      @Override
      public String createQuery() {
        // The column order in this statement fixes the parameter numbers used in bind(). Adding or
        // reordering a column means renumbering every bind call below.
        return "INSERT OR REPLACE INTO `SearchEntry` (`clusterId`,`honorificPrefix`,`givenName`,`familyName`,`middleName`,`honorificSuffix`,`nickname`,`phone`,`email`,`jobName`,`jobTitle`,`jobDescription`,`address`,`account`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEntry value) {
        // A null string is bound as SQL NULL instead of being passed to bindString, which rejects
        // null with an IllegalArgumentException.
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        // The embedded data object flattens into columns 2 to 15. When it is null, all fourteen
        // are written as NULL, and __SearchEntry_cursorMapper reads that shape back as a null data
        // object.
        final SearchEntryData _tmpData = value.getData();
        if (_tmpData != null) {
          // Here honorificPrefix comes first among the name fields. In the Cluster insert,
          // givenName comes first and honorificPrefix fourth, so the two binders cannot be copied
          // into each other unchanged.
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
          // The null-data branch binds NULL to each of the fourteen data slots explicitly,
          // producing the same all-NULL row shape that the read side treats as "no data".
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
    // Binds tagId to parameter 1 and clusterId to parameter 2. A null value in either is stored as
    // NULL rather than rejected.
    this.__insertionAdapterOfTagIndexEntry = new EntityInsertionAdapter<TagIndexEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TagIndex` (`tagId`,`clusterId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagIndexEntry value) {
        // Both TagIndex columns are nullable strings here. A NULL clusterId row can never be
        // removed by deleteTagIndexEntry, because `= NULL` matches nothing.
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
    // Binds clusterId, timestamp and section for the created-date sort table.
    this.__insertionAdapterOfSortByCreatedEntry = new EntityInsertionAdapter<SortByCreatedEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SortByCreated` (`clusterId`,`timestamp`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByCreatedEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        // getTimestamp is bound with bindLong and no null check. The timestamp column therefore
        // always receives a number, never NULL.
        stmt.bindLong(2, value.getTimestamp());
        if (value.getSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection());
        }
      }
    };
    // Name-based sort tables bind three nullable strings: clusterId, the sortKey the rows are
    // ordered by, and a section label.
    this.__insertionAdapterOfSortByFirstNameEntry = new EntityInsertionAdapter<SortByFirstNameEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SortByFirstName` (`clusterId`,`sortKey`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByFirstNameEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        // A null sortKey is stored as NULL. Under SQLite's ordering, NULLs sort before any text in
        // ascending order.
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
    // Same three-column layout as SortByFirstName, written to SortByLastName.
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
    // Same three-column layout, written to SortByOrganization.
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
    // Mirrors the SortByCreated binder for the updated-date table: clusterId, a numeric timestamp
    // and section.
    this.__insertionAdapterOfSortByUpdatedEntry = new EntityInsertionAdapter<SortByUpdatedEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SortByUpdated` (`clusterId`,`timestamp`,`section`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortByUpdatedEntry value) {
        if (value.getClusterId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClusterId());
        }
        // As in SortByCreated, the timestamp is bound as a number with no null case.
        stmt.bindLong(2, value.getTimestamp());
        if (value.getSection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSection());
        }
      }
    };
    // DELETE keyed on clusterId. If NULL is bound, no row is removed, because `clusterId = NULL`
    // is never true in SQL.
    this.__preparedStmtOfDeleteSearchEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchEntry WHERE `clusterId` = ?";
        return _query;
      }
    };
    // Removes all TagIndex rows of one cluster, however many tags it had.
    this.__preparedStmtOfDeleteTagIndexEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TagIndex WHERE `clusterId` = ?";
        return _query;
      }
    };
    // Removes the first-name sort row(s) for one cluster.
    this.__preparedStmtOfDeleteSortByFirstNameEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByFirstName WHERE `clusterId` = ?";
        return _query;
      }
    };
    // Removes the last-name sort row(s) for one cluster.
    this.__preparedStmtOfDeleteSortByLastNameEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByLastName WHERE `clusterId` = ?";
        return _query;
      }
    };
    // Removes the organization sort row(s) for one cluster.
    this.__preparedStmtOfDeleteSortByOrganizationEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByOrganization WHERE `clusterId` = ?";
        return _query;
      }
    };
    // Removes the created-date sort row(s) for one cluster.
    this.__preparedStmtOfDeleteSortByCreatedEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByCreated WHERE `clusterId` = ?";
        return _query;
      }
    };
    // Removes the updated-date sort row(s) for one cluster.
    this.__preparedStmtOfDeleteSortByUpdatedEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByUpdated WHERE `clusterId` = ?";
        return _query;
      }
    };
    // Empties TagIndex completely. The statement takes no parameters, so nothing is bound before
    // it runs.
    this.__preparedStmtOfClearTagIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TagIndex";
        return _query;
      }
    };
    // Empties SearchEntry completely.
    this.__preparedStmtOfClearSearchEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchEntry";
        return _query;
      }
    };
    // Empties SortByFirstName completely.
    this.__preparedStmtOfClearSortByFirstName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByFirstName";
        return _query;
      }
    };
    // Empties SortByLastName completely.
    this.__preparedStmtOfClearSortByLastName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByLastName";
        return _query;
      }
    };
    // Empties SortByOrganization completely.
    this.__preparedStmtOfClearSortByOrganization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByOrganization";
        return _query;
      }
    };
    // Empties SortByCreated completely.
    this.__preparedStmtOfClearSortByCreated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByCreated";
        return _query;
      }
    };
    // Empties SortByUpdated completely.
    this.__preparedStmtOfClearSortByUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortByUpdated";
        return _query;
      }
    };
    // Binds a ClusterEntity into 24 parameters. Plain fields fill 1 to 11, the name fills 12 to 17
    // and the job fills 18 to 24.
    this.__insertionAdapterOfClusterEntity = new EntityInsertionAdapter<ClusterEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here defines the parameter numbers in bind(). getCluster and
        // getClusters read these columns back by name, so renaming a column affects both
        // directions.
        return "INSERT OR REPLACE INTO `Cluster` (`id`,`phone`,`email`,`photo`,`favoriteIndex`,`created`,`received`,`updated`,`lastContacted`,`businessCardStatus`,`businessCardEtcMillis`,`name_givenName`,`name_familyName`,`name_middleName`,`name_honorificPrefix`,`name_honorificSuffix`,`name_nickname`,`job_name`,`job_title`,`job_department`,`job_jobDescription`,`job_startDate`,`job_endDate`,`job_location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClusterEntity value) {
        // id is the key the deletion adapter and getCluster match on. A null id is stored as NULL
        // and can then never be found by id.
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
        // photo and favoriteIndex are stored as plain strings, bound as NULL when absent.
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
        final Long _tmp;
        // Dates go through JsonConverters.dateTimeToLong. When it returns null, the column gets
        // SQL NULL, so an unset date stays NULL instead of becoming a number.
        _tmp = JsonConverters.dateTimeToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        // The received date uses the same converter and the same null handling as created.
        _tmp_1 = JsonConverters.dateTimeToLong(value.getReceived());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        // The updated date uses the same converter and null handling.
        _tmp_2 = JsonConverters.dateTimeToLong(value.getUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3;
        // The lastContacted date uses the same converter and null handling.
        _tmp_3 = JsonConverters.dateTimeToLong(value.getLastContacted());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final String _tmp_4;
        // The card status is stored as the string JsonConverters.cardStatusToString gives. On
        // reading, getCluster passes that string back through stringToCardStatus.
        _tmp_4 = JsonConverters.cardStatusToString(value.getBusinessCardStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        // businessCardEtcMillis is a boxed Long. It is checked for null before bindLong, because
        // unboxing a null would throw.
        if (value.getBusinessCardEtcMillis() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBusinessCardEtcMillis());
        }
        // Name fields go to 12 to 17 in the order givenName, familyName, middleName,
        // honorificPrefix, honorificSuffix, nickname, matching the name_ columns in createQuery.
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
          // honorificPrefix sits at parameter 15 here, not 12. A mismatch between this number and
          // the column list would silently write the prefix into another name column.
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
          // A null FCName writes six NULLs. getCluster reads six NULL name columns back as a null
          // name, so null survives the round trip.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Job fields go to 18 to 24. startDate and endDate are stored as strings exactly as
        // FCOrganization holds them, with no date conversion.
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
          // Job dates are bound with bindString, unlike the Cluster-level dates, which go through
          // dateTimeToLong and bindLong.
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
          // A null FCOrganization writes seven NULLs, which the read side turns back into a null
          // job.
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
    // The delete adapter binds only the id. Room's handle() runs the statement once per entity
    // passed.
    this.__deletionAdapterOfClusterEntity = new EntityDeletionOrUpdateAdapter<ClusterEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary id only, so at most the row with that id is removed.
        return "DELETE FROM `Cluster` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClusterEntity value) {
        // A null id binds NULL, and `id = NULL` matches nothing, so deleting an entity without an
        // id has no effect.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds a ContactEntity into six parameters: id, listId, clusterId, updatedAt, isDeleted and
    // the data blob.
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes saveContact act as an upsert. A second save of a conflicting row
        // overwrites every column, including data and isDeleted.
        return "INSERT OR REPLACE INTO `Contact` (`id`,`listId`,`clusterId`,`updatedAt`,`isDeleted`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // id and listId together are what getContact, containsContact and the deletion adapter
        // look a contact up by.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // listId groups contacts. deleteContactsFromList and getContactsForList select on this
        // column alone.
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
        // updatedAt is a primitive long and is always bound. getUnsyncedContacts treats -1 here as
        // a marker that selects the row regardless of the sync time.
        stmt.bindLong(4, value.getUpdatedAt());
        final int _tmp;
        // SQLite has no boolean type, so isDeleted is stored as 1 for true and 0 for false.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The data blob is nullable. A null array is stored as NULL, and getBlob on that column
        // returns null when read.
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getData());
        }
      }
    };
    // Binds id to parameter 1 and listId to parameter 2. Both must match for a row to be deleted.
    this.__deletionAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // The pair of conditions limits deletion to one list. The same contact id in another list
        // is left untouched.
        return "DELETE FROM `Contact` WHERE `id` = ? AND `listId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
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
    // Statement for deleteContactsFromList. It has a single listId parameter.
    this.__preparedStmtOfDeleteContactsFromList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contact WHERE listId = ?";
        return _query;
      }
    };
  }

  /**
   * Nothing is written until the returned Completable is subscribed, and every new subscription
   * inserts again. The transaction is opened and closed inside call().
   */
  @Override
  protected Completable insert(final SearchEntry searchEntry) {
    // Completable.fromCallable ignores the Void result and signals completion, or passes any
    // exception from call() to onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Opening a transaction here lets this single insert join an outer transaction when one is
        // already open on the subscribing thread.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchEntry.insert(searchEntry);
          // Marking success before endTransaction is what commits the insert. If insert() throws,
          // this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally so the transaction is always closed. Leaving it open
          // would keep the database locked for other writers.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Lazy single-row TagIndex insert, committed in its own transaction when subscribed.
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
   * Inserts every entry of the list through the adapter in one transaction. A failure on any entry
   * rolls back the ones already inserted. An empty list opens and commits a transaction that
   * writes nothing.
   */
  @Override
  protected Completable insert(final List<TagIndexEntry> tagIndexEntry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter's list overload reuses one acquired statement for all entries, rebinding
          // it for each in iteration order.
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
   * Lazy insert of one SortByCreated row, replacing any conflicting row.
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
   * Lazy insert of one SortByFirstName row, replacing any conflicting row.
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
   * Lazy insert of one SortByLastName row, replacing any conflicting row.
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
   * Lazy insert of one SortByOrganization row, replacing any conflicting row.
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
   * Lazy insert of one SortByUpdated row, replacing any conflicting row.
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
   * Runs the superclass insert inside one transaction, so whatever rows it writes across the index
   * tables commit together. If the superclass throws, setTransactionSuccessful is skipped and
   * endTransaction rolls all of it back.
   */
  @Override
  public void insert(IndexData data) {
    __db.beginTransaction();
    try {
      // Any plain write method the superclass calls opens a nested transaction. That nested
      // transaction joins this one and commits only when this outer one does.
      super.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Wraps the superclass removeCluster in a transaction, so its deletes are applied together or,
   * if it throws, not at all.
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
   * Wraps the superclass removeClustersById in a transaction, giving the same all-or-nothing
   * outcome over the whole list of ids.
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
   * Deletes the SearchEntry row(s) of one cluster at once on the calling thread, in a transaction
   * of its own or nested in the caller's.
   */
  @Override
  protected void deleteSearchEntry(String clusterId) {
    // Room throws here if the call is made from inside a suspending transaction, where a blocking
    // statement on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // acquire() returns the shared compiled statement when it is free, or compiles a fresh one
    // when another call holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchEntry.acquire();
    // A null clusterId is bound as NULL, which makes the delete match nothing rather than throw.
    if (clusterId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, clusterId);
    }
    // The transaction opens only after binding. A bind failure therefore leaves no transaction to
    // clean up.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() runs in finally after endTransaction, so the statement is returned even if the
      // delete throws. A leaked statement would make every later acquire compile a new one.
      __preparedStmtOfDeleteSearchEntry.release(_stmt);
    }
  }

  /**
   * Removes every TagIndex row of the cluster regardless of tagId. For example, a cluster tagged
   * three times loses all three rows.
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
   * Deletes the cluster's row(s) in SortByFirstName. A null id deletes nothing.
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
   * Deletes the cluster's row(s) in SortByLastName, with the same acquire, bind, execute, release
   * sequence.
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
   * Deletes the cluster's row(s) in SortByOrganization.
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
   * Deletes the cluster's row(s) in SortByCreated.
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
   * Deletes the cluster's row(s) in SortByUpdated.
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
   * Empties TagIndex in a transaction. Nothing is bound because the statement has no parameters.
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
   * Empties SearchEntry. When called inside an outer transaction, the rows come back if that outer
   * transaction rolls back.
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
   * Empties SortByFirstName.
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
   * Empties SortByLastName.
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
   * Empties SortByOrganization.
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
   * Empties SortByCreated.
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
   * Empties SortByUpdated.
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
   * Deletes the SearchEntry rows of many clusters with one statement whose IN list is sized to the
   * input. Three ids give `IN (?,?,?)`, bound as parameters 1 to 3 in iteration order.
   */
  @Override
  protected void deleteSearchEntries(List<String> clusterIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because its placeholder count depends on clusterIds.size(). It
    // cannot come from a shared prepared statement.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SearchEntry WHERE `clusterId` IN (");
    final int _inputSize = clusterIds.size();
    // An empty list gives `IN ()`, which SQLite accepts and which matches no rows. A list longer
    // than SQLite's host-parameter limit makes compileStatement fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement produces a fresh statement for this exact SQL text, separate from the
    // shared statements built in the constructor.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex starts at 1 because SQLite parameters are numbered from 1. It advances once per
    // list element, so each id lands in its own placeholder.
    for (String _item : clusterIds) {
      // A null element is bound as NULL and matches no row. Duplicate ids are harmless, since each
      // row is deleted once.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before the transaction opens, so only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Same IN-list delete as deleteSearchEntries, applied to TagIndex. All tag rows of each listed
   * cluster are removed.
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
   * IN-list delete of the listed clusters' rows in SortByFirstName. An empty list removes nothing.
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
   * IN-list delete of the listed clusters' rows in SortByLastName.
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
   * IN-list delete of the listed clusters' rows in SortByOrganization.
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
   * IN-list delete of the listed clusters' rows in SortByCreated.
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
   * IN-list delete of the listed clusters' rows in SortByUpdated.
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
   * Runs a query the caller builds. Its selected columns are not known here, so each row is mapped
   * by __SearchEntry_cursorMapper, which tolerates missing columns.
   */
  @Override
  public Single<List<SearchEntry>> search(final SimpleSQLiteQuery query) {
    // A SimpleSQLiteQuery is not drawn from Room's query pool, so unlike the getCluster queries
    // there is nothing to release afterward.
    final SupportSQLiteQuery internalQuery = query;
    return RxRoom.createSingle(new Callable<List<SearchEntry>>() {
      @Override
      public List<SearchEntry> call() throws Exception {
        // The query runs only when the Single is subscribed. The cursor is read in place without
        // copying, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          // The list is pre-sized to the row count. A query matching nothing emits an empty list,
          // not an error.
          final List<SearchEntry> _result = new ArrayList<SearchEntry>(_cursor.getCount());
          // Rows are added in cursor order, so any ORDER BY in the caller's SQL fixes the order of
          // the result.
          while(_cursor.moveToNext()) {
            final SearchEntry _item;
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
   * Maps a caller-built query to (clusterId, section) pairs. Any other selected columns are
   * ignored.
   */
  @Override
  public Single<List<ClusterIdWithSection>> tagWithSection(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery internalQuery = query;
    return RxRoom.createSingle(new Callable<List<ClusterIdWithSection>>() {
      @Override
      public List<ClusterIdWithSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          // CursorUtil.getColumnIndex returns -1 when the query did not select the column. That
          // field then becomes null for every row instead of throwing.
          final int _cursorIndexOfSection = CursorUtil.getColumnIndex(_cursor, "section");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndex(_cursor, "clusterId");
          final List<ClusterIdWithSection> _result = new ArrayList<ClusterIdWithSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClusterIdWithSection _item;
            final String _tmpSection;
            // The index check is hoisted out of the loop in effect: the column lookup happens
            // once, and each row only tests the saved index.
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
            // The constructor takes clusterId before section, the reverse of the order the indices
            // are looked up.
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
   * Like tagWithSection, but also reads a timestamp column, for the date-based sort tables.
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
          // Timestamp is looked up by name, like the other two columns. If the query lacks it,
          // every row gets 0.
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
            if (_cursorIndexOfTimestamp == -1) {
              // A missing timestamp column becomes 0, not null, because the field is a primitive
              // long.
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
            // Argument order is clusterId, section, timestamp.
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
   * Builds one SearchEntry from the current cursor row. Any of its fifteen columns may be missing
   * from the caller's query.
   */
  private SearchEntry __SearchEntry_cursorMapper(Cursor _cursor) {
    final SearchEntry _result;
    // Uses Cursor.getColumnIndex, which returns -1 for a column the query did not select rather
    // than throwing as the OrThrow variant would.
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
    // An absent clusterId column leaves the entry's clusterId null.
    final String _tmpClusterId;
    if (_cursorIndexOfClusterId == -1) {
      _tmpClusterId = null;
    } else {
      _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
    }
    final SearchEntryData _tmpData;
    // Data is built only if at least one of the fourteen data columns is both present and
    // non-NULL. For example, a row whose only non-NULL data value is phone gives data with phone
    // set and the rest null, while a query selecting only clusterId gives SearchEntry(clusterId,
    // null).
    if (!((_cursorIndexOfHonorificPrefix == -1 || _cursor.isNull(_cursorIndexOfHonorificPrefix)) && (_cursorIndexOfGivenName == -1 || _cursor.isNull(_cursorIndexOfGivenName)) && (_cursorIndexOfFamilyName == -1 || _cursor.isNull(_cursorIndexOfFamilyName)) && (_cursorIndexOfMiddleName == -1 || _cursor.isNull(_cursorIndexOfMiddleName)) && (_cursorIndexOfHonorificSuffix == -1 || _cursor.isNull(_cursorIndexOfHonorificSuffix)) && (_cursorIndexOfNickname == -1 || _cursor.isNull(_cursorIndexOfNickname)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfJobName == -1 || _cursor.isNull(_cursorIndexOfJobName)) && (_cursorIndexOfJobTitle == -1 || _cursor.isNull(_cursorIndexOfJobTitle)) && (_cursorIndexOfJobDescription == -1 || _cursor.isNull(_cursorIndexOfJobDescription)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfAccount == -1 || _cursor.isNull(_cursorIndexOfAccount)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)))) {
      final String _tmpHonorificPrefix;
      // Inside the branch, an absent column still yields null for that one field. Columns that are
      // present but NULL also read as null through getString.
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
      // The constructor takes the fields in the same order as the columns of the SearchEntry
      // insert: honorificPrefix, givenName, familyName, and so on.
      _tmpData = new SearchEntryData(_tmpHonorificPrefix,_tmpGivenName,_tmpFamilyName,_tmpMiddleName,_tmpHonorificSuffix,_tmpNickname,_tmpPhone,_tmpEmail,_tmpJobName,_tmpJobTitle,_tmpJobDescription,_tmpAddress,_tmpAccount,_tmpNotes);
    }  else  {
      // An all-NULL row, as the insert writes for a null data object, comes back here as null.
      // That keeps null data stable across a save and load.
      _tmpData = null;
    }
    // The entry is built from the clusterId and data resolved above.
    _result = new SearchEntry(_tmpClusterId,_tmpData);
    return _result;
  }

  /**
   * Lazy upsert of one Cluster row in its own transaction. A row that conflicts with an existing
   * one replaces it entirely.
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

  /**
   * Lazy upsert of a list of clusters in one transaction. A failure on any element rolls back the
   * whole list.
   */
  @Override
  public Completable saveClusters(final List<ClusterEntity> clusters) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClusterEntity.insert(clusters);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Lazy delete of the Cluster row whose id matches. Other fields of the entity play no part.
   */
  @Override
  public Completable deleteCluster(final ClusterEntity cluster) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows deleted, which is discarded here. A missing row
          // still completes normally.
          __deletionAdapterOfClusterEntity.handle(cluster);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The query is bound when the Maybe is created, not when it is subscribed. Every subscription
   * reruns the same id lookup.
   */
  @Override
  public Maybe<ClusterEntity> getCluster(final String clusterId) {
    final String _sql = "SELECT * FROM Cluster WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It is returned
    // to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clusterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clusterId);
    }
    // Under RxJava's Maybe.fromCallable, a null return completes the Maybe empty. A missing
    // cluster therefore gives no value rather than an error.
    return Maybe.fromCallable(new Callable<ClusterEntity>() {
      @Override
      public ClusterEntity call() throws Exception {
        // Read on whichever thread subscribes, inside no transaction of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookups rely on SELECT * returning every Cluster column. A missing column
          // throws IllegalArgumentException, which reaches the subscriber as onError.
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
          final ClusterEntity _result;
          // Only the first row is read. Since the lookup is by id, at most one row is expected.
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
            // The isNull check comes before getLong. Otherwise a NULL date would read as 0 and
            // reach longToDateTime as a real number instead of null.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // The conversion result, possibly null for a NULL column, becomes the entity's created
            // date.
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
            // The status string is read as is, possibly null, and converted by stringToCardStatus.
            _tmp_4 = _cursor.getString(_cursorIndexOfBusinessCardStatus);
            _tmpBusinessCardStatus = JsonConverters.stringToCardStatus(_tmp_4);
            final Long _tmpBusinessCardEtcMillis;
            // A NULL businessCardEtcMillis stays null in the boxed Long instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfBusinessCardEtcMillis)) {
              _tmpBusinessCardEtcMillis = null;
            } else {
              _tmpBusinessCardEtcMillis = _cursor.getLong(_cursorIndexOfBusinessCardEtcMillis);
            }
            final FCName _tmpName;
            // The name is null only when all six name_ columns are NULL. For example, saving a
            // cluster whose FCName has every field null loads back with a null name, not an empty
            // FCName.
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
              // The FCName constructor order (givenName, familyName, middleName, honorificPrefix,
              // honorificSuffix, nickname) matches the name_ columns as bound on insert.
              _tmpName = new FCName(_tmpGivenName,_tmpFamilyName,_tmpMiddleName,_tmpHonorificPrefix,_tmpHonorificSuffix,_tmpNickname);
            }  else  {
              _tmpName = null;
            }
            final FCOrganization _tmpJob;
            // The job is null only when all seven job_ columns are NULL. One non-NULL field, such
            // as job_title, is enough to build an FCOrganization with the rest null.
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
            // The constructor order interleaves name and job between plain fields. It differs from
            // the column order of the insert, so both sides must be changed together.
            _result = new ClusterEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpJob,_tmpFavoriteIndex,_tmpCreated,_tmpReceived,_tmpUpdated,_tmpLastContacted,_tmpBusinessCardStatus,_tmpBusinessCardEtcMillis);
          } else {
            // No matching row leaves the result null, which the Maybe turns into an empty
            // completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected. That keeps the
      // bound query valid for repeated subscriptions until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads all clusters whose id is in the list. Ids with no row are simply absent from the result,
   * a duplicated id yields its row once, and row order comes from the database rather than the
   * input.
   */
  @Override
  public Single<List<ClusterEntity>> getClusters(final List<String> clusterIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Cluster WHERE id IN (");
    final int _inputSize = clusterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per list element. An empty list gives `IN ()` with no arguments and an empty
    // result.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to the argument count. It stays bound until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound at call time in iteration order. Changes to the list after this method returns
    // do not affect the query.
    for (String _item : clusterIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // RxRoom.createSingle runs the query on subscription. Since the result is a list, it is never
    // null, even when no id matches.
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
          // The list capacity equals the number of matching rows.
          final List<ClusterEntity> _result = new ArrayList<ClusterEntity>(_cursor.getCount());
          // Each row is mapped exactly as in getCluster, including the all-NULL rules for name and
          // job.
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
            // Each mapped cluster is added in cursor order.
            _item = new ClusterEntity(_tmpId,_tmpName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpJob,_tmpFavoriteIndex,_tmpCreated,_tmpReceived,_tmpUpdated,_tmpLastContacted,_tmpBusinessCardStatus,_tmpBusinessCardEtcMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query back to Room once the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every Cluster id once.
   */
  @Override
  public Single<List<String>> getClusterIds() {
    // DISTINCT collapses duplicate ids, should any exist, so each id appears at most once.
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
            // The single selected column is read by position 0. A NULL id becomes a null element
            // in the list rather than being skipped.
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

  /**
   * Unlike the other IN-list deletes, the SQL is built and the ids bound inside call(). The list
   * is therefore read at subscription time, and changes to it before subscribing are seen.
   */
  @Override
  public Completable deleteClusters(final List<String> clusterIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Each subscription rebuilds the placeholder list from the current size. An empty list
        // deletes nothing.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Cluster WHERE id IN (");
        final int _inputSize = clusterIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per subscription, not shared across calls.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : clusterIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The delete runs in its own transaction, or nested in one already open on the subscribing
        // thread.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Upserts one contact immediately on the calling thread. It blocks until the write commits, or
   * joins an enclosing transaction.
   */
  @Override
  public void saveContact(final ContactEntity contact) {
    // Room rejects this blocking call when it comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a list of contacts in one transaction. A failure on any element rolls back all of
   * them, and an empty list writes nothing.
   */
  @Override
  public void saveContacts(final List<ContactEntity> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the contact matching both id and listId. A nonexistent contact is not an error.
   */
  @Override
  public void deleteContact(final ContactEntity contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle() returns is discarded, so callers cannot tell whether a row was
      // removed.
      __deletionAdapterOfContactEntity.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed contact by its id and listId, all in one transaction.
   */
  @Override
  public void deleteContacts(final List<ContactEntity> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple rebinds and runs the delete once per entity, in list order.
      __deletionAdapterOfContactEntity.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every contact in one list at once. A null listId matches no row.
   */
  @Override
  public void deleteContactsFromList(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactsFromList.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactsFromList.release(_stmt);
    }
  }

  /**
   * Matches on id only, so a contact id present in several lists is removed from all of them. An
   * empty list gives `IN ()` and deletes nothing.
   */
  @Override
  public void deleteContactsByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Contact WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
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

  /**
   * Looks up a single contact by id and listId on the calling thread. Returns null when no row
   * matches.
   */
  @Override
  public ContactEntity getContact(final String contactId, final String listId) {
    final String _sql = "SELECT * FROM Contact WHERE id = ? AND listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    // The second parameter is set explicitly to 2, the position of the listId placeholder.
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The check runs after binding but before the query, so a rejected call still reaches the
    // finally only once the cursor exists. In that case the pooled query is not released.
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
      // Only the first row is read. Given the id-and-list condition, at most one row is expected.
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
        // Any non-zero stored value reads as deleted. For example, 1 gives true and 0 gives false.
        _tmpIsDeleted = _tmp != 0;
        final byte[] _tmpData;
        // getBlob returns null for a NULL data column, so the entity may carry a null payload.
        _tmpData = _cursor.getBlob(_cursorIndexOfData);
        _result = new ContactEntity(_tmpId,_tmpListId,_tmpClusterId,_tmpUpdatedAt,_tmpIsDeleted,_tmpData);
      } else {
        _result = null;
      }
      // A null result means no contact with that id exists in that list.
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one contact of the given cluster within the given list, or null.
   */
  @Override
  public ContactEntity getContactForCluster(final String clusterId, final String listId) {
    // LIMIT 1 without an ORDER BY means that, when several contacts in the list share the cluster,
    // which one is returned is left to SQLite.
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

  /**
   * Returns every contact row of a list, with blobs loaded. Returns an empty list, never null,
   * when the list has none.
   */
  @Override
  public List<ContactEntity> getContactsForList(final String listId) {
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
      // Capacity matches the number of rows, so the list is filled without resizing.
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

  /**
   * Returns just the (id, listId) pairs of a list's contacts. The data blobs are never read.
   */
  @Override
  public List<ContactRef> getContactIdsForList(final String listId) {
    // Selecting two columns keeps the blob out of the cursor, which matters for lists with large
    // payloads.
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
        _item = new ContactRef(_tmpId,_tmpListId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every contact, across all lists, that belongs to the given cluster.
   */
  @Override
  public List<ContactEntity> getContactsForCluster(final String clusterId) {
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

  /**
   * Returns (id, listId) pairs for the cluster's contacts across all lists, without their blobs.
   */
  @Override
  public List<ContactRef> getContactIdsForCluster(final String clusterId) {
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

  /**
   * Returns contacts changed after lastSyncTime, plus any marked with updatedAt -1. For example,
   * with lastSyncTime 1000, rows with updatedAt -1 or 1001 are returned, while rows with 1000 or
   * 500 are not.
   */
  @Override
  public List<ContactEntity> getUnsyncedContacts(final long lastSyncTime) {
    // The comparison is strict, so a row updated exactly at lastSyncTime is left out.
    final String _sql = "SELECT * FROM Contact WHERE updatedAt = -1 OR updatedAt > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // lastSyncTime is a primitive long and is always bound, with no null case.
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

  /**
   * Counts all Contact rows across every list, deleted-flagged ones included, since there is no
   * WHERE clause.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM Contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always yields one row, so the 0 branch only guards against an empty cursor.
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

  /**
   * Tells whether a contact with this id exists in this list without loading any of its columns.
   */
  @Override
  public boolean containsContact(final String id, final String listId) {
    // EXISTS stops at the first match, and the CASE turns it into a single 1 or 0 row.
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
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // 1 reads as true and 0 as false. A missing row, which this query does not produce, also
        // gives false.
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

  /**
   * Puts the whole superclass import under one outermost transaction. If any step throws, every
   * delete and save of the batch rolls back together.
   */
  @Override
  public void batchImport(final List<String> deleteContactIds, final List<String> deleteClusterIds,
      final List<ContactEntity> saveContacts, final List<ClusterEntity> saveClusters,
      final List<IndexData> indexData) {
    // Started before any work, so every plain write method the superclass calls nests inside this
    // transaction rather than committing on its own.
    __db.beginTransaction();
    try {
      // Argument order is passed through unchanged. What gets deleted or saved first is decided by
      // the superclass.
      super.batchImport(deleteContactIds, deleteClusterIds, saveContacts, saveClusters, indexData);
      // Reached only if the superclass returns normally. Only then does the closing endTransaction
      // commit the batch.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. Without the success mark, all the batch's writes are
      // discarded.
      __db.endTransaction();
    }
  }
}
