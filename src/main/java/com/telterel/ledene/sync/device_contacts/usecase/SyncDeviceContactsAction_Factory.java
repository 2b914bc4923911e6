/*
 * Supplies SyncDeviceContactsAction instances, which need nine collaborators: a TimeProvider, the
 * list id query, the unsynced contacts query, the device-data-to-contact query, the bulk upload
 * action, a sync scheduler, a tag action, a string-set query and a DabSyncRepo. The factory holds
 * one provider per collaborator. get() queries all nine and passes them to newInstance, which
 * forwards them to the constructor in the same order. Several collaborators have their own
 * factories in this package, so one get() can build a whole tree of nested objects.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.common.usecase.tags.GetOrCreateTagsAction;
import com.telterel.ledene.database.repo.DabSyncRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDeviceContactsAction_Factory implements Factory<SyncDeviceContactsAction> {
  /**
   * The field is a Provider of TimeProvider despite its name; calling get() on it yields the
   * TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<GetDeviceContactListIdQuery> getDeviceContactListIdQueryProvider;

  /**
   * That query is built from four further queries, so resolving this provider may trigger several
   * more provider calls.
   */
  private final Provider<GetUnsyncedDeviceContactsQuery> getUnsyncedDeviceContactsQueryProvider;

  /**
   * The field name drops the New prefix of the type it provides; create, the constructor and
   * newInstance all take it in fourth position.
   */
  private final Provider<NewFcContactFromDeviceContactDataQuery> fcContactFromDeviceContactDataQueryProvider;

  private final Provider<BulkUploadContactsAction> bulkUploadContactsActionProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  private final Provider<GetOrCreateTagsAction> getOrCreateTagsActionProvider;

  /**
   * The field is named after its role, turning a string set into dab infos, rather than after its
   * type, DabInfoListFromStringSetQuery.
   */
  private final Provider<DabInfoListFromStringSetQuery> stringSetToDabInfosProvider;

  private final Provider<DabSyncRepo> dabSyncRepoProvider;

  /**
   * Stores the nine providers without querying any of them, so building this factory constructs no
   * dependencies.
   */
  public SyncDeviceContactsAction_Factory(Provider<TimeProvider> timeProvider,
      Provider<GetDeviceContactListIdQuery> getDeviceContactListIdQueryProvider,
      Provider<GetUnsyncedDeviceContactsQuery> getUnsyncedDeviceContactsQueryProvider,
      Provider<NewFcContactFromDeviceContactDataQuery> fcContactFromDeviceContactDataQueryProvider,
      Provider<BulkUploadContactsAction> bulkUploadContactsActionProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<GetOrCreateTagsAction> getOrCreateTagsActionProvider,
      Provider<DabInfoListFromStringSetQuery> stringSetToDabInfosProvider,
      Provider<DabSyncRepo> dabSyncRepoProvider) {
    this.timeProvider = timeProvider;
    this.getDeviceContactListIdQueryProvider = getDeviceContactListIdQueryProvider;
    this.getUnsyncedDeviceContactsQueryProvider = getUnsyncedDeviceContactsQueryProvider;
    this.fcContactFromDeviceContactDataQueryProvider = fcContactFromDeviceContactDataQueryProvider;
    this.bulkUploadContactsActionProvider = bulkUploadContactsActionProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
    this.getOrCreateTagsActionProvider = getOrCreateTagsActionProvider;
    this.stringSetToDabInfosProvider = stringSetToDabInfosProvider;
    this.dabSyncRepoProvider = dabSyncRepoProvider;
  }

  @Override
  public SyncDeviceContactsAction get() {
    // Arguments are evaluated left to right, so the TimeProvider is fetched first and the
    // DabSyncRepo last; if one provider throws, the providers after it are not queried and no
    // action is built.
    return newInstance(timeProvider.get(), getDeviceContactListIdQueryProvider.get(), getUnsyncedDeviceContactsQueryProvider.get(), fcContactFromDeviceContactDataQueryProvider.get(), bulkUploadContactsActionProvider.get(), scheduleSyncActionProvider.get(), getOrCreateTagsActionProvider.get(), stringSetToDabInfosProvider.get(), dabSyncRepoProvider.get());
  }

  public static SyncDeviceContactsAction_Factory create(Provider<TimeProvider> timeProvider,
      Provider<GetDeviceContactListIdQuery> getDeviceContactListIdQueryProvider,
      Provider<GetUnsyncedDeviceContactsQuery> getUnsyncedDeviceContactsQueryProvider,
      Provider<NewFcContactFromDeviceContactDataQuery> fcContactFromDeviceContactDataQueryProvider,
      Provider<BulkUploadContactsAction> bulkUploadContactsActionProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider,
      Provider<GetOrCreateTagsAction> getOrCreateTagsActionProvider,
      Provider<DabInfoListFromStringSetQuery> stringSetToDabInfosProvider,
      Provider<DabSyncRepo> dabSyncRepoProvider) {
    return new SyncDeviceContactsAction_Factory(timeProvider, getDeviceContactListIdQueryProvider, getUnsyncedDeviceContactsQueryProvider, fcContactFromDeviceContactDataQueryProvider, bulkUploadContactsActionProvider, scheduleSyncActionProvider, getOrCreateTagsActionProvider, stringSetToDabInfosProvider, dabSyncRepoProvider);
  }

  /**
   * The parameter order must match the constructor's; all nine parameter types are distinct, so a
   * call with its arguments out of order fails to type-check instead of silently swapping values.
   */
  public static SyncDeviceContactsAction newInstance(TimeProvider timeProvider,
      GetDeviceContactListIdQuery getDeviceContactListIdQuery,
      GetUnsyncedDeviceContactsQuery getUnsyncedDeviceContactsQuery,
      NewFcContactFromDeviceContactDataQuery fcContactFromDeviceContactDataQuery,
      BulkUploadContactsAction bulkUploadContactsAction, ScheduleSyncAction scheduleSyncAction,
      GetOrCreateTagsAction getOrCreateTagsAction,
      DabInfoListFromStringSetQuery stringSetToDabInfos, DabSyncRepo dabSyncRepo) {
    return new SyncDeviceContactsAction(timeProvider, getDeviceContactListIdQuery, getUnsyncedDeviceContactsQuery, fcContactFromDeviceContactDataQuery, bulkUploadContactsAction, scheduleSyncAction, getOrCreateTagsAction, stringSetToDabInfos, dabSyncRepo);
  }
}
