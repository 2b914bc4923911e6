/*
 * Builds SyncUserPropertiesAction objects for Dagger from an AnalyticsTracker and a
 * GetAllDeviceAccountsQuery, each taken from its own provider when get() runs. create wires the
 * factory from providers; newInstance builds the action directly from objects a caller already
 * holds.
 */
package com.telterel.ledene.sync.usecases;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUserPropertiesAction_Factory implements Factory<SyncUserPropertiesAction> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Resolved afresh through this provider on each get(), so each new action receives whatever
   * query the provider returns at that moment.
   */
  private final Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider;

  public SyncUserPropertiesAction_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getAllDeviceAccountsQueryProvider = getAllDeviceAccountsQueryProvider;
  }

  @Override
  public SyncUserPropertiesAction get() {
    // The tracker is requested before the device-accounts query; if the tracker's provider throws,
    // the query is never requested.
    return newInstance(
        analyticsTrackerProvider.get(), getAllDeviceAccountsQueryProvider.get());
  }

  public static SyncUserPropertiesAction_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider) {
    return new SyncUserPropertiesAction_Factory(
        analyticsTrackerProvider, getAllDeviceAccountsQueryProvider);
  }

  public static SyncUserPropertiesAction newInstance(
      AnalyticsTracker analyticsTracker, GetAllDeviceAccountsQuery getAllDeviceAccountsQuery) {
    return new SyncUserPropertiesAction(analyticsTracker, getAllDeviceAccountsQuery);
  }
}
