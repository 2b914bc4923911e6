/*
 * Builds GetCompanyLimitedSectionsQuery objects from a StringProvider, an ImageFetcher and an
 * EventBus. get() resolves the three providers and passes them in that order to newInstance, which
 * calls the constructor. Unlike the full company sections factory, it needs no ordered-sections
 * query, formatter, address query or Android Resources.
 */
package com.telterel.ledene.contact_view.company.sections;

import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GetCompanyLimitedSectionsQuery_Factory implements Factory<GetCompanyLimitedSectionsQuery> {
  /**
   * Holds a Provider of StringProvider despite its name; get() calls it to obtain the
   * StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<EventBus> eventBusProvider;

  public GetCompanyLimitedSectionsQuery_Factory(Provider<StringProvider> stringProvider,
      Provider<ImageFetcher> imageFetcherProvider, Provider<EventBus> eventBusProvider) {
    this.stringProvider = stringProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GetCompanyLimitedSectionsQuery get() {
    // Providers are resolved left to right, string provider, image fetcher, then event bus, and a
    // new query is built on every call.
    return newInstance(stringProvider.get(), imageFetcherProvider.get(), eventBusProvider.get());
  }

  public static GetCompanyLimitedSectionsQuery_Factory create(
      Provider<StringProvider> stringProvider, Provider<ImageFetcher> imageFetcherProvider,
      Provider<EventBus> eventBusProvider) {
    return new GetCompanyLimitedSectionsQuery_Factory(stringProvider, imageFetcherProvider, eventBusProvider);
  }

  public static GetCompanyLimitedSectionsQuery newInstance(StringProvider stringProvider,
      ImageFetcher imageFetcher, EventBus eventBus) {
    return new GetCompanyLimitedSectionsQuery(stringProvider, imageFetcher, eventBus);
  }
}
