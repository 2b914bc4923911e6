/*
 * Creates ExportTagsAction objects for Dagger by pairing the client provider with the tag
 * repository provider. Both are resolved, client first, whenever get() runs.
 */
package com.telterel.ledene.sync.usecases.tags;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportTagsAction_Factory implements Factory<ExportTagsAction> {
  private final Provider<FullContactClient> clientProvider;

  private final Provider<TagRepo> tagRepoProvider;

  public ExportTagsAction_Factory(
      Provider<FullContactClient> clientProvider, Provider<TagRepo> tagRepoProvider) {
    this.clientProvider = clientProvider;
    this.tagRepoProvider = tagRepoProvider;
  }

  /**
   * Each call returns a new action; whether the client or repository is shared between actions is
   * decided by the providers.
   */
  @Override
  public ExportTagsAction get() {
    return newInstance(clientProvider.get(), tagRepoProvider.get());
  }

  public static ExportTagsAction_Factory create(
      Provider<FullContactClient> clientProvider, Provider<TagRepo> tagRepoProvider) {
    return new ExportTagsAction_Factory(clientProvider, tagRepoProvider);
  }

  /**
   * Proxies {@link ExportTagsAction#ExportTagsAction(FullContactClient, TagRepo)}.
   */
  public static ExportTagsAction newInstance(
      FullContactClient client, TagRepo tagRepo) {
    // Argument order, client then repository, matches the constructor.
    return new ExportTagsAction(client, tagRepo);
  }
}
