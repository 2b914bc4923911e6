package com.telterel.ledene.sync.usecases.contacts;

import apiserver.ApiServer;
import apiserver.State;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.FCApp;
import com.telterel.ledene.TestServer;
import com.telterel.ledene.model.contact.FCContact;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

/** The contact cursor against the API stand-in, in the app as it starts (TestFCApp). */
@RunWith(RobolectricTestRunner.class)
public class FetchContactsInListQueryTest {
  private static ApiServer server;

  @BeforeClass public static void startServer() { server = TestServer.start(); }
  @AfterClass public static void stopServer() { TestServer.stop(server); }

  @Test public void cursorIsPagedToTheEndOfTheList() {
    State s = server.state();
    State.Account account = s.addAccount("pages@example.test", "pw");
    String uab = s.uab(account.id).id;
    ObjectMapper json = new ObjectMapper();
    // One more than the 999 a page asks for.
    for (int i = 0; i < 1000; i++) {
      String id = "c" + i;
      s.book(uab).put(id, json.createObjectNode().put("id", id).put("clusterId", id).put("listId", uab).put("eTag", "e" + (++s.seq)));
    }
    TestServer.signIn("pages@example.test", "pw");

    List<List<FCContact>> pages = new FetchContactsInListQuery(FCApp.getComponent().fcClient()).invoke(uab, false, null).toList().blockingGet();
    assertEquals(List.of(999, 1), pages.stream().map(List::size).collect(Collectors.toList()));
    assertEquals("c0", pages.get(0).get(0).getId());
    assertEquals("c999", pages.get(1).get(0).getId());
  }
}
