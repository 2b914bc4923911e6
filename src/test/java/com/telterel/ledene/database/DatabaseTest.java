/*
 * Exercises the Room database that RoomModule opens, one DAO family at a time, with writes
 * followed by reads that check keys, nulls and counts. Each test instance opens the database in
 * its field initialisers, and close() shuts it after the test. The first three tests work the DAOs
 * directly, including batch import and full-text search. reposTellSyncedFromUnsynced goes through
 * the repositories to check that saves flagged as local changes count as unsynced until their sync
 * time is recorded. The last test builds a version-1 file by hand and opens it with FcDatabase's
 * migrations.
 */
package com.telterel.ledene.database;

import android.content.Context;
import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.telterel.ledene.common.dagger.RoomModule;
import com.telterel.ledene.database.dao.*;
import com.telterel.ledene.database.dao.search.SearchServiceDao;
import com.telterel.ledene.database.entity.*;
import com.telterel.ledene.database.entity.search.*;
import com.telterel.ledene.database.model.*;
import com.telterel.ledene.model.contact.*;
import com.telterel.ledene.model.team.*;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.util.*;
import static org.junit.Assert.*;

/** Each DAO family stores and reads back rows of its tables, in the database that RoomModule opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private final RoomModule module = new RoomModule();
  private final FcDatabase db = module.provideAppDatabase(ctx);
  /**
   * A fixed instant one second after the epoch, so stored and read dates compare exactly.
   */
  private final DateTime now = new DateTime(1000L);

  @After public void close() { db.close(); }

  @Test public void contactsClustersAndSearchIndex() {
    // The schema opened here is at version 17, the same version the migration test expects.
    assertEquals(17, db.getOpenHelper().getReadableDatabase().getVersion());
    // cluster
    ClusterDao cl = db.clusterDao();
    // x1 fills in name, organization, card status and card timing, with created set to now and
    // received left null.
    cl.saveCluster(new ClusterEntity("x1", new FCName("G","F",null,null,null,null), "123", null, null, new FCOrganization("Org",null,null,null,null,null,null), null, now, null, null, null, FCContact.FCCardStatus.Processing, 5L)).blockingAwait();
    // x2 leaves name and job null and sets the received date instead.
    cl.saveClusters(Arrays.asList(new ClusterEntity("x2", null, null, null, null, null, "1", now, now, null, null, null, null))).blockingAwait();
    ClusterEntity x1 = cl.getCluster("x1").blockingGet();
    assertEquals("G", x1.getName().getGivenName()); assertEquals("Org", x1.getJob().getName()); assertEquals(FCContact.FCCardStatus.Processing, x1.getBusinessCardStatus());
    assertEquals(now, x1.getCreated()); assertNull(x1.getReceived()); assertEquals((Long)5L, x1.getBusinessCardEtcMillis());
    ClusterEntity x2 = cl.getCluster("x2").blockingGet(); assertNull(x2.getName()); assertNull(x2.getJob()); assertEquals(now, x2.getReceived());
    // An unknown id such as "nope" is skipped rather than failing the lookup.
    assertEquals(2, cl.getClusters(Arrays.asList("x1","x2","nope")).blockingGet().size());
    assertEquals(2, cl.getClusterIds().blockingGet().size());
    cl.deleteClusters(Arrays.asList("x2")).blockingAwait();
    // One cluster goes by id list and the other by entity, which leaves none.
    cl.deleteCluster(x1).blockingAwait();
    assertEquals(0, cl.getClusterIds().blockingGet().size());
    // contact
    ContactDao co = db.contactDao();
    co.saveContact(new ContactEntity("i1","L","k1",10,false,new byte[]{1}));
    // Rows are keyed by id and list together: i1 in M becomes a new row beside i1 in L, which
    // keeps its data {1}.
    co.saveContacts(Arrays.asList(new ContactEntity("i2","L","k1",0,false,new byte[]{2}), new ContactEntity("i1","M","k2",600,true,new byte[]{3})));
    assertArrayEquals(new byte[]{1}, co.getContact("i1","L").getData());
    assertEquals("L", co.getContactForCluster("k1","L").getListId());
    assertEquals(2, co.getContactsForList("L").size());
    assertEquals(2, co.getContactIdsForList("L").size());
    assertEquals(2, co.getContactsForCluster("k1").size());
    assertEquals("M", co.getContactIdsForCluster("k2").get(0).getListId());
    // Of the stored values 10, 0 and 600, only 600 lies above 500, and exactly one row comes back.
    assertEquals(1, co.getUnsyncedContacts(500).size());
    assertTrue(co.getContact("i1","M").isDeleted());
    assertEquals(3, co.count());
    assertTrue(co.containsContact("i1","M")); assertFalse(co.containsContact("i9","M"));
    // Deleting by id removes i1 from both lists, so three rows drop to one.
    co.deleteContactsByIds(Arrays.asList("i1")); assertEquals(1, co.count());
    co.deleteContactsFromList("L"); assertEquals(0, co.count());
    // The entity given to deleteContact has a different cluster and data, yet it still removes the
    // row, so deletion matches on the id and list.
    co.saveContact(new ContactEntity("i1","L","k1",10,false,new byte[]{1})); co.deleteContact(new ContactEntity("i1","L","x",0,false,new byte[]{})); assertEquals(0, co.count());
    // batch + search
    ContactBatchDao cb = db.contactBatchDao();
    // The index entry for cluster k1: search text, one tag, and one sort row for each ordering.
    IndexData idx = new IndexData("k1", new SearchEntryData("","Anna","Smith","","","","555","a@x","Acme","CEO","","","","n"),
        Arrays.asList(new TagIndexEntry("k1","t2")), new SortByFirstNameEntry("k1","anna","A"), new SortByLastNameEntry("k1","smith","S"),
        new SortByOrganizationEntry("k1","acme","A"), new SortByCreatedEntry("k1", 5, "2020"), new SortByUpdatedEntry("k1", 6, "2021"));
    // The first two lists, empty here, name contacts and clusters to delete; the remaining lists
    // are inserted.
    cb.batchImport(Collections.<String>emptyList(), Collections.<String>emptyList(), Arrays.asList(new ContactEntity("i1","L","k1",0,false,new byte[]{1})),
        Arrays.asList(new ClusterEntity("k1", null, null, null, null, null, null, now, null, null, null, null, null)), Arrays.asList(idx));
    assertEquals(1, co.count()); assertNotNull(cl.getCluster("k1").blockingGet());
    SearchServiceDao ss = db.searchServiceDao();
    // The MATCH query on the full-text table finds k1 by its given name.
    assertEquals(1, ss.search(new SimpleSQLiteQuery("SELECT * FROM SearchEntry WHERE SearchEntry MATCH ?", new Object[]{"anna"})).blockingGet().size());
    // Joining tag t2 to the first-name sort table yields k1's section "A".
    assertEquals("A", ss.tagWithSection(new SimpleSQLiteQuery("SELECT s.clusterId, s.section FROM TagIndex t JOIN SortByFirstName s ON s.clusterId = t.clusterId WHERE t.tagId = 't2'")).blockingGet().get(0).getSection());
    // Naming i1 and k1 for deletion removes the contact, the cluster and its search rows together.
    cb.batchImport(Arrays.asList("i1"), Arrays.asList("k1"), Collections.<ContactEntity>emptyList(), Collections.<ClusterEntity>emptyList(), Collections.<IndexData>emptyList());
    assertEquals(0, co.count()); assertNull(cl.getCluster("k1").blockingGet());
    assertEquals(0, ss.search(new SimpleSQLiteQuery("SELECT * FROM SearchEntry")).blockingGet().size());
  }

  @Test public void cardsCredentialsAndQueues() {
    // The repo is given a tag list and hands the same list back.
    com.telterel.ledene.database.repo.CardRepo repo = module.provideCardRepo(db);
    repo.saveCard(new com.telterel.ledene.model.Card("c","a","k","l","f",null,Arrays.asList("x","y"),null,null)).blockingAwait();
    assertEquals(Arrays.asList("x","y"), repo.getCardForContact("a","k").blockingGet().getTagIds());
    // card
    CardDao card = db.cardDao();
    // CardDao keeps the tag ids as one string, which reads back unchanged.
    card.saveCard(new CardEntity("c1","a1","k1","l1","front",null,"t1|t2",null,null)).blockingAwait();
    assertEquals("t1|t2", card.getCardForContact("a1","k1").blockingGet().getTagIds());
    // A missing card reads as null rather than as an error.
    assertNull(card.getCardForContact("a1","zz").blockingGet());
    assertEquals(1, card.getCardsForAccount("a1").blockingGet().size());
    // Deletion by entity still works although the tag field differs, which leaves no cards.
    card.deleteCard(new CardEntity("c1","a1","k1","l1","front",null,null,null,null)).blockingAwait();
    assertEquals(0, card.getCardsForAccount("a1").blockingGet().size());
    // credentials
    CredentialsDao cr = db.credentialsDao();
    cr.saveCredentials(new CredentialsEntity("s","tok",5,null,null)).blockingAwait();
    assertEquals("tok", cr.getCredentialsForScope("s").blockingGet().getAccessToken());
    // Removal by entity works with a token and expiry that differ from the stored ones.
    cr.removeCredentials(new CredentialsEntity("s","",0,null,null)).blockingAwait();
    assertNull(cr.getCredentialsForScope("s").blockingGet());
    // dab
    DabSyncDao dab = db.dabSyncDao();
    dab.saveDabSyncData(new DabSyncTimestamp("d", 7)).blockingAwait(); dab.saveDabSyncData(new DabSyncTimestamp("d", 8)).blockingAwait();
    // After 7 and then 8 are saved for "d", the value read first is 8.
    assertEquals(8, dab.getAllDabSyncData().blockingGet().get(0).getLastUpdated());
    // inbox
    InboxInfoDao ib = db.inboxInfoDao();
    ib.saveInboxInfo(new InboxInfoEntity("b", 3, "OK", null, null)).blockingAwait();
    assertEquals(3, ib.getInboxInfo("b").blockingGet().getAccountId());
    // queued events
    QueuedEventDao qe = db.queuedEventDao();
    // An id of 0 leaves Room to generate each id, so both events get positive ids.
    qe.saveEvent(new QueuedEventEntity(0, new byte[]{9})).blockingAwait(); qe.saveEvent(new QueuedEventEntity(0, new byte[]{8})).blockingAwait();
    List<QueuedEventEntity> evs = qe.getEvents().blockingGet(); assertEquals(2, evs.size()); assertTrue(evs.get(0).getId() > 0);
    // deleteEvent takes the generated id and leaves the other event in place.
    qe.deleteEvent(evs.get(0).getId()); assertEquals(1, qe.getEvents().blockingGet().size());
    // table sync
    TableSyncDao ts = db.tableSyncDao();
    // A table with no sync record reads as null.
    ts.updateTableSync(new TableSyncEntity("Contact", 42)); assertEquals(42, ts.getTableSync("Contact").getSyncedAt()); assertNull(ts.getTableSync("Tag"));
  }

  @Test public void listsTagsTeamsAndUpdates() {
    // list
    ListDao ld = db.listDao();
    ld.saveList(new ListEntity("u","uab","All",null,4,null,"et","Import",true,0));
    ld.saveList(new ListEntity("g","google","G",null,0,null,null,"Update",false,5));
    // The list of type "uab" is the one returned as the unified list.
    assertEquals("u", ld.getUnifiedList().getId()); assertEquals(2, ld.getLists().size()); assertTrue(ld.getList("u").getSymmetricSync());
    // Once that list is deleted there is no unified list, and getUnifiedList returns null.
    ld.deleteList("u"); assertNull(ld.getList("u")); assertNull(ld.getUnifiedList());
    // tag
    TagDao tg = db.tagDao();
    tg.saveTag(new TagEntity("t1","Work",0,false)); tg.saveTag(new TagEntity("t2","Home",900,false));
    // "%or%" is a LIKE pattern that matches "Work" only; t2, at 900, is the tag returned above
    // 500.
    assertEquals(1, tg.findTags("%or%").size()); assertEquals(2, tg.getTags().size()); assertEquals("t2", tg.getUnsyncedTags(500).get(0).getId());
    tg.deleteTag("t1"); assertNull(tg.getTag("t1"));
    // team
    TeamDao td = db.teamDao();
    td.saveTeams(Arrays.asList(new TeamEntity("tm","T","admin","m","i",true,false,"year","p","Plan"))).blockingAwait();
    assertTrue(td.getTeam("tm").blockingGet().getSubscription_isActive());
    // A missing team fails with EmptyResultSetException instead of returning null.
    try { td.getTeam("zz").blockingGet(); fail(); } catch (androidx.room.EmptyResultSetException e) { }
    td.deleteTeam(td.getTeam("tm").blockingGet()).blockingAwait(); assertEquals(0, td.getTeams().blockingGet().size());
    // team members
    TeamMemberDao tmd = db.teamMemberDao();
    tmd.saveTeamMember(new TeamMember("tm","acc1",null,"e@x",null,null)).blockingAwait();
    // Takes members as varargs, here a single one.
    tmd.saveTeamMembers(new TeamMember("tm","acc2","n","f@x",null,"r")).blockingAwait();
    assertEquals("f@x", tmd.getMember("acc2","tm").blockingGet().getEmail());
    assertEquals(2, tmd.getMembersFromTeam("tm").blockingGet().size());
    tmd.clearTeamMembers("tm"); assertEquals(0, tmd.getMembersFromTeam("tm").blockingGet().size());
    // team tags
    TeamTagDao ttd = db.teamTagDao();
    ttd.saveTags(new TeamTag("tm","1","a"), new TeamTag("tm","2","b")).blockingAwait();
    assertEquals("b", ttd.getTag("tm","2").blockingGet().getName());
    // Deletion goes by team and tag id, and the blank name does not stop it.
    ttd.deleteTags(new TeamTag("tm","1","")).blockingAwait(); assertEquals(1, ttd.getTagsForTeam("tm").blockingGet().size());
    // updates
    UpdateDao ud = db.updateDao();
    ud.insertUpdate(new UpdateEntity("k1")).blockingAwait(); ud.insertUpdates(Arrays.asList(new UpdateEntity("k2"), new UpdateEntity("k1"))).blockingAwait();
    // k1 is inserted twice yet counts once, so a duplicate does not add a row.
    assertEquals((Integer)2, ud.getUpdateCount().blockingGet()); assertEquals("k2", ud.getUpdate("k2").blockingGet().getClusterId());
    ud.removeUpdate(new UpdateEntity("k2")).blockingAwait(); assertEquals(1, ud.getUpdates().blockingGet().size());
  }

  @Test public void reposTellSyncedFromUnsynced() {
    com.fasterxml.jackson.databind.ObjectMapper om = new com.fasterxml.jackson.databind.ObjectMapper();
    // ContactRoomRepo uses this mapper, which has the Joda and Kotlin modules registered and
    // ignores unknown properties.
    om.registerModule(new com.fasterxml.jackson.datatype.joda.JodaModule()); om.registerModule(new com.fasterxml.jackson.module.kotlin.KotlinModule.Builder().build());
    om.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    com.telterel.ledene.database.repo.impl.TableSyncRoomRepo ts = new com.telterel.ledene.database.repo.impl.TableSyncRoomRepo(db.tableSyncDao());
    com.telterel.ledene.database.repo.impl.ContactRoomRepo cr = new com.telterel.ledene.database.repo.impl.ContactRoomRepo(db.contactDao(), ts, om);
    // A save with false does not count as unsynced.
    cr.saveContact(new FCContact("i","k","L"), false);
    assertEquals(0, cr.getUnsyncedContacts().size());
    cr.saveContact(new FCContact("j","k","L"), true);
    FCContact j = cr.getContact("j","L");
    // A save with true gets a positive update id and shows as unsynced.
    assertTrue(j.getLastUpdateId() > 0);
    assertEquals(1, cr.getUnsyncedContacts().size());
    // Recording that id as synced clears it from the unsynced list.
    cr.updateSyncTime(j.getLastUpdateId());
    assertEquals(0, cr.getUnsyncedContacts().size());
    // Deleting with true keeps the row and marks it deleted.
    cr.deleteContact(j, true);
    assertTrue(cr.getContact("j","L").isDeleted());
    // Both i and j, the deleted one included, still belong to cluster k.
    assertEquals(2, cr.getContactIdsForCluster("k").size());
    assertTrue(cr.contains(new com.telterel.ledene.common.model.ContactRef("i","L")));
    com.telterel.ledene.database.repo.impl.TagRoomRepo tr = new com.telterel.ledene.database.repo.impl.TagRoomRepo(db.tagDao(), ts);
    tr.saveTag(new com.telterel.ledene.model.FCTag("t","Work",0,false), false);
    assertEquals(0, tr.getUnsyncedTags().size());
    // Deleting with true marks t as deleted and as unsynced.
    tr.deleteTag("t", true);
    assertEquals(1, tr.getUnsyncedTags().size()); assertTrue(tr.getTag("t").isDeleted());
    com.telterel.ledene.database.repo.impl.DabSyncRoomRepo dr = new com.telterel.ledene.database.repo.impl.DabSyncRoomRepo(db.dabSyncDao());
    com.telterel.ledene.model.dab.DabInfo dab = new com.telterel.ledene.model.dab.DabInfo(new com.telterel.ledene.model.dab.DabType("com.google"), "me", 0);
    // The timestamp is stored against the DabInfo, and 77 reads back for the same DabInfo.
    dr.saveDabTimestamp(dab, 77).blockingAwait();
    assertEquals(77, dr.getAllTimestamps(Arrays.asList(dab)).blockingGet().get(0).getLastUpdated());
  }

  @Test public void olderDatabaseMigratesTo17() {
    // A file named "mig" is built by hand at version 1, with one table and one row.
    android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("mig"), null);
    old.execSQL("CREATE TABLE IF NOT EXISTS `DeviceAbUpdateTimes` (`identifier` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`identifier`))");
    old.execSQL("INSERT INTO DeviceAbUpdateTimes VALUES ('d', 3)");
    old.setVersion(1); old.close();
    // Room applies FcDatabase's migrations when it opens the version-1 file, and
    // allowMainThreadQueries lets the test thread run queries on it.
    FcDatabase migrated = Room.databaseBuilder(ctx, FcDatabase.class, "mig")
        .addMigrations(FcDatabase.Companion.getMigrations()).allowMainThreadQueries().build();
    // The row from the version-1 table reads back through dabSyncDao with its value of 3.
    assertEquals(3, migrated.dabSyncDao().getAllDabSyncData().blockingGet().get(0).getLastUpdated());
    // A write to the tags table works on the migrated file, so that table exists after migration.
    migrated.tagDao().saveTag(new TagEntity("t","n",0,false));
    assertEquals(17, migrated.getOpenHelper().getReadableDatabase().getVersion());
    migrated.close();
  }
}
