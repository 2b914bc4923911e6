/*
 * Provides ContactSharer instances for Dagger from a contact formatter and a Picasso instance,
 * either through get with providers or directly through newInstance.
 */
package com.telterel.ledene.ui.contact_view;

import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSharer_Factory implements Factory<ContactSharer> {
  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<Picasso> picassoProvider;

  public ContactSharer_Factory(Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<Picasso> picassoProvider) {
    this.contactFormatterProvider = contactFormatterProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ContactSharer get() {
    // Each call builds a new ContactSharer, so each one has its own target field.
    return newInstance(contactFormatterProvider.get(), picassoProvider.get());
  }

  public static ContactSharer_Factory create(
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<Picasso> picassoProvider) {
    return new ContactSharer_Factory(contactFormatterProvider, picassoProvider);
  }

  /**
   * Bypasses the providers; the caller supplies both dependencies.
   */
  public static ContactSharer newInstance(ContactLikeFormatter formatter, Picasso picasso) {
    return new ContactSharer(formatter, picasso);
  }
}
