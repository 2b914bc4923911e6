package com.telterel.ledene.sync.requests;

import apiserver.ApiServer;
import com.telterel.ledene.FCApp;
import com.telterel.ledene.TestServer;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.model.FcException;
import com.telterel.ledene.model.contact.FCContact;
import com.telterel.ledene.model.contact.FCName;
import io.reactivex.observers.TestObserver;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

/** Rebases against the API stand-in, in the app as it starts (TestFCApp). */
@RunWith(RobolectricTestRunner.class)
public class RebaseContactRequestTest {
  private static ApiServer server;

  @BeforeClass public static void startServer() { server = TestServer.start(); }
  @AfterClass public static void stopServer() { TestServer.stop(server); }

  @Test public void rebaseWithAStaleETagIsAConflict() {
    String uab = server.state().uab(server.state().addAccount("rebase@example.test", "pw").id).id;
    TestServer.signIn("rebase@example.test", "pw");
    FullContactClient client = FCApp.getComponent().fcClient();

    // Without an eTag the contact is sent as new; the answer carries the server's id and eTag.
    FCContact contact = new FCContact();
    contact.setListId(uab);
    contact.setName(new FCName("Ann", "Lee"));
    FCContact created = client.request(new RebaseContactRequest(contact)).blockingFirst();
    assertFalse(created.getId().isEmpty());
    assertNotNull(created.getETag());

    created.setName(new FCName("Anna", "Lee"));
    FCContact changed = client.request(new RebaseContactRequest(created)).blockingFirst();
    assertEquals(created.getId(), changed.getId());
    assertNotEquals(created.getETag(), changed.getETag());

    // created still holds the first eTag, which the change made stale.
    TestObserver<FCContact> stale = client.request(new RebaseContactRequest(created)).test().awaitDone(10, TimeUnit.SECONDS);
    stale.assertError(e -> e instanceof FcException && ((FcException) e).getCode() == FcException.Code.Conflict);
  }
}
