/*
 * Builds SectionActionComponent objects from five dependency providers. The constructor and create
 * only store the providers. get() resolves each provider in turn and passes the results to
 * newInstance, which calls the component's constructor with the arguments in the same order.
 */
package com.telterel.ledene.common.ui.sections;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.intents.CallPhoneAction;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.contact_view.usecase.GetCompanyInfoQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionActionComponent_Factory implements Factory<SectionActionComponent> {
  /**
   * Each field holds a provider, not a value, so nothing is constructed until get() runs. This
   * lets one factory serve any number of get() calls.
   */
  private final Provider<TryIntentAction> tryIntentActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<GetCompanyInfoQuery> getCompanyInfoQueryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CallPhoneAction> callPhoneActionProvider;

  public SectionActionComponent_Factory(
      Provider<TryIntentAction> tryIntentActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetCompanyInfoQuery> getCompanyInfoQueryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CallPhoneAction> callPhoneActionProvider) {
    this.tryIntentActionProvider = tryIntentActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.getCompanyInfoQueryProvider = getCompanyInfoQueryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.callPhoneActionProvider = callPhoneActionProvider;
  }

  @Override
  public SectionActionComponent get() {
    // The provider order here matches newInstance's parameters, which match the component
    // constructor's. All five types differ, so swapping two arguments would fail to compile rather
    // than silently mix up values.
    return newInstance(tryIntentActionProvider.get(), controllerIntentsProvider.get(), getCompanyInfoQueryProvider.get(), analyticsTrackerProvider.get(), callPhoneActionProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static SectionActionComponent_Factory create(
      Provider<TryIntentAction> tryIntentActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetCompanyInfoQuery> getCompanyInfoQueryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CallPhoneAction> callPhoneActionProvider) {
    return new SectionActionComponent_Factory(tryIntentActionProvider, controllerIntentsProvider, getCompanyInfoQueryProvider, analyticsTrackerProvider, callPhoneActionProvider);
  }

  /**
   * Skips the providers, so callers can build the component from values they already hold.
   */
  public static SectionActionComponent newInstance(TryIntentAction tryIntentAction,
      ControllerIntents controllerIntents, GetCompanyInfoQuery getCompanyInfoQuery,
      AnalyticsTracker analyticsTracker, CallPhoneAction callPhoneAction) {
    return new SectionActionComponent(tryIntentAction, controllerIntents, getCompanyInfoQuery, analyticsTracker, callPhoneAction);
  }
}
