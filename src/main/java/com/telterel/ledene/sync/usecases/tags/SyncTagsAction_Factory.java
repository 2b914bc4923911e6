/*
 * Builds SyncTagsAction objects for Dagger from four providers: the client, the tag repository,
 * and the import and export tag actions. get() resolves them in declaration order and passes the
 * results to newInstance, which calls the constructor; create only stores the providers.
 */
package com.telterel.ledene.sync.usecases.tags;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTagsAction_Factory implements Factory<SyncTagsAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<TagRepo> tagRepoProvider;

  /**
   * The client and repository handed to SyncTagsAction are resolved separately from those the
   * import and export actions obtain for themselves, so whether they are the same objects depends
   * on provider scoping.
   */
  private final Provider<ImportTagsAction> importTagsActionProvider;

  private final Provider<ExportTagsAction> exportTagsActionProvider;

  public SyncTagsAction_Factory(
      Provider<FullContactClient> clientProvider,
      Provider<TagRepo> tagRepoProvider,
      Provider<ImportTagsAction> importTagsActionProvider,
      Provider<ExportTagsAction> exportTagsActionProvider) {
    this.clientProvider = clientProvider;
    this.tagRepoProvider = tagRepoProvider;
    this.importTagsActionProvider = importTagsActionProvider;
    this.exportTagsActionProvider = exportTagsActionProvider;
  }

  /**
   * Resolution happens on every call; if any provider fails, no action is built.
   */
  @Override
  public SyncTagsAction get() {
    return newInstance(
        clientProvider.get(),
        tagRepoProvider.get(),
        importTagsActionProvider.get(),
        exportTagsActionProvider.get());
  }

  public static SyncTagsAction_Factory create(
      Provider<FullContactClient> clientProvider,
      Provider<TagRepo> tagRepoProvider,
      Provider<ImportTagsAction> importTagsActionProvider,
      Provider<ExportTagsAction> exportTagsActionProvider) {
    return new SyncTagsAction_Factory(
        clientProvider, tagRepoProvider, importTagsActionProvider, exportTagsActionProvider);
  }

  /**
   * Proxies {@link SyncTagsAction#SyncTagsAction(FullContactClient, TagRepo, ImportTagsAction,
   * ExportTagsAction)}.
   */
  public static SyncTagsAction newInstance(
      FullContactClient client,
      TagRepo tagRepo,
      ImportTagsAction importTagsAction,
      ExportTagsAction exportTagsAction) {
    return new SyncTagsAction(client, tagRepo, importTagsAction, exportTagsAction);
  }
}
