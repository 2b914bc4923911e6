/*
 * Supplies Dagger with GetEditContactSectionsQuery instances built from seven dependencies. The
 * factory is set up once through create or the constructor and holds only Provider handles. Each
 * later get() call asks every provider for its current value. It then hands the seven results, in
 * a fixed order, to newInstance, which runs the query's constructor. The stored providers are the
 * only state kept between get() calls.
 */
package com.telterel.ledene.contact_edit.usecase;

import android.content.res.Resources;

import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditContactSectionsQuery_Factory implements Factory<GetEditContactSectionsQuery> {
  /**
   * Each field keeps a Provider rather than the value itself, so a dependency is looked up only
   * when get() runs and can differ between calls if its provider returns fresh objects.
   */
  private final Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<GetFormattedAddressQuery> addressFormatterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SectionActionComponent> sectionActionComponentProvider;

  public GetEditContactSectionsQuery_Factory(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<GetFormattedAddressQuery> addressFormatterProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionActionComponent> sectionActionComponentProvider) {
    // Only stores the handles and invokes no provider here, so any failure from a provider
    // surfaces when get() is called, not when the factory is built.
    this.getOrderedSectionsQueryProvider = getOrderedSectionsQueryProvider;
    this.stringProvider = stringProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.contactFormatterProvider = contactFormatterProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.sectionActionComponentProvider = sectionActionComponentProvider;
  }

  @Override
  public GetEditContactSectionsQuery get() {
    // Resolves the providers left to right in the same order as newInstance's parameters; because
    // all seven types differ, a swapped argument would not compile. Every call constructs a new
    // query object, and this factory never caches the result.
    return newInstance(
        getOrderedSectionsQueryProvider.get(),
        stringProvider.get(),
        imageFetcherProvider.get(),
        contactFormatterProvider.get(),
        addressFormatterProvider.get(),
        resourcesProvider.get(),
        sectionActionComponentProvider.get());
  }

  public static GetEditContactSectionsQuery_Factory create(
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<GetFormattedAddressQuery> addressFormatterProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionActionComponent> sectionActionComponentProvider) {
    // Same as calling the constructor; the providers are passed through untouched and none is
    // invoked yet.
    return new GetEditContactSectionsQuery_Factory(
        getOrderedSectionsQueryProvider,
        stringProvider,
        imageFetcherProvider,
        contactFormatterProvider,
        addressFormatterProvider,
        resourcesProvider,
        sectionActionComponentProvider);
  }

  public static GetEditContactSectionsQuery newInstance(
      GetOrderedSectionsQuery getOrderedSectionsQuery,
      StringProvider stringProvider,
      ImageFetcher imageFetcher,
      ContactLikeFormatter contactFormatter,
      GetFormattedAddressQuery addressFormatter,
      Resources resources,
      SectionActionComponent sectionActionComponent) {
    // Lets code that already holds the dependency values build the query directly, without going
    // through any provider.
    return new GetEditContactSectionsQuery(
        getOrderedSectionsQuery,
        stringProvider,
        imageFetcher,
        contactFormatter,
        addressFormatter,
        resources,
        sectionActionComponent);
  }
}
