/*
 * Connects dependency injection to GetCompanyDomainFromEmailsQuery: create wraps a Resources
 * provider in a factory, and get resolves that provider and passes the result to newInstance.
 */
package com.telterel.ledene.contact_view.usecase;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new query and fetches the Resources from the provider at that moment.
 */
public final class GetCompanyDomainFromEmailsQuery_Factory implements Factory<GetCompanyDomainFromEmailsQuery> {
  private final Provider<Resources> resourcesProvider;

  public GetCompanyDomainFromEmailsQuery_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetCompanyDomainFromEmailsQuery get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static GetCompanyDomainFromEmailsQuery_Factory create(
      Provider<Resources> resourcesProvider) {
    return new GetCompanyDomainFromEmailsQuery_Factory(resourcesProvider);
  }

  /**
   * Can be called directly by code that already holds Resources, skipping the provider.
   */
  public static GetCompanyDomainFromEmailsQuery newInstance(Resources resources) {
    return new GetCompanyDomainFromEmailsQuery(resources);
  }
}
