package com.telterel.ledene.push.usecases;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import apiserver.ApiServer;
import com.telterel.ledene.R;
import com.telterel.ledene.common.preferences.PreferencesKt;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.login.usecases.LoginWithEmailAction;
import com.telterel.ledene.model.network.Scope;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.push.data.NotificationType;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import static com.telterel.ledene.AppComponentLookup.get;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Push payloads of the logged-in account go to the handler their event names, if the user enabled it. */
@RunWith(RobolectricTestRunner.class)
public class HandleFirebaseMessageActionTest {
  private static ApiServer server;

  @BeforeClass public static void start() { server = ApiServer.start(0); System.setProperty("ledene.api.url", server.baseUrl()); }
  @AfterClass public static void stop() { server.stop(); }

  private static String title(Notification n) { return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)); }

  @Test public void eachEventDoesItsHandlersWorkForTheLoggedInAccountOnly() {
    Application context = RuntimeEnvironment.getApplication();
    String me = server.state().addAccount("push@x.test", "Secret1").id;
    get(LoginWithEmailAction.class).invoke("push@x.test", "Secret1", Scope.Default).blockingGet();
    get(AccountKeeper.class).fetchAccountInfoOrLogout().blockingLast();
    PreferenceProvider prefs = get(PreferenceProvider.class);
    PreferencesKt.setEnabledPushes(prefs, Set.of(NotificationType.Updates, NotificationType.Birthdays));
    HandleFirebaseMessageAction handle = get(HandleFirebaseMessageAction.class);
    JobScheduler jobs = context.getSystemService(JobScheduler.class);
    ShadowNotificationManager shown = shadowOf(context.getSystemService(NotificationManager.class));
    ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
    int jobsBefore = jobs.getAllPendingJobs().size();

    handle.invoke(Map.of("accountId", "someone-else", "event", "ab-changed"));
    handle.invoke(Map.of("event", "contact-updates"));
    assertEquals(jobsBefore, jobs.getAllPendingJobs().size());
    assertEquals(0, shown.size());

    handle.invoke(Map.of("accountId", me, "event", "ab-changed"));
    assertTrue(jobs.getAllPendingJobs().size() > jobsBefore);

    // not enabled by the user
    handle.invoke(Map.of("accountId", me, "event", "contact-duplicates"));
    handle.invoke(Map.of("accountId", me, "event", "card-transcription", "transcriptions", "[{\"contactId\":\"c1\",\"success\":true}]"));
    assertEquals(0, shown.size());
    handle.invoke(Map.of("accountId", me, "event", "contact-updates"));
    assertEquals(context.getString(R.string.push_update_title), title(shown.getAllNotifications().get(0)));

    PreferencesKt.setEnabledPushes(prefs, Set.of(NotificationType.Transcription, NotificationType.Birthdays));
    handle.invoke(Map.of("accountId", me, "event", "card-transcription",
        "transcriptions", "[{\"contactId\":\"c1\",\"success\":true},{\"contactId\":\"c2\",\"success\":false}]"));
    List<Notification> all = shown.getAllNotifications();
    assertEquals(2, all.size());
    assertTrue(all.stream().anyMatch(n -> title(n).equals(context.getString(R.string.push_card_multiple_combined, 1, 1))));

    handle.invoke(Map.of("accountId", me, "event", "birthdays", "abId", "L1", "deliveryDate", "2030-01-02",
        "contacts", "[{\"contactId\":\"c1\",\"birthday\":\"01-02\"},{\"contactId\":\"c2\",\"birthday\":\"01-02\"}]"));
    assertEquals(2, alarms.getScheduledAlarms().size());
    handle.invoke(Map.of("accountId", me, "event", "birthdays", "abId", "L1", "contacts", "[]")); // no delivery date: invalid
    assertEquals(2, alarms.getScheduledAlarms().size());
  }
}
