/*
 * Builds RnOnboardingViewModel objects from providers of its six constructor dependencies. An
 * instance holds the providers, and each get call resolves all of them through provideInstance and
 * calls the constructor, so every get returns a new view model. The static create method wraps a
 * set of providers into a factory. newRnOnboardingViewModel builds a view model straight from
 * dependencies that are already resolved, with no providers involved.
 */
package com.telterel.ledene.onboarding.ui;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceAccountsQuery;
import com.telterel.ledene.common.usecase.system.EncodeToBase64Action;
import com.telterel.ledene.onboarding.usecase.GetAllDeviceContactCountQuery;
import com.telterel.ledene.onboarding.usecase.GetDabImagesQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RnOnboardingViewModel_Factory implements Factory<RnOnboardingViewModel> {
  private final Provider<GetDeviceAccountsQuery> getDeviceAccountsQueryProvider;

  private final Provider<GetAllDeviceContactCountQuery> getAllDeviceContactCountQueryProvider;

  private final Provider<GetDabImagesQuery> getDabImagesQueryProvider;

  private final Provider<EncodeToBase64Action> convertToBase64ActionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<JobScheduleManager> scheduleManagerProvider;

  /**
   * Stores the providers without calling them; nothing is built until get.
   */
  public RnOnboardingViewModel_Factory(
      Provider<GetDeviceAccountsQuery> getDeviceAccountsQueryProvider,
      Provider<GetAllDeviceContactCountQuery> getAllDeviceContactCountQueryProvider,
      Provider<GetDabImagesQuery> getDabImagesQueryProvider,
      Provider<EncodeToBase64Action> convertToBase64ActionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<JobScheduleManager> scheduleManagerProvider) {
    this.getDeviceAccountsQueryProvider = getDeviceAccountsQueryProvider;
    this.getAllDeviceContactCountQueryProvider = getAllDeviceContactCountQueryProvider;
    this.getDabImagesQueryProvider = getDabImagesQueryProvider;
    this.convertToBase64ActionProvider = convertToBase64ActionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public RnOnboardingViewModel get() {
    // Passes this factory's stored providers to the static provideInstance, so the building logic
    // lives in one place for both instance and static use.
    return provideInstance(getDeviceAccountsQueryProvider, getAllDeviceContactCountQueryProvider, getDabImagesQueryProvider, convertToBase64ActionProvider, analyticsTrackerProvider, scheduleManagerProvider);
  }

  public static RnOnboardingViewModel provideInstance(
      Provider<GetDeviceAccountsQuery> getDeviceAccountsQueryProvider,
      Provider<GetAllDeviceContactCountQuery> getAllDeviceContactCountQueryProvider,
      Provider<GetDabImagesQuery> getDabImagesQueryProvider,
      Provider<EncodeToBase64Action> convertToBase64ActionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<JobScheduleManager> scheduleManagerProvider) {
    // Resolves the providers left to right in the constructor's parameter order and always uses
    // new, so this method does no caching of its own; any sharing of the dependencies comes from
    // how the providers are bound.
    return new RnOnboardingViewModel(getDeviceAccountsQueryProvider.get(), getAllDeviceContactCountQueryProvider.get(), getDabImagesQueryProvider.get(), convertToBase64ActionProvider.get(), analyticsTrackerProvider.get(), scheduleManagerProvider.get());
  }

  public static RnOnboardingViewModel_Factory create(
      Provider<GetDeviceAccountsQuery> getDeviceAccountsQueryProvider,
      Provider<GetAllDeviceContactCountQuery> getAllDeviceContactCountQueryProvider,
      Provider<GetDabImagesQuery> getDabImagesQueryProvider,
      Provider<EncodeToBase64Action> convertToBase64ActionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<JobScheduleManager> scheduleManagerProvider) {
    return new RnOnboardingViewModel_Factory(getDeviceAccountsQueryProvider, getAllDeviceContactCountQueryProvider, getDabImagesQueryProvider, convertToBase64ActionProvider, analyticsTrackerProvider, scheduleManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly, bypassing
   * every provider lookup.
   */
  public static RnOnboardingViewModel newRnOnboardingViewModel(
      GetDeviceAccountsQuery getDeviceAccountsQuery,
      GetAllDeviceContactCountQuery getAllDeviceContactCountQuery,
      GetDabImagesQuery getDabImagesQuery, EncodeToBase64Action convertToBase64Action,
      AnalyticsTracker analyticsTracker, JobScheduleManager scheduleManager) {
    return new RnOnboardingViewModel(getDeviceAccountsQuery, getAllDeviceContactCountQuery, getDabImagesQuery, convertToBase64Action, analyticsTracker, scheduleManager);
  }
}
