/*
 * Builds GetBaseReadSectionsQuery objects from five dependency providers. The constructor and
 * create only store the providers, and nothing is fetched from them yet. get() pulls one value
 * from each provider in constructor order and hands the five values to newInstance, which calls
 * the query's constructor. newInstance can also be called on its own with ready-made values, which
 * skips the providers entirely.
 */
package com.telterel.ledene.common.ui.sections;

import android.content.res.Resources;

import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseReadSectionsQuery_Factory implements Factory<GetBaseReadSectionsQuery> {
  /**
   * Providers are kept rather than their values, so each get() call resolves its dependencies
   * afresh. Whether that yields a shared object or a new one depends on how each provider is
   * bound.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  private final Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailProvider;

  public GetBaseReadSectionsQuery_Factory(
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailProvider) {
    this.stringProvider = stringProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
    this.getFormattedAddressQueryProvider = getFormattedAddressQueryProvider;
    this.resourcesProvider = resourcesProvider;
    this.getCompanyDomainFromEmailProvider = getCompanyDomainFromEmailProvider;
  }

  @Override
  public GetBaseReadSectionsQuery get() {
    // Each provider is asked once per call, left to right. A null provider field fails here with a
    // NullPointerException, not when the factory is constructed.
    return newInstance(stringProvider.get(), contactLikeFormatterProvider.get(), getFormattedAddressQueryProvider.get(), resourcesProvider.get(), getCompanyDomainFromEmailProvider.get());
  }

  /**
   * Same as calling the public constructor, offered as a static entry point for wiring code.
   */
  public static GetBaseReadSectionsQuery_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailProvider) {
    return new GetBaseReadSectionsQuery_Factory(stringProvider, contactLikeFormatterProvider, getFormattedAddressQueryProvider, resourcesProvider, getCompanyDomainFromEmailProvider);
  }

  public static GetBaseReadSectionsQuery newInstance(StringProvider stringProvider,
      ContactLikeFormatter contactLikeFormatter,
      GetFormattedAddressQuery getFormattedAddressQuery, Resources resources,
      GetCompanyDomainFromEmailsQuery getCompanyDomainFromEmailsQuery) {
    return new GetBaseReadSectionsQuery(stringProvider, contactLikeFormatter, getFormattedAddressQuery, resources, getCompanyDomainFromEmailsQuery);
  }
}
