/*
 * Runs the app's FullContactClient, taken from the app component, against the ApiServer from
 * TestServer and checks how HTTP answers become values or FcException codes. The server and its
 * state live across all tests of the class, so each test adds its account under its own email. The
 * EventBus is read for the sticky ShowReauthPrompt that marks the reauth path. Posting an activity
 * result on the same bus ends that path.
 */
package com.telterel.ledene.common.client;

import android.app.Activity;
import apiserver.ApiServer;
import apiserver.State;
import com.sun.net.httpserver.HttpServer;
import com.telterel.ledene.FCApp;
import com.telterel.ledene.TestServer;
import com.telterel.ledene.common.requests.GetListsRequest;
import com.telterel.ledene.login.ShowReauthPrompt;
import com.telterel.ledene.login.fcoauth.MakeAccessTokenRequest;
import com.telterel.ledene.login.fcoauth.RegisterRequest;
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader;
import com.telterel.ledene.model.FcException;
import com.telterel.ledene.model.list.FCContactList;
import com.telterel.ledene.model.network.Scope;
import com.telterel.ledene.ui.BaseActivity;
import io.reactivex.observers.TestObserver;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;

/** The client against the API stand-in, in the app as it starts (TestFCApp). */
@RunWith(RobolectricTestRunner.class)
public class FullContactClientTest {
  /**
   * Static, so one server and one state serve every test. Any change a test makes to the state
   * must be undone or kept out of the way of the others.
   */
  private static ApiServer server;

  @BeforeClass public static void startServer() { server = TestServer.start(); }
  @AfterClass public static void stopServer() { TestServer.stop(server); }

  private final FullContactClient client = FCApp.getComponent().fcClient();
  /**
   * The tests read sticky events from this bus and expect it to be the one the client posts to.
   */
  private final EventBus bus = new OnboardingScreenHeader(RuntimeEnvironment.getApplication()).getEventBus();

  /**
   * Builds a request with no auth for the given URL and parses the answer by reading its jobId
   * field as a string. The tests pass either a path on the API server or a full URL to another
   * host.
   */
  private static Request<String> plain(String url) {
    return new Request<String>(Request.AuthMechanism.None) {
      @Override public String getUrlString() { return url; }
      @Override public ParsingStrategy<String> getParsingStrategy() { return ParsingStrategy.Companion.string("jobId"); }
    };
  }

  /**
   * Subscribes, waits up to ten seconds, and fails unless the request ended in an FcException. The
   * exception is returned so its code and message can be checked.
   */
  private FcException error(Request<?> request) {
    TestObserver<?> t = client.request(request).test().awaitDone(10, TimeUnit.SECONDS);
    t.assertError(FcException.class);
    return (FcException) t.errors().get(0);
  }

  @Test public void statusCodesAndApiVersionBecomeErrors() {
    server.state().addAccount("codes@example.test", "pw");
    // An empty username is answered as a user error, and the server's message is kept.
    FcException e = error(new MakeAccessTokenRequest("", "pw", Scope.Default));
    assertEquals(FcException.Code.UserError, e.getCode());
    assertEquals("username is required", e.getMessage());
    // The API key goes with ApiKey requests; a 409 keeps the server's message.
    e = error(new RegisterRequest("codes@example.test", "pw", Collections.emptyMap(), Collections.emptyMap()));
    assertEquals(FcException.Code.Conflict, e.getCode());
    assertEquals("An account with this email already exists", e.getMessage());
    // A 401 of a request without access token fails at once: no reauth prompt.
    e = error(plain("/v2/contactLists"));
    assertEquals(FcException.Code.Unauthorized, e.getCode());
    assertEquals("Unauthorized", e.getMessage());
    assertNull(bus.getStickyEvent(ShowReauthPrompt.class));
    // An unknown path maps to NotFound.
    assertEquals(FcException.Code.NotFound, error(plain("/v9/nothing")).getCode());
    // A successful answer from a newer API than the app supports.
    server.state().apiVersion = 2;
    try {
      assertEquals(FcException.Code.AppOutOfDate, error(new MakeAccessTokenRequest("codes@example.test", "pw", Scope.Default)).getCode());
    } finally {
      server.state().apiVersion = 1;
    }
  }

  @Test public void rateLimitedAnswerIsParsedAsSuccess() throws Exception {
    // Port 0 picks a free loopback port. This server answers every path with status 429 and a JSON
    // body holding a jobId.
    HttpServer limited = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    limited.createContext("/", ex -> {
      byte[] body = "{\"jobId\":\"later\"}".getBytes(StandardCharsets.UTF_8);
      ex.sendResponseHeaders(429, body.length);
      ex.getResponseBody().write(body);
      ex.close();
    });
    limited.start();
    try {
      // Despite the 429, the client parses the body, so the emitted value is the jobId "later".
      assertEquals("later", client.request(plain("http://127.0.0.1:" + limited.getAddress().getPort() + "/busy")).blockingFirst());
    } finally {
      limited.stop(0);
    }
  }

  /**
   * After TestServer.signIn, a request that needs the access token succeeds. The account's lists
   * number two, and one of them has type uab.
   */
  @Test public void tokenCheckedCallAfterSignIn() {
    server.state().addAccount("lists@example.test", "pw");
    TestServer.signIn("lists@example.test", "pw");
    List<? extends FCContactList> lists = client.request(new GetListsRequest()).blockingFirst();
    assertEquals(2, lists.size());
    assertTrue(lists.stream().anyMatch(l -> l.getType().equals("uab")));
  }

  @Test public void expiredTokenTakesTheReauthPathAndRetriesOnce() throws Exception {
    State.Account account = server.state().addAccount("reauth@example.test", "pw");
    TestServer.signIn("reauth@example.test", "pw");
    // Expiring the account's tokens after sign-in makes the next token-checked call take the
    // reauth path instead of failing.
    server.state().expireAccessTokens(account.id);

    TestObserver<?> lists = client.request(new GetListsRequest()).test();
    ShowReauthPrompt prompt = null;
    // The prompt is posted asynchronously, so the bus is polled every 10 ms for up to 10 s. The
    // request must stay pending meanwhile.
    for (long end = System.currentTimeMillis() + 10_000; prompt == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
      prompt = bus.getStickyEvent(ShowReauthPrompt.class);
    }
    assertNotNull("no reauth prompt was posted", prompt);
    assertEquals(Scope.Default, prompt.getScope());
    lists.assertNotTerminated();

    // The re-auth screen signs in again and reports its result.
    TestServer.signIn("reauth@example.test", "pw");
    // Signing in again and then posting an OK activity result lets the held request retry once. It
    // then ends with exactly one value and no error.
    bus.post(new BaseActivity.ActivityResult(313, Activity.RESULT_OK, null));
    lists.awaitDone(10, TimeUnit.SECONDS).assertNoErrors().assertValueCount(1);
  }
}
