/*
 * Builds SaveTagWithNameAction objects for Dagger from two providers, one for TagRepo and one for
 * AnalyticsTracker. create holds both providers. On each get the factory reads one value from each
 * and passes them to newInstance, which constructs the action with the repo first and the tracker
 * second.
 */
package com.telterel.ledene.tags_list.usecase;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.database.repo.TagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTagWithNameAction_Factory implements Factory<SaveTagWithNameAction> {
  private final Provider<TagRepo> tagRepoProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SaveTagWithNameAction_Factory(Provider<TagRepo> tagRepoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.tagRepoProvider = tagRepoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SaveTagWithNameAction get() {
    // Both providers are called on every get, so each action is new, while the repo and tracker
    // are shared only if their providers return the same instance.
    return newInstance(tagRepoProvider.get(), analyticsTrackerProvider.get());
  }

  public static SaveTagWithNameAction_Factory create(Provider<TagRepo> tagRepoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SaveTagWithNameAction_Factory(tagRepoProvider, analyticsTrackerProvider);
  }

  public static SaveTagWithNameAction newInstance(TagRepo tagRepo,
      AnalyticsTracker analyticsTracker) {
    return new SaveTagWithNameAction(tagRepo, analyticsTracker);
  }
}
