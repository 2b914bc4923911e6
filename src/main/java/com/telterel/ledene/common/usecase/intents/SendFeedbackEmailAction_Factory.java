/*
 * Builds SendFeedbackEmailAction from a log-archive query, an email-intent query and an analytics
 * tracker. get() resolves the three providers left to right and passes them to newInstance, which
 * calls the action's constructor in the same order; create() simply wraps the constructor.
 */
package com.telterel.ledene.common.usecase.intents;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.usecase.system.GetLogArchiveQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackEmailAction_Factory implements Factory<SendFeedbackEmailAction> {
  private final Provider<GetLogArchiveQuery> getLogArchiveProvider;

  /**
   * GetEmailIntentQuery has its own factory in this package; taking it through a provider means
   * each action gets whatever instance that binding supplies.
   */
  private final Provider<GetEmailIntentQuery> getEmailIntentQueryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SendFeedbackEmailAction_Factory(Provider<GetLogArchiveQuery> getLogArchiveProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getLogArchiveProvider = getLogArchiveProvider;
    this.getEmailIntentQueryProvider = getEmailIntentQueryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SendFeedbackEmailAction get() {
    return newInstance(getLogArchiveProvider.get(), getEmailIntentQueryProvider.get(), analyticsTrackerProvider.get());
  }

  public static SendFeedbackEmailAction_Factory create(
      Provider<GetLogArchiveQuery> getLogArchiveProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SendFeedbackEmailAction_Factory(getLogArchiveProvider, getEmailIntentQueryProvider, analyticsTrackerProvider);
  }

  /**
   * The third parameter is named analytics while the field is analyticsTrackerProvider; only
   * position matters when forwarding.
   */
  public static SendFeedbackEmailAction newInstance(GetLogArchiveQuery getLogArchiveQuery,
      GetEmailIntentQuery getEmailIntentQuery, AnalyticsTracker analytics) {
    return new SendFeedbackEmailAction(getLogArchiveQuery, getEmailIntentQuery, analytics);
  }
}
