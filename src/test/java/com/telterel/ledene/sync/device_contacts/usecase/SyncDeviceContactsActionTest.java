/*
 * Runs SyncDeviceContactsAction and GetUnsyncedDeviceContactsQuery against a test API server, with
 * the device address book served by DeviceContacts from the static DEVICE rows. DeviceContacts
 * answers a changed-contacts query with one row per contact newer than the first argument. It
 * answers an entities query with a name row and an email row for the contact in the URI, when that
 * contact's account type and name match the two arguments. The tests check that only the chosen
 * account's contacts go up and that a later run adds only the newer one, without duplicates or a
 * second device list. They also check that a null lookup key is still uploaded and that the
 * last-updated time is kept.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import apiserver.ApiServer;
import apiserver.State;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telterel.ledene.login.usecases.LoginWithEmailAction;
import com.telterel.ledene.model.dab.DabInfo;
import com.telterel.ledene.model.network.Scope;
import com.telterel.ledene.sync.device_contacts.data.DeviceContactData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static com.telterel.ledene.AppComponentLookup.get;
import static org.junit.Assert.*;

/** Device address-book contacts go up to the server's device list; a second run sends only those changed since. */
@RunWith(RobolectricTestRunner.class)
public class SyncDeviceContactsActionTest {
  /**
   * Shared by all tests in the class and started once in start().
   */
  private static ApiServer server;

  @BeforeClass public static void start() { server = ApiServer.start(0); System.setProperty("ledene.api.url", server.baseUrl()); }
  @AfterClass public static void stop() { server.stop(); }

  /** The device's contacts: id, last-updated time, given name, email, account type and name, and optionally a lookup key. */
  public static final List<Object[]> DEVICE = new ArrayList<>();

  /** Answers the two queries the sync makes: changed contacts, and one contact's data rows in an account. */
  public static class DeviceContacts extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      // The cursor takes the caller's projection; RowBuilder.add(name, value) ignores columns not
      // in it, so each query gets only the columns it asked for.
      MatrixCursor out = new MatrixCursor(projection);
      List<String> path = uri.getPathSegments();
      // Entity queries end in the entities directory, with the contact id as the segment before
      // it; any other URI is treated as the changed-contacts query.
      boolean entities = path.get(path.size() - 1).equals(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY);
      for (Object[] c : DEVICE) {
        // args[0] is the cutoff time, and only rows updated strictly after it are returned, so a
        // row at exactly the cutoff counts as unchanged.
        if (!entities && (long) c[1] > Long.parseLong(args[0])) {
          // A seventh element, even null, is used as the lookup key; without one, the key is k
          // plus the id, so contact 3 gets k3.
          out.newRow().add(ContactsContract.Contacts._ID, c[0]).add(ContactsContract.Contacts.LOOKUP_KEY, c.length > 6 ? c[6] : "k" + c[0])
              .add(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, c[1]).add(ContactsContract.Contacts.STARRED, 0);
        } else if (entities && path.get(path.size() - 2).equals(String.valueOf(c[0])) && c[4].equals(args[0]) && c[5].equals(args[1])) {
          // DATA2 holds the given name for structured names and DATA1 holds the address for
          // emails, as ContactsContract defines them.
          out.newRow().add(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).add(ContactsContract.Data.DATA2, c[2])
              .add(ContactsContract.RawContacts.ACCOUNT_TYPE, c[4]).add(ContactsContract.RawContacts.ACCOUNT_NAME, c[5]);
          out.newRow().add(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE).add(ContactsContract.Data.DATA1, c[3])
              .add(ContactsContract.RawContacts.ACCOUNT_TYPE, c[4]).add(ContactsContract.RawContacts.ACCOUNT_NAME, c[5]);
        }
      }
      return out;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  /**
   * Collected as a set, so the tests check the count separately to catch duplicates.
   */
  private static Set<String> givenNames(Map<String, ObjectNode> book) {
    return book.values().stream().map(c -> c.path("name").path("givenName").asText()).collect(Collectors.toSet());
  }

  @Test public void aSecondRunSendsOnlyWhatChanged() throws Exception {
    Robolectric.buildContentProvider(DeviceContacts.class).create(ContactsContract.AUTHORITY);
    long now = System.currentTimeMillis();
    DEVICE.clear();
    DEVICE.add(new Object[]{1, now - 5000, "Ada", "ada@x.test", "com.google", "me@gmail.test"});
    DEVICE.add(new Object[]{2, now - 5000, "Bo", "bo@x.test", "com.google", "me@gmail.test"});
    // Cy is in another account than the one chosen below, so it must not be uploaded.
    DEVICE.add(new Object[]{3, now - 5000, "Cy", "cy@x.test", "com.other", "other"}); // account not chosen

    State s = server.state();
    String me = s.addAccount("dab@x.test", "Secret1").id;
    get(LoginWithEmailAction.class).invoke("dab@x.test", "Secret1", Scope.Default).blockingGet();
    SyncDeviceContactsAction sync = get(SyncDeviceContactsAction.class);
    Set<String> dabs = Set.of("com.google\u275ame@gmail.test");

    sync.invoke(dabs).blockingAwait();
    State.ContactList device = s.list(me, "device");
    assertEquals(Set.of("Ada", "Bo"), givenNames(s.book(device.id)));
    assertTrue(s.book(device.id).values().stream().anyMatch(c -> c.path("emails").path(0).path("value").asText().equals("ada@x.test")));

    // The short sleep and Di's timestamp one second ahead keep Di newer than the cutoff of the
    // second run, while Ada and Bo stay older.
    Thread.sleep(5);
    DEVICE.add(new Object[]{4, System.currentTimeMillis() + 1000, "Di", "di@x.test", "com.google", "me@gmail.test"});
    sync.invoke(dabs).blockingAwait();
    // Three entries, not five: the second run did not add Ada and Bo again.
    assertEquals(3, s.book(device.id).size());
    assertEquals(Set.of("Ada", "Bo", "Di"), givenNames(s.book(device.id)));
    // The second run reuses the device list instead of creating another.
    assertEquals(1, s.lists.values().stream().filter(l -> l.accountId.equals(me) && l.type.equals("device")).count());
  }

  @Test public void aContactWithNoLookupKeyIsUploaded() {
    Robolectric.buildContentProvider(DeviceContacts.class).create(ContactsContract.AUTHORITY);
    DEVICE.clear();
    // The seventh element is null, so the provider returns a null lookup key for Eve.
    DEVICE.add(new Object[]{5, System.currentTimeMillis() - 5000, "Eve", "eve@x.test", "com.google", "me@gmail.test", null});

    State s = server.state();
    String me = s.addAccount("nokey@x.test", "Secret1").id;
    get(LoginWithEmailAction.class).invoke("nokey@x.test", "Secret1", Scope.Default).blockingGet();
    get(SyncDeviceContactsAction.class).invoke(Set.of("com.google\u275ame@gmail.test")).blockingAwait();
    assertEquals(Set.of("Eve"), givenNames(s.book(s.list(me, "device").id)));
  }

  @Test public void aDeviceContactKeepsItsLastUpdatedTime() {
    Robolectric.buildContentProvider(DeviceContacts.class).create(ContactsContract.AUTHORITY);
    DEVICE.clear();
    long updated = System.currentTimeMillis() - 5000;
    DEVICE.add(new Object[]{6, updated, "Fay", "fay@x.test", "com.google", "me@gmail.test"});
    DabInfo dab = DabInfo.Companion.fromIdentifyingString("com.google\u275ame@gmail.test");
    // blockingFirst takes the first emitted contact, here Fay, the only row.
    DeviceContactData fay = get(GetUnsyncedDeviceContactsQuery.class).invoke(dab).blockingFirst();
    assertEquals(updated, fay.getLastUpdated().getMillis());
  }
}
