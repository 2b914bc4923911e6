/*
 * Builds ShareInviteLinkAction from a GetInviteFriendsIntentQuery and a StringProvider. get()
 * resolves both providers, and newInstance passes them to the action's constructor. The intent
 * query comes from a provider of the type GetInviteFriendsIntentQuery_Factory builds, and that
 * query takes a StringProvider as well.
 */
package com.telterel.ledene.settings.usecase;

import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInviteLinkAction_Factory implements Factory<ShareInviteLinkAction> {
  private final Provider<GetInviteFriendsIntentQuery> getInviteFriendsIntentQueryProvider;

  /**
   * As in GetInviteFriendsIntentQuery_Factory, this is a Provider of StringProvider despite its
   * name.
   */
  private final Provider<StringProvider> stringProvider;

  public ShareInviteLinkAction_Factory(
      Provider<GetInviteFriendsIntentQuery> getInviteFriendsIntentQueryProvider,
      Provider<StringProvider> stringProvider) {
    this.getInviteFriendsIntentQueryProvider = getInviteFriendsIntentQueryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ShareInviteLinkAction get() {
    // The intent query is resolved first and the string source second, matching the constructor's
    // parameter order.
    return newInstance(getInviteFriendsIntentQueryProvider.get(), stringProvider.get());
  }

  public static ShareInviteLinkAction_Factory create(
      Provider<GetInviteFriendsIntentQuery> getInviteFriendsIntentQueryProvider,
      Provider<StringProvider> stringProvider) {
    return new ShareInviteLinkAction_Factory(getInviteFriendsIntentQueryProvider, stringProvider);
  }

  public static ShareInviteLinkAction newInstance(
      GetInviteFriendsIntentQuery getInviteFriendsIntentQuery, StringProvider stringProvider) {
    return new ShareInviteLinkAction(getInviteFriendsIntentQuery, stringProvider);
  }
}
