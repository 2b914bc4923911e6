/*
 * Builds SettingsViewModel objects for Dagger. It holds eighteen providers; each get() call asks
 * every provider for a value and hands all eighteen to newInstance, which calls the
 * SettingsViewModel constructor with them in a fixed order. The create method wraps the
 * constructor, so the injection graph can build the factory without using new, while newInstance
 * lets callers that already hold the dependencies make a view model without any providers. Every
 * get() call constructs a new SettingsViewModel; whether its dependencies are shared with earlier
 * view models depends on what each provider returns.
 */
package com.telterel.ledene.settings.ui.settings;

import com.telterel.ledene.analytics.usecase.UpdateNameFormatPropertyAction;
import com.telterel.ledene.analytics.usecase.UpdateSaveOriginalPhotosPropertyAction;
import com.telterel.ledene.analytics.usecase.UpdateSortOrderPropertyAction;
import com.telterel.ledene.common.usecase.account.IsInternalUserQuery;
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.common.usecase.debug.IsDebugEnabledQuery;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction;
import com.telterel.ledene.settings.usecase.GetMinimalCurrentUserRepresentationQuery;
import com.telterel.ledene.settings.usecase.GetVersionStringQuery;
import com.telterel.ledene.settings.usecase.IsExternalStorageAvailableQuery;
import com.telterel.ledene.store.Store;
import com.telterel.ledene.sync.SyncJobRescheduler;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.IsInPersonalWorkspaceQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory whose only product is SettingsViewModel; it keeps no state beyond the providers
 * set in the constructor.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The eighteen provider fields below each have a different type, so a misordered argument in the
   * constructor, create, or newInstance fails to compile instead of silently passing the wrong
   * object.
   */
  private final Provider<Store> storeProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<Synchronizer> synchronizerProvider;

  private final Provider<IsPremiumUserQuery> isPremiumUserQueryProvider;

  private final Provider<IsDebugEnabledQuery> isDebugEnabledQueryProvider;

  /**
   * Supplies the sixth constructor argument, the IsExternalStorageAvailableQuery, despite the
   * field name lacking the Query suffix the other fields carry.
   */
  private final Provider<IsExternalStorageAvailableQuery> isExternalStorageAvailableProvider;

  private final Provider<GetMinimalCurrentUserRepresentationQuery> getMinimalCurrentUserRepresentationQueryProvider;

  private final Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider;

  /**
   * A provider of StringProvider values rather than a StringProvider itself; its get() result
   * becomes the ninth argument of the view model.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<GetVersionStringQuery> getVersionStringQueryProvider;

  private final Provider<IsInternalUserQuery> isInternalUserQueryProvider;

  /**
   * Its get() result is passed to the view model as the SyncJobRescheduler named jobRescheduler,
   * the twelfth argument.
   */
  private final Provider<SyncJobRescheduler> jobReschedulerProvider;

  private final Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider;

  private final Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider;

  private final Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  /**
   * This field and the next two provide the three analytics update actions; they fill the last
   * three constructor arguments, in the order sort order, save original photos, name format.
   */
  private final Provider<UpdateSortOrderPropertyAction> updateSortOrderPropertyActionProvider;

  private final Provider<UpdateSaveOriginalPhotosPropertyAction> updateSaveOriginalPhotosPropertyActionProvider;

  private final Provider<UpdateNameFormatPropertyAction> updateNameFormatPropertyActionProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called, so a provider that
   * would fail does so only at that point.
   */
  public SettingsViewModel_Factory(Provider<Store> storeProvider,
      Provider<PreferenceProvider> preferencesProvider,
      Provider<Synchronizer> synchronizerProvider,
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<IsDebugEnabledQuery> isDebugEnabledQueryProvider,
      Provider<IsExternalStorageAvailableQuery> isExternalStorageAvailableProvider,
      Provider<GetMinimalCurrentUserRepresentationQuery> getMinimalCurrentUserRepresentationQueryProvider,
      Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetVersionStringQuery> getVersionStringQueryProvider,
      Provider<IsInternalUserQuery> isInternalUserQueryProvider,
      Provider<SyncJobRescheduler> jobReschedulerProvider,
      Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider,
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<UpdateSortOrderPropertyAction> updateSortOrderPropertyActionProvider,
      Provider<UpdateSaveOriginalPhotosPropertyAction> updateSaveOriginalPhotosPropertyActionProvider,
      Provider<UpdateNameFormatPropertyAction> updateNameFormatPropertyActionProvider) {
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.isPremiumUserQueryProvider = isPremiumUserQueryProvider;
    this.isDebugEnabledQueryProvider = isDebugEnabledQueryProvider;
    this.isExternalStorageAvailableProvider = isExternalStorageAvailableProvider;
    this.getMinimalCurrentUserRepresentationQueryProvider = getMinimalCurrentUserRepresentationQueryProvider;
    this.copyTextToClipboardActionProvider = copyTextToClipboardActionProvider;
    this.stringProvider = stringProvider;
    this.getVersionStringQueryProvider = getVersionStringQueryProvider;
    this.isInternalUserQueryProvider = isInternalUserQueryProvider;
    this.jobReschedulerProvider = jobReschedulerProvider;
    this.isInPersonalWorkspaceQueryProvider = isInPersonalWorkspaceQueryProvider;
    this.hasPersonalWorkspaceQueryProvider = hasPersonalWorkspaceQueryProvider;
    this.contactLikeFormatterProvider = contactLikeFormatterProvider;
    this.updateSortOrderPropertyActionProvider = updateSortOrderPropertyActionProvider;
    this.updateSaveOriginalPhotosPropertyActionProvider = updateSaveOriginalPhotosPropertyActionProvider;
    this.updateNameFormatPropertyActionProvider = updateNameFormatPropertyActionProvider;
  }

  /**
   * Must return a fresh, fully built view model on each call, since the Factory contract here adds
   * no caching; any scoping happens in whatever wraps this factory.
   */
  @Override
  public SettingsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order from
    // store to name format; if one get() throws, the later providers are not called and no view
    // model is built.
    return newInstance(storeProvider.get(), preferencesProvider.get(), synchronizerProvider.get(), isPremiumUserQueryProvider.get(), isDebugEnabledQueryProvider.get(), isExternalStorageAvailableProvider.get(), getMinimalCurrentUserRepresentationQueryProvider.get(), copyTextToClipboardActionProvider.get(), stringProvider.get(), getVersionStringQueryProvider.get(), isInternalUserQueryProvider.get(), jobReschedulerProvider.get(), isInPersonalWorkspaceQueryProvider.get(), hasPersonalWorkspaceQueryProvider.get(), contactLikeFormatterProvider.get(), updateSortOrderPropertyActionProvider.get(), updateSaveOriginalPhotosPropertyActionProvider.get(), updateNameFormatPropertyActionProvider.get());
  }

  /**
   * Static entry point used by the injection graph; it takes the same eighteen providers in the
   * same order as the constructor and forwards them unchanged.
   */
  public static SettingsViewModel_Factory create(Provider<Store> storeProvider,
      Provider<PreferenceProvider> preferencesProvider,
      Provider<Synchronizer> synchronizerProvider,
      Provider<IsPremiumUserQuery> isPremiumUserQueryProvider,
      Provider<IsDebugEnabledQuery> isDebugEnabledQueryProvider,
      Provider<IsExternalStorageAvailableQuery> isExternalStorageAvailableProvider,
      Provider<GetMinimalCurrentUserRepresentationQuery> getMinimalCurrentUserRepresentationQueryProvider,
      Provider<CopyTextToClipboardAction> copyTextToClipboardActionProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetVersionStringQuery> getVersionStringQueryProvider,
      Provider<IsInternalUserQuery> isInternalUserQueryProvider,
      Provider<SyncJobRescheduler> jobReschedulerProvider,
      Provider<IsInPersonalWorkspaceQuery> isInPersonalWorkspaceQueryProvider,
      Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider,
      Provider<ContactLikeFormatter> contactLikeFormatterProvider,
      Provider<UpdateSortOrderPropertyAction> updateSortOrderPropertyActionProvider,
      Provider<UpdateSaveOriginalPhotosPropertyAction> updateSaveOriginalPhotosPropertyActionProvider,
      Provider<UpdateNameFormatPropertyAction> updateNameFormatPropertyActionProvider) {
    return new SettingsViewModel_Factory(storeProvider, preferencesProvider, synchronizerProvider, isPremiumUserQueryProvider, isDebugEnabledQueryProvider, isExternalStorageAvailableProvider, getMinimalCurrentUserRepresentationQueryProvider, copyTextToClipboardActionProvider, stringProvider, getVersionStringQueryProvider, isInternalUserQueryProvider, jobReschedulerProvider, isInPersonalWorkspaceQueryProvider, hasPersonalWorkspaceQueryProvider, contactLikeFormatterProvider, updateSortOrderPropertyActionProvider, updateSaveOriginalPhotosPropertyActionProvider, updateNameFormatPropertyActionProvider);
  }

  /**
   * Public static so callers holding ready-made dependencies, such as tests or other factories,
   * can build a view model without wrapping each value in a provider; it adds no checks, so null
   * arguments reach the constructor as they are.
   */
  public static SettingsViewModel newInstance(Store store, PreferenceProvider preferences,
      Synchronizer synchronizer, IsPremiumUserQuery isPremiumUserQuery,
      IsDebugEnabledQuery isDebugEnabledQuery,
      IsExternalStorageAvailableQuery isExternalStorageAvailableQuery,
      GetMinimalCurrentUserRepresentationQuery getMinimalCurrentUserRepresentationQuery,
      CopyTextToClipboardAction copyTextToClipboardAction, StringProvider stringProvider,
      GetVersionStringQuery getVersionStringQuery, IsInternalUserQuery isInternalUserQuery,
      SyncJobRescheduler jobRescheduler, IsInPersonalWorkspaceQuery isInPersonalWorkspaceQuery,
      HasPersonalWorkspaceQuery hasPersonalWorkspaceQuery,
      ContactLikeFormatter contactLikeFormatter,
      UpdateSortOrderPropertyAction updateSortOrderPropertyAction,
      UpdateSaveOriginalPhotosPropertyAction updateSaveOriginalPhotosPropertyAction,
      UpdateNameFormatPropertyAction updateNameFormatPropertyAction) {
    // The argument order here is the single place that must match the SettingsViewModel
    // constructor; adding a dependency means updating the fields, both constructor-shaped
    // signatures, get(), and this call together.
    return new SettingsViewModel(store, preferences, synchronizer, isPremiumUserQuery, isDebugEnabledQuery, isExternalStorageAvailableQuery, getMinimalCurrentUserRepresentationQuery, copyTextToClipboardAction, stringProvider, getVersionStringQuery, isInternalUserQuery, jobRescheduler, isInPersonalWorkspaceQuery, hasPersonalWorkspaceQuery, contactLikeFormatter, updateSortOrderPropertyAction, updateSaveOriginalPhotosPropertyAction, updateNameFormatPropertyAction);
  }
}
