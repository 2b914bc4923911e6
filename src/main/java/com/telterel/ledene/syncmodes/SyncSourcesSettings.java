/*
 * Manages connected address-book sources. It connects new ones through a connector's auth flow or
 * ready auth info, reauthorizes and disconnects lists, and changes sync modes, each by a client
 * request whose result is mirrored into the list repository before a sync is scheduled. Connect
 * and reauth both end in one private pipeline that fetches the list by id, upserts it, notifies
 * listeners and maps Conflict errors to localized text. Sync-mode edits enter through pushChange
 * into a shared pending map, which is debounced, flushed as a whole and readable by the UI.
 */
package com.telterel.ledene.syncmodes;

import android.app.Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telterel.ledene.R;
import com.telterel.ledene.analytics.Origin;
import com.telterel.ledene.client.lists.UpdateSyncSettingsRequest;
import com.telterel.ledene.common.ab_settings.DisconnectListRequest;
import com.telterel.ledene.common.ab_settings.GetListRequest;
import com.telterel.ledene.common.ab_settings.ImportListRequest;
import com.telterel.ledene.common.ab_settings.ReauthListRequest;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.connectors.ABConnector;
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction;
import com.telterel.ledene.common.usecase.lists.GetConnectorForListTypeQuery;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.model.FcException;
import com.telterel.ledene.model.Option;
import com.telterel.ledene.model.list.FCContactList;
import com.telterel.ledene.model.list.FCSyncMode;
import com.telterel.ledene.settings.events.WillChangeSyncSettingsEvent;
import com.telterel.ledene.settings.events.WillDisconnectListEvent;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.util.Observables;
import com.google.common.collect.ImmutableList;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncSourcesSettings {
  private static final Logger log = LoggerFactory.getLogger(SyncSourcesSettings.class);

  /**
   * Quiet period before pending sync-mode changes are sent. Each push restarts the wait, so pushes
   * at 0 ms and 2000 ms lead to one flush near 5000 ms.
   */
  private static final int SERVER_SETTINGS_DEBOUNCE_MS = 3000;

  public static final int FREE_SYNCED_AB_COUNT = 1;
  public static final int MAX_SYNCED_AB_COUNT = 5;

  @Inject
  EventBus eventBus;

  @Inject
  FullContactClient client;

  @Inject
  ListRepo listRepo;

  @Inject
  ScheduleSyncAction scheduleSyncAction;

  @Inject
  GetConnectorForListTypeQuery getConnectorForListTypeQuery;

  @Inject
  DeleteListAndContactAction deleteListAndContactAction;

  @Inject
  LocalBroadcastManager broadcastManager;

  @Inject
  StringProvider stringProvider;

  @Inject
  StoredItemChangeNotificationHelper notificationHelper;

  private final Set<String> disconnectingLists = new HashSet<>();
  /**
   * Holds the latest requested mode per list id. An entry is removed when its server update
   * completes or when it is skipped, so a failed update is replayed after the next debounce.
   */
  private Map<String, FCSyncMode> pendingSyncChanges = new ConcurrentHashMap<>();

  private final PublishSubject<FCContactList> syncModeSubject = PublishSubject.create();
  /**
   * Each pushed list is recorded as pending, and debounce then emits only the last list. That list
   * is discarded and every pending entry is replayed instead, so edits to several lists within one
   * window all reach the server. The ConcurrentHashMap can be iterated while entries are removed
   * below without a ConcurrentModificationException.
   */
  private final Observable<FCContactList> syncModeObservable = syncModeSubject
      .doOnNext(list -> setPendingSyncMode(list, list.getSyncMode()))
      .debounce(SERVER_SETTINGS_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
      .flatMap(list -> Observable.fromIterable(pendingSyncChanges.entrySet()))
      .flatMapIterable(entry -> {
          // The check uses the repository, not the pushed object. A list deleted in the meantime,
          // or one whose stored mode already equals the pending mode, is dropped from the map with
          // no request.
          FCContactList stored = listRepo.getList(entry.getKey());
          if (stored == null || stored.getSyncMode() == entry.getValue()) {
            pendingSyncChanges.remove(entry.getKey());
          }
          // Yields zero or one list: a stored mode A with pending mode B gives the stored list
          // rewritten to B, while equal modes give nothing.
          return Option.of(stored)
              .filter(list -> list.getSyncMode() != entry.getValue())
              .map(list -> list.withSyncMode(entry.getValue()));
      })
      .flatMap(list -> setSyncMode(list, list.getSyncMode())
          .doOnComplete(() -> clearPendingSyncMode(list)))
      .retry() // resubscribe after errors so the stream stays alive
      .publish()
      .autoConnect();

  public Observable<FCContactList> connectListWithType(String abType, Origin origin, Activity activity) {
    return connectList(getConnectorForListTypeQuery.invoke(abType), origin, activity);
  }

  private Observable<FCContactList> connectList(
    ABConnector abConnector,
    Origin origin,
    Activity activity
  ) {
    // A Conflict from the auth step is rewritten to the already-connected text before any import
    // or fetch is attempted.
    return abConnector
        .grantAuthInfo(activity, origin)
        .compose(handleConflict())
        .flatMap(authInfo -> connectListWithExistingAuthInfo(abConnector.getABType(), authInfo));
  }

  public Observable<FCContactList> connectList(
      String abType,
      ABConnector.AuthInfo authInfo
  ) {
    return Observable.just(authInfo)
        .compose(handleConflict())
        .flatMap(auth -> connectListWithExistingAuthInfo(abType, auth));
  }

  public Observable<FCContactList> connectListWithExistingAuthInfo(
      String abType,
      ABConnector.AuthInfo authInfo
  ) {
    // If the auth info already carries an address-book id, that id is used directly; only when it
    // is absent is an ImportListRequest sent, and the id it emits feeds the shared pipeline.
    return connectList(
        abType,
        Option.of(authInfo.getAbId())
            .fold(Observable::just, () -> client.request(new ImportListRequest(authInfo)))
            .doOnSubscribe(disposable ->
                log.debug("Connecting address book of type" + abType)
            ),
        false
    );
  }

  /**
   * If no connector exists for the list type, the result completes at once with no item and no
   * error.
   */
  public Observable<FCContactList> reauthList(
      FCContactList list,
      Origin origin,
      Activity activity
  ) {
    ABConnector abConnector = getConnectorForListTypeQuery.invoke(list.getType());

    if (abConnector != null) {
      return abConnector
          .grantAuthInfo(activity, origin, list.getId())
          .flatMap(authInfo -> reauthWithExistingAuthInfo(list, authInfo));
    } else {
      return Observable.empty();
    }
  }

  public Observable<FCContactList> reauthWithExistingAuthInfo(
      FCContactList originalList,
      ABConnector.AuthInfo authInfo
  ) {
    // Decides which id to refresh. With an address-book id no request is sent, otherwise a
    // ReauthListRequest is sent; either way the value becomes the original list id, so the list is
    // fetched again under its existing id.
    Observable<String> existingAbId = Observable.just(authInfo)
        .flatMap(a ->
            Option.of(a.getAbId())
                .fold(
                    Observable::just,
                    () -> client.request(new ReauthListRequest(
                        originalList.getId(),
                        authInfo.getOrigin(),
                        authInfo.getSyncInfo()
                    ))
                )
        )
        .map(v -> originalList.getId())
        .doOnSubscribe(disposable -> log.debug("Reauthorizing address book " + originalList));
    return connectList(originalList.getType(), existingAbId, true)
        .doOnError(ex -> log.debug(ex.toString()))
        .doOnComplete(() -> log.debug("Reauthorized address book " + originalList));
  }

  /**
   * Rewrites a Conflict FcException into a new one carrying the localized already-connected text,
   * and keeps the original as the cause.
   */
  private <T> ObservableTransformer<T, T> handleConflict() {
    return Observables.flatMapFcException(
        FcException.Code.Conflict,
        ex ->
            Observable.error(new FcException(FcException.Code.Conflict, stringProvider.getString(R.string.sync_source_already_connected), ex))

    );
  }

  private Observable<FCContactList> connectList(
      final String abType,
      Observable<String> listIdObservable,
      boolean reauth
  ) {
    return listIdObservable
        .compose(handleConflict())
        .flatMap(id -> client.request(new GetListRequest(id)))
        .doOnNext(
            list -> {
              String message = "(Re)connected address book: " + list;
              log.debug(message);
              scheduleSyncAction.invoke(message);
              listRepo.upsertList(list);
              notificationHelper.notifyContactListsChanged();
            }
        )
        .onErrorResumeNext(error -> {
          // A Conflict may already carry the already-connected text from handleConflict. It is
          // wrapped again so the final message fits the case; for example, reauth true gives the
          // different-account text.
          if (FcException.isFcExceptionWithCode(error, FcException.Code.Conflict)) {
            return Observable.error(
                new FcException(
                    FcException.Code.Conflict,
                    stringProvider.getString(
                        reauth ? R.string.sync_source_different_account_connected : R.string.sync_source_already_connected
                    ),
                    error
                )
            );
          } else {
            return Observable.error(error);
          }
        })
        .doOnError(
            error -> {
              // Cancellation is expected and logged at debug level, other failures at error level;
              // in both cases the error still reaches the subscriber.
              if (FcException.isFcExceptionWithCode(error, FcException.Code.UserCancelled)) {
                log.debug("User cancelled (re)connecting AB of type " + abType);
              } else {
                log.error("exception (re)connecting AB of type " + abType, error);
              }
            }
        );
  }

  /**
   * For each item the disconnect request emits, this deletes the list and its contacts locally, so
   * a failed request leaves local data in place. A WillDisconnectListEvent is posted on subscribe,
   * and a sync is scheduled on both completion and failure.
   */
  public Observable<Object> disconnectList(final FCContactList list) {
    return bindListDisconnect(
        list.getId(),
        client.request(new DisconnectListRequest(list.getId()))
            .doOnSubscribe(disposable -> eventBus.post(new WillDisconnectListEvent(list.getId())))
            .flatMap(v -> deleteListAndContactAction.invoke(list.getId())
                .andThen(Observable.just(new Object())))
            .doOnComplete(() -> {
              String message = "Disconnected address book " + list;
              log.debug(message);
              scheduleSyncAction.invoke(message);
            })
            .doOnError(e -> {
              String message = "Could not disconnect address book " + list;
              log.debug(message);
              scheduleSyncAction.invoke(message);
            })
    );
  }

  /**
   * Covers only the span from subscription to termination or disposal of a disconnectList stream.
   * The id is cleared on disposal as well.
   */
  public boolean isDisconnecting(FCContactList list) {
    return disconnectingLists.contains(list.getId());
  }

  /**
   * Deferred, so the updated list and the request are built per subscription. The list is saved
   * locally only when the request completes, so a failure leaves the stored mode unchanged and, in
   * the debounced stream, keeps the pending entry.
   */
  public Observable<FCContactList> setSyncMode(
      FCContactList originalList,
      FCSyncMode syncMode
  ) {
    return Observable.defer(
        () -> {
          FCContactList updatedList = originalList.withSyncMode(syncMode);
          return client.request(
              new UpdateSyncSettingsRequest(
                  ImmutableList.of(updatedList)
              )
          )
              .doOnComplete(() -> listRepo.saveList(updatedList))
              .lift(Observables.ignoreAndReturn(updatedList))
              .doOnNext(list -> {
                String message = "Changed sync mode for " + originalList + " to " + syncMode;
                log.debug(message);
                scheduleSyncAction.invoke(message);
              })
              .doOnError(e -> log.error("Error changing sync mode for " + originalList + " to " + syncMode, e));
        }
    );
  }

  /**
   * Hot shared stream: the first subscriber connects it, and it then stays connected even if
   * subscribers leave.
   */
  public Observable<FCContactList> getSyncModeObservable() {
    return syncModeObservable;
  }

  /**
   * Has an effect only once getSyncModeObservable has been subscribed at least once; pushes made
   * before that are dropped.
   */
  public void pushChange(FCContactList list) {
    syncModeSubject.onNext(list);
  }

  /**
   * doFinally clears the id on completion, error or disposal, so isDisconnecting turns false
   * however the stream ends.
   */
  private <T> Observable<T> bindListDisconnect(String abId, Observable<T> observable) {
    return observable
        .doOnSubscribe(disposable -> disconnectingLists.add(abId))
        .doFinally(() -> disconnectingLists.remove(abId));
  }

  /**
   * A later call for the same id overwrites the earlier mode, so only the latest mode is sent.
   */
  public void setPendingSyncMode(FCContactList list, FCSyncMode syncMode) {
    pendingSyncChanges.put(list.getId(), syncMode);
    eventBus.post(new WillChangeSyncSettingsEvent(list.getId()));
  }

  public void clearPendingSyncMode(FCContactList list) {
    pendingSyncChanges.remove(list.getId());
  }

  public boolean hasPending(FCContactList list) {
    return pendingSyncChanges.containsKey(list.getId());
  }

  public FCSyncMode getPending(FCContactList list) {
    return pendingSyncChanges.get(list.getId());
  }
}
