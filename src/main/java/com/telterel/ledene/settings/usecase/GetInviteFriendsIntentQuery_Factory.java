/*
 * Builds GetInviteFriendsIntentQuery objects. On each get() the stored provider yields a
 * StringProvider, and newInstance passes it to the query's constructor.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInviteFriendsIntentQuery_Factory implements Factory<GetInviteFriendsIntentQuery> {
  /**
   * Despite its name, this field is the Dagger Provider that yields a StringProvider, not a
   * StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  public GetInviteFriendsIntentQuery_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public GetInviteFriendsIntentQuery get() {
    return newInstance(stringProvider.get());
  }

  public static GetInviteFriendsIntentQuery_Factory create(Provider<StringProvider> stringProvider) {
    return new GetInviteFriendsIntentQuery_Factory(stringProvider);
  }

  public static GetInviteFriendsIntentQuery newInstance(StringProvider stringProvider) {
    return new GetInviteFriendsIntentQuery(stringProvider);
  }
}
