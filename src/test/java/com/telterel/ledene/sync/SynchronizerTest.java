/*
 * Runs Synchronizer against a test API server shared by the whole class and checks both the
 * server's book and the local contact store. The first sync pulls 1001 contacts over more than one
 * cursor page. The second pushes a local rename and takes in a server-side delete. The last two
 * push a local delete after a sync that settles eTags. Search hits are counted through the
 * full-text table to show that the index follows each change.
 */
package com.telterel.ledene.sync;

import androidx.sqlite.db.SimpleSQLiteQuery;
import apiserver.ApiServer;
import apiserver.State;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.login.usecases.LoginWithEmailAction;
import com.telterel.ledene.model.contact.FCContact;
import com.telterel.ledene.model.contact.FCName;
import com.telterel.ledene.model.network.Scope;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static com.telterel.ledene.AppComponentLookup.get;
import static org.junit.Assert.*;

/** A full sync against the stand-in server: cursor pages in, local edits and deletes out, server deletes in. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizerTest {
  private static ApiServer server;

  @BeforeClass public static void start() { server = ApiServer.start(0); System.setProperty("ledene.api.url", server.baseUrl()); }
  @AfterClass public static void stop() { server.stop(); }

  private int found(String word) {
    // Counts full-text matches; the index matches ASCII words without regard to case, so zora1000
    // finds Zora1000.
    return get(FcDatabase.class).searchServiceDao().search(new SimpleSQLiteQuery("SELECT * FROM SearchEntry WHERE SearchEntry MATCH ?", new Object[]{word})).blockingGet().size();
  }

  @Test public void serverPagesLocalChangesAndDeletesMeetOnBothSides() {
    State s = server.state();
    String uab = s.uab(s.addAccount("sync@x.test", "Secret1").id).id;
    Map<String, ObjectNode> book = s.book(uab);
    for (int i = 0; i < 1001; i++) { // more than one cursor page: the app asks for 999
      // Each eTag comes from ++s.seq, so every contact gets a distinct, rising tag.
      ObjectNode c = JsonNodeFactory.instance.objectNode().put("id", "c" + i).put("clusterId", "c" + i).put("listId", uab).put("eTag", "e" + (++s.seq));
      c.putObject("name").put("givenName", "Zora" + i).put("familyName", "Quill");
      book.put("c" + i, c);
    }
    get(LoginWithEmailAction.class).invoke("sync@x.test", "Secret1", Scope.Default).blockingGet();
    Synchronizer sync = get(Synchronizer.class);
    ContactRepo contacts = get(ContactRepo.class);

    // With pages of 999, the 1001 contacts arrive as 999 then 2; zora1000 is only on the second
    // page.
    sync.synchronize().blockingAwait();
    assertEquals(1001, contacts.getContactIdsForList(uab).size());
    assertEquals(1, found("zora1000"));

    FCContact edited = contacts.getContact("c5", uab);
    edited.setName(new FCName("Renamed", "Quill"));
    contacts.saveContact(edited, true);
    // The server marks c7 deleted with a fresh eTag, so the next pull sees it as changed.
    book.get("c7").put("isDeleted", true).put("eTag", "e" + (++s.seq));
    sync.synchronize().blockingAwait();
    assertEquals("Renamed", book.get("c5").path("name").path("givenName").asText());
    assertEquals("Renamed", contacts.getContact("c5", uab).getName().getGivenName());
    // One sync both uploads c5's rename and removes c7 locally and from search.
    assertFalse(contacts.containsContact("c7", uab));
    assertEquals(0, found("zora7"));

    sync.synchronize().blockingAwait(); // takes in the eTags the push made, so the next sync downloads nothing
    contacts.deleteContact(contacts.getContact("c9", uab), true);
    sync.synchronize().blockingAwait();
    // The local delete reached the server as isDeleted on c9.
    assertTrue(book.get("c9").path("isDeleted").asBoolean());
    FCContact c9 = contacts.getContact("c9", uab); // marked deleted, or already gone if a later pull took the server's delete
    assertTrue(c9 == null || c9.isDeleted());
    assertEquals(0, found("zora9"));
  }
}
