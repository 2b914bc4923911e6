/*
 * Supplies GetContactReadSectionsQuery objects to Dagger from providers of an ordered-sections
 * query, a StringProvider and a base read-sections query. Providers are only stored at
 * construction, and resolution happens on each get call. That call forwards the three resolved
 * values to newInstance in the constructor's parameter order.
 */
package com.telterel.ledene.contact_view.sections.usecases;

import com.telterel.ledene.common.ui.sections.GetBaseReadSectionsQuery;
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactReadSectionsQuery_Factory
    implements Factory<GetContactReadSectionsQuery> {
  private final Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider;

  /**
   * Holds a Provider of StringProvider despite the bare name; get unwraps it once per call, so the
   * query receives the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<GetBaseReadSectionsQuery> getBaseReadSectionsQueryProvider;

  public GetContactReadSectionsQuery_Factory(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetBaseReadSectionsQuery> getBaseReadSectionsQueryProvider) {
    this.getOrderedSectionsQueryProvider = getOrderedSectionsQueryProvider;
    this.stringProvider = stringProvider;
    this.getBaseReadSectionsQueryProvider = getBaseReadSectionsQueryProvider;
  }

  /**
   * No caching: every call resolves all three providers again and returns a new query object built
   * from them.
   */
  @Override
  public GetContactReadSectionsQuery get() {
    return newInstance(
        getOrderedSectionsQueryProvider.get(),
        stringProvider.get(),
        getBaseReadSectionsQueryProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until get is called.
   */
  public static GetContactReadSectionsQuery_Factory create(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetBaseReadSectionsQuery> getBaseReadSectionsQueryProvider) {
    return new GetContactReadSectionsQuery_Factory(
        getOrderedSectionsQueryProvider, stringProvider, getBaseReadSectionsQueryProvider);
  }

  /**
   * Proxies {@link GetContactReadSectionsQuery#GetContactReadSectionsQuery(GetOrderedSectionsQuery, StringProvider, GetBaseReadSectionsQuery)}.
   */
  public static GetContactReadSectionsQuery newInstance(
      GetOrderedSectionsQuery getOrderedSectionsQuery,
      StringProvider stringProvider,
      GetBaseReadSectionsQuery getBaseReadSectionsQuery) {
    // Order must follow the constructor: ordered-sections query, then the string provider, then
    // the base read-sections query.
    return new GetContactReadSectionsQuery(
        getOrderedSectionsQuery, stringProvider, getBaseReadSectionsQuery);
  }
}
