/*
 * Dagger factory for SaveTagsWithNameAction, which takes a TagRepo and an AnalyticsTracker.
 * create() keeps both providers. Each get() resolves the repo, then the tracker, and constructs a
 * new action through newInstance().
 */
package com.telterel.ledene.common.usecase.tags;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTagsWithNameAction_Factory implements Factory<SaveTagsWithNameAction> {
  private final Provider<TagRepo> tagRepoProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SaveTagsWithNameAction_Factory(Provider<TagRepo> tagRepoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.tagRepoProvider = tagRepoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SaveTagsWithNameAction get() {
    return newInstance(tagRepoProvider.get(), analyticsTrackerProvider.get());
  }

  public static SaveTagsWithNameAction_Factory create(Provider<TagRepo> tagRepoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SaveTagsWithNameAction_Factory(tagRepoProvider, analyticsTrackerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   * The argument order matches the action's constructor.
   */
  public static SaveTagsWithNameAction newInstance(TagRepo tagRepo,
      AnalyticsTracker analyticsTracker) {
    return new SaveTagsWithNameAction(tagRepo, analyticsTracker);
  }
}
