/*
 * Supplies an AnalyticsTracker assembled by ClientModule.provideBusboyAnalytics$app_prodRelease
 * from a FullContactClient, an AuthKeeper, a NetworkHelper, a QueuedEventRepo and a Jackson
 * ObjectMapper. The factory keeps only providers, so nothing is resolved until get() runs. Each
 * get() asks all five providers once and passes the results straight to the module, and the static
 * helper rejects a null result.
 */
package com.telterel.ledene.common.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.database.repo.QueuedEventRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientModule_ProvideBusboyAnalytics$app_prodReleaseFactory implements Factory<AnalyticsTracker> {
  private final ClientModule module;

  private final Provider<FullContactClient> clientProvider;

  private final Provider<AuthKeeper> authKeeperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<QueuedEventRepo> queuedEventRepoProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ClientModule_ProvideBusboyAnalytics$app_prodReleaseFactory(
      ClientModule module, Provider<FullContactClient> clientProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<QueuedEventRepo> queuedEventRepoProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.authKeeperProvider = authKeeperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.queuedEventRepoProvider = queuedEventRepoProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // All five providers are resolved here, left to right, before the module method runs; if any
    // provider throws, the module is never called.
    return provideBusboyAnalytics$app_prodRelease(module, clientProvider.get(), authKeeperProvider.get(), networkHelperProvider.get(), queuedEventRepoProvider.get(), objectMapperProvider.get());
  }

  public static ClientModule_ProvideBusboyAnalytics$app_prodReleaseFactory create(
      ClientModule module, Provider<FullContactClient> clientProvider,
      Provider<AuthKeeper> authKeeperProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<QueuedEventRepo> queuedEventRepoProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // create only stores the providers and calls none of them, so building the factory resolves
    // none of the five dependencies.
    return new ClientModule_ProvideBusboyAnalytics$app_prodReleaseFactory(module, clientProvider, authKeeperProvider, networkHelperProvider, queuedEventRepoProvider, objectMapperProvider);
  }

  public static AnalyticsTracker provideBusboyAnalytics$app_prodRelease(ClientModule instance,
      FullContactClient client, AuthKeeper authKeeper, NetworkHelper networkHelper,
      QueuedEventRepo queuedEventRepo, ObjectMapper objectMapper) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // tracker handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBusboyAnalytics$app_prodRelease(client, authKeeper, networkHelper, queuedEventRepo, objectMapper));
  }
}
