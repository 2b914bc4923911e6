/*
 * Fills the tracker field of a TermsDialog that already exists. injectMembers takes an
 * AppAnalyticsTracker from the provider and assigns it through injectTracker. The field is written
 * directly, so it stays unset until injectMembers has run.
 */
package com.telterel.ledene.login;

import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsDialog_MembersInjector implements MembersInjector<TermsDialog> {
  private final Provider<AppAnalyticsTracker> trackerProvider;

  public TermsDialog_MembersInjector(Provider<AppAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TermsDialog> create(
      Provider<AppAnalyticsTracker> trackerProvider) {
    return new com.telterel.ledene.login.TermsDialog_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TermsDialog instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Plain assignment with no null check: a null tracker from the caller is stored as is.
   */
  public static void injectTracker(TermsDialog instance, AppAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
