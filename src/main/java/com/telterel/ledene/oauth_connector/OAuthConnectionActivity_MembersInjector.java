/*
 * Fills the injectable fields of an OAuthConnectionActivity from eight providers kept since
 * construction. injectMembers first hands four values to BaseActivity_MembersInjector for the
 * fields the activity inherits, then assigns the activity's own four fields through the static
 * inject methods below. Two of the inherited values, the foreground-state tracker and the logout
 * action, are passed as lazy wrappers, so their providers are not called during injection. The
 * other six are fetched at injection time.
 */
package com.telterel.ledene.oauth_connector;

import com.telterel.ledene.common.source_connector.AddSourceHelper;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.lists.GetListWithIdQuery;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.signature_extraction.usecases.UpdateSigexStatusAction;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OAuthConnectionActivity_MembersInjector implements MembersInjector<OAuthConnectionActivity> {
  /**
   * The providers are only stored here; none of them is called before injectMembers runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  private final Provider<LogoutAction> logoutActionProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<GetListWithIdQuery> getListQueryProvider;

  private final Provider<SyncSourcesSettings> abSettingsProvider;

  private final Provider<AddSourceHelper> sourceHelperProvider;

  private final Provider<UpdateSigexStatusAction> updateSigexStatusActionProvider;

  public OAuthConnectionActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider,
      Provider<LogoutAction> logoutActionProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<GetListWithIdQuery> getListQueryProvider,
      Provider<SyncSourcesSettings> abSettingsProvider,
      Provider<AddSourceHelper> sourceHelperProvider,
      Provider<UpdateSigexStatusAction> updateSigexStatusActionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appForegroundStateTrackerProvider = appForegroundStateTrackerProvider;
    this.logoutActionProvider = logoutActionProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.getListQueryProvider = getListQueryProvider;
    this.abSettingsProvider = abSettingsProvider;
    this.sourceHelperProvider = sourceHelperProvider;
    this.updateSigexStatusActionProvider = updateSigexStatusActionProvider;
  }

  /**
   * Static equivalent of the constructor. Every parameter has a distinct type, so passing the
   * arguments in the wrong order fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<OAuthConnectionActivity> create(Provider<EventBus> eventBusProvider, Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider, Provider<LogoutAction> logoutActionProvider, Provider<ControllerIntents> controllerIntentsProvider, Provider<GetListWithIdQuery> getListQueryProvider, Provider<SyncSourcesSettings> abSettingsProvider, Provider<AddSourceHelper> sourceHelperProvider, Provider<UpdateSigexStatusAction> updateSigexStatusActionProvider) {
    return new OAuthConnectionActivity_MembersInjector(eventBusProvider, appForegroundStateTrackerProvider, logoutActionProvider, controllerIntentsProvider, getListQueryProvider, abSettingsProvider, sourceHelperProvider, updateSigexStatusActionProvider);
  }

  /**
   * Each call asks every eager provider again, so whether repeated injection gives shared or fresh
   * objects depends on how those providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(OAuthConnectionActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() of the returned Lazy and hands back
    // that same value on every later get().
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, controllerIntentsProvider.get());
    // These setters write the activity's fields directly, so those fields cannot be private.
    injectGetListQuery(instance, getListQueryProvider.get());
    injectAbSettings(instance, abSettingsProvider.get());
    injectSourceHelper(instance, sourceHelperProvider.get());
    injectUpdateSigexStatusAction(instance, updateSigexStatusActionProvider.get());
  }

  /**
   * Writes exactly one field, with no null check, so a null argument leaves the field null.
   */
  public static void injectGetListQuery(OAuthConnectionActivity instance,
      GetListWithIdQuery getListQuery) {
    instance.getListQuery = getListQuery;
  }

  public static void injectAbSettings(OAuthConnectionActivity instance,
      SyncSourcesSettings abSettings) {
    instance.abSettings = abSettings;
  }

  public static void injectSourceHelper(OAuthConnectionActivity instance,
      AddSourceHelper sourceHelper) {
    instance.sourceHelper = sourceHelper;
  }

  public static void injectUpdateSigexStatusAction(OAuthConnectionActivity instance,
      UpdateSigexStatusAction updateSigexStatusAction) {
    instance.updateSigexStatusAction = updateSigexStatusAction;
  }
}
