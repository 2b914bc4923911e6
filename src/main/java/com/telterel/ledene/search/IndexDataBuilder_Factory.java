/*
 * Builds IndexDataBuilder objects for Dagger. The constructor stores one Provider per dependency.
 * Each get() asks all four providers for a value and passes them to newInstance, which calls the
 * IndexDataBuilder constructor. create() is the static way to wire the providers in, while
 * newInstance lets a caller build one from values it already holds, with no providers involved.
 */
package com.telterel.ledene.search;

import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexDataBuilder_Factory implements Factory<IndexDataBuilder> {
  /**
   * Providers are kept rather than values, so each dependency is resolved again on every get()
   * call instead of once when this factory is built.
   */
  private final Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider;

  private final Provider<SearchNormalizer> searchNormalizerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  public IndexDataBuilder_Factory(
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<SearchNormalizer> searchNormalizerProvider,
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    this.getFormattedAddressQueryProvider = getFormattedAddressQueryProvider;
    this.searchNormalizerProvider = searchNormalizerProvider;
    this.stringProvider = stringProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
  }

  @Override
  public IndexDataBuilder get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order.
    // Every call makes a new IndexDataBuilder, whether or not the providers hand back shared
    // dependencies.
    return newInstance(getFormattedAddressQueryProvider.get(), searchNormalizerProvider.get(), stringProvider.get(), contactLikeFormatterProvider.get());
  }

  public static IndexDataBuilder_Factory create(
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider,
      Provider<SearchNormalizer> searchNormalizerProvider,
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider) {
    return new IndexDataBuilder_Factory(getFormattedAddressQueryProvider, searchNormalizerProvider, stringProvider, contactLikeFormatterProvider);
  }

  public static IndexDataBuilder newInstance(GetFormattedAddressQuery getFormattedAddressQuery, SearchNormalizer searchNormalizer, StringProvider stringProvider, ContactLikeFormatter contactLikeFormatter) {
    return new IndexDataBuilder(getFormattedAddressQuery, searchNormalizer, stringProvider, contactLikeFormatter);
  }
}
