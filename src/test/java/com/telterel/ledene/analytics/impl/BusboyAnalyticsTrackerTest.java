/*
 * Builds a BusboyAnalyticsTracker from the app component's client plus locally built auth,
 * network, queue and mapper, all over one Room database. It checks how tracked events reach a test
 * server. The test holds the server state's monitor while tracking two events, then waits for both
 * uploads and an empty queue. After logout, it checks that a tracked event is neither queued nor
 * sent.
 */
package com.telterel.ledene.analytics.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import apiserver.ApiServer;
import apiserver.State;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.FCApp;
import com.telterel.ledene.analytics.Event;
import com.telterel.ledene.analytics.TrackerEvent;
import com.telterel.ledene.common.dagger.ClientModule;
import com.telterel.ledene.common.model.IdentificationInfo;
import com.telterel.ledene.common.dagger.ClientModule_ProvideObjectMapper$app_prodReleaseFactory;
import com.telterel.ledene.common.dagger.RoomModule;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.QueuedEventRepo;
import com.telterel.ledene.model.network.FcOAuthCredentials;
import com.telterel.ledene.model.network.Scope;
import com.telterel.ledene.preferences.SharedPreferencesProvider;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import java.util.stream.Collectors;
import static org.junit.Assert.*;

/** Tracked events are queued in Room and uploaded to the API stand-in by the app's client, each once. */
@RunWith(RobolectricTestRunner.class)
public class BusboyAnalyticsTrackerTest {
  /**
   * Static and started once per class, unlike TestServer.start, so its URL property is set before
   * any test instance exists.
   */
  private static ApiServer server;
  private final Context ctx = RuntimeEnvironment.getApplication();
  /**
   * A database for each test instance, closed after each test; the AuthKeeper and the queue below
   * both use it.
   */
  private final FcDatabase db = new RoomModule().provideAppDatabase(ctx);

  @BeforeClass public static void startServer() {
    server = ApiServer.start(0);
    System.setProperty("ledene.api.url", server.baseUrl());
  }

  @AfterClass public static void stopServer() {
    System.clearProperty("ledene.api.url");
    server.stop();
  }

  @After public void close() { db.close(); }

  private List<String> uploaded() {
    // Reads under the state's monitor, the same one the test holds while tracking, and maps each
    // upload to "event@accountId".
    synchronized (server.state()) {
      return server.state().events.stream().map(e -> e.path("event").asText() + "@" + e.path("accountId").asText()).collect(Collectors.toList());
    }
  }

  @Test public void eventsTrackedTogetherAreUploadedOnceAndLeaveTheQueueEmpty() throws Exception {
    State.Account account;
    // The token goes straight into the server state, so no sign-in runs: default scope, valid for
    // 3,600,000 ms, one hour from now.
    State.Token token = new State.Token();
    synchronized (server.state()) {
      account = server.state().addAccount("ann@example.com", "secret");
      token.value = "token-1"; token.accountId = account.id; token.scope = Scope.Default.getValue();
      token.expires = System.currentTimeMillis() + 3_600_000;
      server.state().tokens.put(token.value, token);
    }
    AuthKeeper authKeeper = new AuthKeeper(new RoomModule().provideCredentialsRepo(db),
        new SharedPreferencesProvider(ctx.getSharedPreferences("default", Context.MODE_PRIVATE)));
    authKeeper.saveCredentials(Scope.Default, new FcOAuthCredentials(Scope.Default, token.value, token.expires, null, null)).blockingAwait();
    QueuedEventRepo queue = new RoomModule().provideQueuedEventRepo(db);
    // The mapper the app's ClientModule provides, so the tracker gets the app's own ObjectMapper
    // setup.
    ObjectMapper mapper = ClientModule_ProvideObjectMapper$app_prodReleaseFactory.provideObjectMapper$app_prodRelease(new ClientModule((android.app.Application) ctx));
    BusboyAnalyticsTracker tracker = new BusboyAnalyticsTracker(FCApp.getComponent().fcClient(), authKeeper,
        new NetworkHelper((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)), queue, mapper);

    // The expected uploads carry this account's id, and this call is the only place the tracker is
    // given it.
    tracker.identify(new IdentificationInfo("ann@example.com", account.id, null, "Ann", "", "", false));

    // While the server holds the first upload, a second event is tracked: it must neither upload
    // the first again nor stay queued once that upload ends.
    synchronized (server.state()) {
      tracker.track(new TrackerEvent(Event.ContactOpen, null, null, null));
      Thread.sleep(300);
      tracker.track(new TrackerEvent(Event.ContactCreated, null, null, null));
      Thread.sleep(300);
    }

    // Waits up to 5 s for at least two uploads and an empty queue. The extra 200 ms lets a
    // duplicate upload arrive before the exact-list check.
    long end = System.currentTimeMillis() + 5000;
    while ((uploaded().size() < 2 || !queue.getEvents().blockingGet().isEmpty()) && System.currentTimeMillis() < end) Thread.sleep(20);
    Thread.sleep(200);
    // Sorted descending, "contact_open@…" comes before "contact_created@…" because 'o' follows
    // 'c'; an exact two-item list also rules out repeats.
    assertEquals(List.of("contact_open@" + account.id, "contact_created@" + account.id),
        uploaded().stream().sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList()));
    assertTrue(queue.getEvents().blockingGet().isEmpty());

    // Logged out, nothing is queued or sent.
    authKeeper.saveCredentials(Scope.Default, new FcOAuthCredentials(Scope.Default, "", 0, null, null)).blockingAwait();
    tracker.track(new TrackerEvent(Event.ContactEdited, null, null, null));
    assertTrue(queue.getEvents().blockingGet().isEmpty());
    assertEquals(2, uploaded().size());
  }
}
