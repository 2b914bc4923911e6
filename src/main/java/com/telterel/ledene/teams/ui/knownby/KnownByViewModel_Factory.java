/*
 * Builds KnownByViewModel instances from six dependencies: two flock queries, an email intent
 * query, a string provider, a contact formatter and an account keeper. The constructor or create
 * stores one provider for each. Each get call asks every provider once and passes the values to
 * newInstance. newInstance calls the KnownByViewModel constructor with the arguments in the same
 * order. It can also be called directly with dependencies already in hand.
 */
package com.telterel.ledene.teams.ui.knownby;

import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.teams.GetFlockQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.teams.usecases.GetFlockKnownByMembersQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnownByViewModel_Factory implements Factory<KnownByViewModel> {
  // Each field holds a provider rather than a value, so no dependency is resolved until get runs.
  private final Provider<GetFlockQuery> getFlockQueryProvider;

  private final Provider<GetFlockKnownByMembersQuery> getFlockKnownByMembersQueryProvider;

  private final Provider<GetEmailIntentQuery> getEmailIntentQueryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  private final Provider<AccountKeeper> accountKeeperProvider;

  public KnownByViewModel_Factory(Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<GetFlockKnownByMembersQuery> getFlockKnownByMembersQueryProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    this.getFlockQueryProvider = getFlockQueryProvider;
    this.getFlockKnownByMembersQueryProvider = getFlockKnownByMembersQueryProvider;
    this.getEmailIntentQueryProvider = getEmailIntentQueryProvider;
    this.stringProvider = stringProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
    this.accountKeeperProvider = accountKeeperProvider;
  }

  // Each call builds a new KnownByViewModel and asks all six providers for values, in the order of
  // the constructor's parameters. The factory keeps no instance, so two get calls give two
  // separate view models.
  @Override
  public KnownByViewModel get() {
    return newInstance(getFlockQueryProvider.get(), getFlockKnownByMembersQueryProvider.get(), getEmailIntentQueryProvider.get(), stringProvider.get(), contactLikeFormatterProvider.get(), accountKeeperProvider.get());
  }

  // Same as the constructor: it stores the six providers without asking any of them for a value.
  public static KnownByViewModel_Factory create(Provider<GetFlockQuery> getFlockQueryProvider,
      Provider<GetFlockKnownByMembersQuery> getFlockKnownByMembersQueryProvider,
      Provider<GetEmailIntentQuery> getEmailIntentQueryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<AccountKeeper> accountKeeperProvider) {
    return new KnownByViewModel_Factory(getFlockQueryProvider, getFlockKnownByMembersQueryProvider, getEmailIntentQueryProvider, stringProvider, contactLikeFormatterProvider, accountKeeperProvider);
  }

  // Needs no provider, so the view model can be built from dependencies the caller already holds.
  // The argument order must match KnownByViewModel's constructor.
  public static KnownByViewModel newInstance(GetFlockQuery getFlockQuery,
      GetFlockKnownByMembersQuery getFlockKnownByMembersQuery,
      GetEmailIntentQuery getEmailIntentQuery, StringProvider stringProvider,
      ContactLikeFormatter contactLikeFormatter, AccountKeeper accountKeeper) {
    return new KnownByViewModel(getFlockQuery, getFlockKnownByMembersQuery, getEmailIntentQuery, stringProvider, contactLikeFormatter, accountKeeper);
  }
}
