/*
 * Checks how the card queue handles the server's size limit. Each test creates an account with a
 * BusinessCard list, logs in through the app, saves a queued contact and queues a card whose front
 * photo is a local file. cardMaxBytes is set so that the first upload is refused. In the first
 * test the photo is a large noise image: one run swaps it for a new file and deletes the old one,
 * and a second run uploads it. In the second test the file is no image, and the card keeps its
 * original file and path.
 */
package com.telterel.ledene.card_reader.sync;

import android.graphics.Bitmap;
import android.net.Uri;
import apiserver.ApiServer;
import apiserver.State;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.database.repo.CardRepo;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.login.usecases.LoginWithEmailAction;
import com.telterel.ledene.model.Card;
import com.telterel.ledene.model.contact.FCContact;
import com.telterel.ledene.model.network.Scope;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import static com.telterel.ledene.AppComponentLookup.get;
import static org.junit.Assert.*;

/** A card the server refuses as too large (413) is downsized in the queue, and the next run uploads it. */
@RunWith(RobolectricTestRunner.class)
public class CardQueueTest {
  private static ApiServer server;

  /**
   * The server listens on any free port, and ledene.api.url passes its address to the app.
   */
  @BeforeClass public static void start() { server = ApiServer.start(0); System.setProperty("ledene.api.url", server.baseUrl()); }
  @AfterClass public static void stop() { server.stop(); }

  @Test public void aTooLargeCardIsDownsizedAndSentAgain() throws Exception {
    State s = server.state();
    // The account's BusinessCard list id is where the queued contact and the uploaded card belong.
    String me = s.addAccount("card@x.test", "Secret1").id;
    String cards = s.list(me, "BusinessCard").id;
    get(LoginWithEmailAction.class).invoke("card@x.test", "Secret1", Scope.Default).blockingGet();
    get(AccountKeeper.class).fetchAccountInfoOrLogout().blockingLast();

    File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "front.jpg");
    Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
    Random random = new Random(1);
    // Gives every pixel a random opaque colour from seed 1, so the noise is the same on each run
    // and the JPEG stays large.
    for (int x = 0; x < 600; x++) for (int y = 0; y < 400; y++) bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
    try (FileOutputStream out = new FileOutputStream(photo)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); }
    // For example, a 300,000-byte file sets the limit to 300,000, so the downsized file must come
    // in under about 225,000 bytes for its encoded body to fit.
    s.cardMaxBytes = (int) photo.length(); // the base64 body of this image is a third larger

    FCContact contact = new FCContact("k1", "k1", cards);
    // The contact is saved with Queued status before its card enters the queue.
    contact.setCardStatus(FCContact.FCCardStatus.Queued);
    get(ContactRepo.class).saveContact(contact, false);
    CardRepo repo = get(CardRepo.class);
    // The front photo is given as the file's file: URI, and the other optional fields are null or
    // empty.
    Card card = new Card("u1", me, "k1", cards, Uri.fromFile(photo).toString(), null, Collections.<String>emptyList(), null, null);
    CardQueue queue = get(CardQueue.class);
    queue.addCard(card).blockingAwait();

    queue.uploadAllCards().blockingAwait();
    // After the first run nothing is on the server, one card is still queued with a different
    // front photo, and the original file is deleted.
    assertTrue(s.cards.isEmpty());
    List<Card> queued = repo.getCardsForAccount(me).blockingGet();
    assertEquals(1, queued.size());
    assertNotEquals(card.getPicFront(), queued.get(0).getPicFront());
    assertFalse(photo.exists());

    queue.uploadAllCards().blockingAwait();
    // The second run uploads the smaller photo: the server card points at k1, the contact is in
    // the list, and the local queue is empty.
    assertEquals(1, s.cards.size());
    assertEquals("k1", s.cards.values().iterator().next().path("contactId").asText());
    assertTrue(s.book(cards).containsKey("k1"));
    assertTrue(repo.getCardsForAccount(me).blockingGet().isEmpty());
  }

  /** Native graphics, as on a device: Robolectric's legacy BitmapFactory makes a bitmap even of bytes that are no image. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void anUndecodablePhotoRefusedAsTooLargeIsKept() throws Exception {
    State s = server.state();
    String me = s.addAccount("blur@x.test", "Secret1").id;
    String cards = s.list(me, "BusinessCard").id;
    get(LoginWithEmailAction.class).invoke("blur@x.test", "Secret1", Scope.Default).blockingGet();
    get(AccountKeeper.class).fetchAccountInfoOrLogout().blockingLast();

    File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.jpg");
    // Thirteen ASCII bytes that decode to no image, and a 1-byte limit that makes any upload too
    // large.
    try (FileOutputStream out = new FileOutputStream(photo)) { out.write("not a picture".getBytes()); }
    s.cardMaxBytes = 1;

    FCContact contact = new FCContact("k2", "k2", cards);
    contact.setCardStatus(FCContact.FCCardStatus.Queued);
    get(ContactRepo.class).saveContact(contact, false);
    Card card = new Card("u2", me, "k2", cards, Uri.fromFile(photo).toString(), null, Collections.<String>emptyList(), null, null);
    get(CardQueue.class).addCard(card).blockingAwait();

    get(CardQueue.class).uploadAllCards().blockingAwait();
    // When the photo cannot be downsized, the file stays on disk and the queued card keeps its
    // original front path.
    assertTrue(photo.exists());
    assertEquals(card.getPicFront(), get(CardRepo.class).getCardsForAccount(me).blockingGet().get(0).getPicFront());
  }
}
