/*
 * Supplies GetUpdatesSectionsQuery objects to Dagger. The factory stores six Providers, and each
 * get() asks every Provider for a value and hands the six results to newInstance, which calls the
 * query constructor. create is a static way to build the factory itself. newInstance builds a
 * query from dependencies already in hand, so both paths end in the same constructor call.
 * Parameter order everywhere follows that constructor.
 */
package com.telterel.ledene.updates.sections;

import android.content.res.Resources;

import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdatesSectionsQuery_Factory implements Factory<GetUpdatesSectionsQuery> {
  /**
   * Providers are stored rather than resolved values, so nothing is looked up until get() runs.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  private final Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SectionActionComponent> sectionActionComponentProvider;

  public GetUpdatesSectionsQuery_Factory(
      Provider<StringProvider> stringProvider,
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionActionComponent> sectionActionComponentProvider) {
    this.stringProvider = stringProvider;
    this.getOrderedSectionsQueryProvider = getOrderedSectionsQueryProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
    this.getFormattedAddressQueryProvider = getFormattedAddressQueryProvider;
    this.resourcesProvider = resourcesProvider;
    this.sectionActionComponentProvider = sectionActionComponentProvider;
  }

  /**
   * Every call resolves all six Providers again, in constructor order; whether two queries share a
   * dependency depends only on how that Provider is scoped.
   */
  @Override
  public GetUpdatesSectionsQuery get() {
    return newInstance(
        stringProvider.get(),
        getOrderedSectionsQueryProvider.get(),
        contactLikeFormatterProvider.get(),
        getFormattedAddressQueryProvider.get(),
        resourcesProvider.get(),
        sectionActionComponentProvider.get());
  }

  /**
   * Works the same as the constructor and checks no argument, so a null Provider only fails with a
   * NullPointerException when get() calls it.
   */
  public static GetUpdatesSectionsQuery_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<GetOrderedSectionsQuery> getOrderedSectionsQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionActionComponent> sectionActionComponentProvider) {
    return new GetUpdatesSectionsQuery_Factory(
        stringProvider,
        getOrderedSectionsQueryProvider,
        contactLikeFormatterProvider,
        getFormattedAddressQueryProvider,
        resourcesProvider,
        sectionActionComponentProvider);
  }

  /**
   * Takes already-resolved values, so a query can be built outside the injection graph, for
   * example from hand-made dependencies.
   */
  public static GetUpdatesSectionsQuery newInstance(
      StringProvider stringProvider,
      GetOrderedSectionsQuery getOrderedSectionsQuery,
      ContactLikeFormatter contactLikeFormatter,
      GetFormattedAddressQuery getFormattedAddressQuery,
      Resources resources,
      SectionActionComponent sectionActionComponent) {
    return new GetUpdatesSectionsQuery(
        stringProvider,
        getOrderedSectionsQuery,
        contactLikeFormatter,
        getFormattedAddressQuery,
        resources,
        sectionActionComponent);
  }
}
