/*
 * Supplies GetFlockReadSectionsQuery objects to Dagger. It is built like the contact read-sections
 * factory, but with an extra ImageFetcher dependency placed third, between the string provider and
 * the base read-sections query. The constructor and create just store the four providers. Each get
 * call resolves them in that fixed order and passes the results to newInstance, which runs the
 * query's constructor.
 */
package com.telterel.ledene.contact_view.sections.usecases;

import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.sections.GetBaseReadSectionsQuery;
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlockReadSectionsQuery_Factory
    implements Factory<GetFlockReadSectionsQuery> {
  private final Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Third in every argument list here; the four providers have distinct types, so misplacing it is
   * a compile error rather than a silent swap.
   */
  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<GetBaseReadSectionsQuery> getBaseReadSectionsQueryProvider;

  public GetFlockReadSectionsQuery_Factory(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<GetBaseReadSectionsQuery> getBaseReadSectionsQueryProvider) {
    this.getOrderedSectionsQueryProvider = getOrderedSectionsQueryProvider;
    this.stringProvider = stringProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.getBaseReadSectionsQueryProvider = getBaseReadSectionsQueryProvider;
  }

  /**
   * Providers are resolved left to right as written, so if one throws, the earlier ones have
   * already run and no query is constructed.
   */
  @Override
  public GetFlockReadSectionsQuery get() {
    return newInstance(
        getOrderedSectionsQueryProvider.get(),
        stringProvider.get(),
        imageFetcherProvider.get(),
        getBaseReadSectionsQueryProvider.get());
  }

  /**
   * Returns a new factory around the given providers without resolving any of them.
   */
  public static GetFlockReadSectionsQuery_Factory create(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<GetBaseReadSectionsQuery> getBaseReadSectionsQueryProvider) {
    return new GetFlockReadSectionsQuery_Factory(
        getOrderedSectionsQueryProvider,
        stringProvider,
        imageFetcherProvider,
        getBaseReadSectionsQueryProvider);
  }

  /**
   * Proxies {@link GetFlockReadSectionsQuery#GetFlockReadSectionsQuery(GetOrderedSectionsQuery, StringProvider, ImageFetcher, GetBaseReadSectionsQuery)}.
   */
  public static GetFlockReadSectionsQuery newInstance(
      GetOrderedSectionsQuery getOrderedSectionsQuery,
      StringProvider stringProvider,
      ImageFetcher imageFetcher,
      GetBaseReadSectionsQuery getBaseReadSectionsQuery) {
    // Always constructs a new query object; this factory keeps nothing between calls.
    return new GetFlockReadSectionsQuery(
        getOrderedSectionsQuery, stringProvider, imageFetcher, getBaseReadSectionsQuery);
  }
}
