/*
 * Builds GetCompanySectionsQuery objects from six dependencies: an ordered-sections query, a
 * StringProvider, an ImageFetcher, a ContactLikeFormatter, a GetFormattedAddressQuery and Android
 * Resources. get() resolves each provider in that fixed order and hands the values to newInstance,
 * which passes them to the constructor in the same order. create() and the constructor only store
 * providers, so nothing is resolved until get() runs.
 */
package com.telterel.ledene.contact_view.company.sections;

import android.content.res.Resources;

import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompanySectionsQuery_Factory implements Factory<GetCompanySectionsQuery> {
  private final Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  private final Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider;

  /**
   * Android Resources is supplied like any other dependency, letting the sections query read app
   * resources without holding a Context here.
   */
  private final Provider<Resources> resourcesProvider;

  public GetCompanySectionsQuery_Factory(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider, Provider<ImageFetcher> imageFetcherProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<Resources> resourcesProvider) {
    this.getOrderedSectionsQueryProvider = getOrderedSectionsQueryProvider;
    this.stringProvider = stringProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
    this.getFormattedAddressQueryProvider = getFormattedAddressQueryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetCompanySectionsQuery get() {
    // Arguments are resolved in declaration order; since every parameter type differs, a
    // mismatched order would fail to compile rather than miswire silently.
    return newInstance(getOrderedSectionsQueryProvider.get(), stringProvider.get(), imageFetcherProvider.get(), contactLikeFormatterProvider.get(), getFormattedAddressQueryProvider.get(), resourcesProvider.get());
  }

  public static GetCompanySectionsQuery_Factory create(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider, Provider<ImageFetcher> imageFetcherProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<Resources> resourcesProvider) {
    return new GetCompanySectionsQuery_Factory(getOrderedSectionsQueryProvider, stringProvider, imageFetcherProvider, contactLikeFormatterProvider, getFormattedAddressQueryProvider, resourcesProvider);
  }

  public static GetCompanySectionsQuery newInstance(
      GetOrderedSectionsQuery getOrderedSectionsQuery, StringProvider stringProvider,
      ImageFetcher imageFetcher, ContactLikeFormatter contactLikeFormatter,
      GetFormattedAddressQuery getFormattedAddressQuery, Resources resources) {
    // Builds a new query on every call with no null checks on the six arguments.
    return new GetCompanySectionsQuery(getOrderedSectionsQuery, stringProvider, imageFetcher, contactLikeFormatter, getFormattedAddressQuery, resources);
  }
}
