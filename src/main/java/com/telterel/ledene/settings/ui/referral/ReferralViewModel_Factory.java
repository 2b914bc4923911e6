/*
 * Creates ReferralViewModel instances for Dagger from a referral-data query and a referral-link
 * query. The providers are only stored at construction; get() resolves both on each call and
 * builds a new view model through newInstance.
 */
package com.telterel.ledene.settings.ui.referral;

import com.telterel.ledene.settings.usecase.GetReferralDataQuery;
import com.telterel.ledene.settings.usecase.GetReferralLinkQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<GetReferralDataQuery> getReferralDataQueryProvider;

  private final Provider<GetReferralLinkQuery> getReferralLinkQueryProvider;

  public ReferralViewModel_Factory(Provider<GetReferralDataQuery> getReferralDataQueryProvider,
      Provider<GetReferralLinkQuery> getReferralLinkQueryProvider) {
    this.getReferralDataQueryProvider = getReferralDataQueryProvider;
    this.getReferralLinkQueryProvider = getReferralLinkQueryProvider;
  }

  @Override
  public ReferralViewModel get() {
    return newInstance(getReferralDataQueryProvider.get(), getReferralLinkQueryProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<GetReferralDataQuery> getReferralDataQueryProvider,
      Provider<GetReferralLinkQuery> getReferralLinkQueryProvider) {
    return new ReferralViewModel_Factory(getReferralDataQueryProvider, getReferralLinkQueryProvider);
  }

  /**
   * Static so callers holding already-resolved queries can build a view model without providers;
   * arguments go to the constructor in this order, data query first.
   */
  public static ReferralViewModel newInstance(GetReferralDataQuery getReferralDataQuery,
      GetReferralLinkQuery getReferralLinkQuery) {
    return new ReferralViewModel(getReferralDataQuery, getReferralLinkQuery);
  }
}
