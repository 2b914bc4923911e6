/*
 * Builds MultiListViewModel instances for Dagger. It holds one Provider per constructor dependency
 * and resolves them only when an instance is requested. The constructor and create just store the
 * providers. get asks each provider for a value and hands the eleven results to newInstance, which
 * calls the view model constructor directly. Provider order in every signature matches the view
 * model constructor order, so the constructor, create and newInstance must be kept in step
 * whenever a dependency is added, removed or reordered.
 */
package com.telterel.ledene.contact_list.ui;

import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.contact_list.usecases.GetLastIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery;
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery;
import com.telterel.ledene.contact_list.usecases.IsBusinessCardIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.IsSigExIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction;
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.workspaces.usecases.IsInSharedWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can treat this as a Provider of MultiListViewModel. Its
 * only state is the final provider references set once at construction, shared by every call to
 * get.
 */
public final class MultiListViewModel_Factory implements Factory<MultiListViewModel> {
  private final Provider<SetLastIdentifierAction> setLastIdentifierActionProvider;

  private final Provider<GetLastIdentifierQuery> getLastIdentifierQueryProvider;

  private final Provider<SetLastSearchStringAction> setLastSearchStringActionProvider;

  private final Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider;

  private final Provider<GetSearchTokenQuery> getSearchTokenQueryProvider;

  private final Provider<IsSigExIdentifierQuery> isSigExIdentifierQueryProvider;

  /**
   * The field name is shorter than the parameter name, but it is the same dependency: newInstance
   * receives its value as isBusinessCardIdentifierQuery, in seventh position.
   */
  private final Provider<IsBusinessCardIdentifierQuery> isBCIdentifierQueryProvider;

  /**
   * Provider of the PreferenceProvider type itself, so get unwraps it once into a
   * PreferenceProvider, which newInstance receives under the name preferenceProvider.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ContactLikeFormatter> contactFormatterProvider;

  private final Provider<IsInSharedWorkspaceQuery> isInSharedWorkspaceQueryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Only stores the providers without calling any of them, so building the factory constructs no
   * dependency. Resolution is deferred until get.
   */
  public MultiListViewModel_Factory(
      Provider<SetLastIdentifierAction> setLastIdentifierActionProvider,
      Provider<GetLastIdentifierQuery> getLastIdentifierQueryProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<IsSigExIdentifierQuery> isSigExIdentifierQueryProvider,
      Provider<IsBusinessCardIdentifierQuery> isBCIdentifierQueryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<IsInSharedWorkspaceQuery> isInSharedWorkspaceQueryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.setLastIdentifierActionProvider = setLastIdentifierActionProvider;
    this.getLastIdentifierQueryProvider = getLastIdentifierQueryProvider;
    this.setLastSearchStringActionProvider = setLastSearchStringActionProvider;
    this.getLastSearchStringQueryProvider = getLastSearchStringQueryProvider;
    this.getSearchTokenQueryProvider = getSearchTokenQueryProvider;
    this.isSigExIdentifierQueryProvider = isSigExIdentifierQueryProvider;
    this.isBCIdentifierQueryProvider = isBCIdentifierQueryProvider;
    this.preferenceProvider = preferenceProvider;
    this.contactFormatterProvider = contactFormatterProvider;
    this.isInSharedWorkspaceQueryProvider = isInSharedWorkspaceQueryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Calls each provider's get exactly once per call, left to right in constructor order. Whether
   * two view models share a dependency instance therefore depends on how each provider is scoped,
   * not on this factory.
   */
  @Override
  public MultiListViewModel get() {
    return newInstance(setLastIdentifierActionProvider.get(), getLastIdentifierQueryProvider.get(), setLastSearchStringActionProvider.get(), getLastSearchStringQueryProvider.get(), getSearchTokenQueryProvider.get(), isSigExIdentifierQueryProvider.get(), isBCIdentifierQueryProvider.get(), preferenceProvider.get(), contactFormatterProvider.get(), isInSharedWorkspaceQueryProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static MultiListViewModel_Factory create(
      Provider<SetLastIdentifierAction> setLastIdentifierActionProvider,
      Provider<GetLastIdentifierQuery> getLastIdentifierQueryProvider,
      Provider<SetLastSearchStringAction> setLastSearchStringActionProvider,
      Provider<GetLastSearchStringQuery> getLastSearchStringQueryProvider,
      Provider<GetSearchTokenQuery> getSearchTokenQueryProvider,
      Provider<IsSigExIdentifierQuery> isSigExIdentifierQueryProvider,
      Provider<IsBusinessCardIdentifierQuery> isBCIdentifierQueryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ContactLikeFormatter> contactFormatterProvider,
      Provider<IsInSharedWorkspaceQuery> isInSharedWorkspaceQueryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new MultiListViewModel_Factory(setLastIdentifierActionProvider, getLastIdentifierQueryProvider, setLastSearchStringActionProvider, getLastSearchStringQueryProvider, getSearchTokenQueryProvider, isSigExIdentifierQueryProvider, isBCIdentifierQueryProvider, preferenceProvider, contactFormatterProvider, isInSharedWorkspaceQueryProvider, featureFlagsProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller already holding the objects can build
   * the view model without a Dagger graph. get routes through here too, keeping a single
   * construction path.
   */
  public static MultiListViewModel newInstance(SetLastIdentifierAction setLastIdentifierAction,
      GetLastIdentifierQuery getLastIdentifierQuery,
      SetLastSearchStringAction setLastSearchStringAction,
      GetLastSearchStringQuery getLastSearchStringQuery,
      GetSearchTokenQuery getSearchTokenQuery, IsSigExIdentifierQuery isSigExIdentifierQuery,
      IsBusinessCardIdentifierQuery isBusinessCardIdentifierQuery,
      PreferenceProvider preferenceProvider, ContactLikeFormatter contactFormatter,
      IsInSharedWorkspaceQuery isInSharedWorkspaceQuery, FeatureFlags featureFlags) {
    return new MultiListViewModel(setLastIdentifierAction, getLastIdentifierQuery, setLastSearchStringAction, getLastSearchStringQuery, getSearchTokenQuery, isSigExIdentifierQuery, isBusinessCardIdentifierQuery, preferenceProvider, contactFormatter, isInSharedWorkspaceQuery, featureFlags);
  }
}
