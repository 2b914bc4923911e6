/*
 * Builds AddressesSection objects from providers for a StringProvider, a SectionActionComponent
 * and a GetFormattedAddressQuery. The constructor and create only keep the providers. get() draws
 * one value from each provider, in that order, and newInstance passes them to the section's
 * constructor.
 */
package com.telterel.ledene.common.ui.sections.read;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesSection_Factory implements Factory<AddressesSection> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SectionActionComponent> actionComponentProvider;

  /**
   * The address query is resolved on each get() call, like the other two dependencies. Creating
   * the factory therefore never triggers the query's construction.
   */
  private final Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider;

  public AddressesSection_Factory(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider) {
    this.stringProvider = stringProvider;
    this.actionComponentProvider = actionComponentProvider;
    this.getFormattedAddressQueryProvider = getFormattedAddressQueryProvider;
  }

  @Override
  public AddressesSection get() {
    // The argument order must follow the AddressesSection constructor: strings first, then the
    // action component, then the address query.
    return newInstance(stringProvider.get(), actionComponentProvider.get(), getFormattedAddressQueryProvider.get());
  }

  public static AddressesSection_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<SectionActionComponent> actionComponentProvider,
      Provider<GetFormattedAddressQuery> getFormattedAddressQueryProvider) {
    return new AddressesSection_Factory(stringProvider, actionComponentProvider, getFormattedAddressQueryProvider);
  }

  /**
   * Can be used on its own to build a section from instances already at hand.
   */
  public static AddressesSection newInstance(StringProvider stringProvider,
      SectionActionComponent actionComponent,
      GetFormattedAddressQuery getFormattedAddressQuery) {
    return new AddressesSection(stringProvider, actionComponent, getFormattedAddressQuery);
  }
}
