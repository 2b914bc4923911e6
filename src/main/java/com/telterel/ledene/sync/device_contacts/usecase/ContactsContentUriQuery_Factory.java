/*
 * Keeps one shared factory for ContactsContentUriQuery, which takes no dependencies, while get()
 * still builds a new query on every call.
 */
package com.telterel.ledene.sync.device_contacts.usecase;

import dagger.internal.Factory;

public final class ContactsContentUriQuery_Factory implements Factory<ContactsContentUriQuery> {
  @Override
  public ContactsContentUriQuery get() {
    return newInstance();
  }

  public static ContactsContentUriQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsContentUriQuery newInstance() {
    return new ContactsContentUriQuery();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ContactsContentUriQuery_Factory INSTANCE = new ContactsContentUriQuery_Factory();
  }
}
