/*
 * Assembles GetStartupIntentQuery from five dependencies: an Android Context, the URI-to-intent
 * query, an EventBus, ControllerIntents and the sync scheduling action. The factory only stores
 * providers; get() resolves all five in one call and forwards them by position to newInstance,
 * which calls the query's constructor in the same order.
 */
package com.telterel.ledene.common.usecase.intents;

import android.content.Context;

import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.deeplinks.GetIntentForUriQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GetStartupIntentQuery_Factory implements Factory<GetStartupIntentQuery> {
  /**
   * Providers are held instead of the objects themselves, so resolution is put off until get() and
   * each call receives whatever instance the binding yields at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetIntentForUriQuery> intentForUriQueryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ControllerIntents> controllerIntentsProvider;

  private final Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  public GetStartupIntentQuery_Factory(Provider<Context> contextProvider,
      Provider<GetIntentForUriQuery> intentForUriQueryProvider, Provider<EventBus> eventBusProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    this.contextProvider = contextProvider;
    this.intentForUriQueryProvider = intentForUriQueryProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerIntentsProvider = controllerIntentsProvider;
    this.scheduleSyncActionProvider = scheduleSyncActionProvider;
  }

  @Override
  public GetStartupIntentQuery get() {
    // Arguments are evaluated left to right, Context first; if any provider throws, the exception
    // propagates and no query is built.
    return newInstance(contextProvider.get(), intentForUriQueryProvider.get(), eventBusProvider.get(), controllerIntentsProvider.get(), scheduleSyncActionProvider.get());
  }

  public static GetStartupIntentQuery_Factory create(Provider<Context> contextProvider,
      Provider<GetIntentForUriQuery> intentForUriQueryProvider, Provider<EventBus> eventBusProvider,
      Provider<ControllerIntents> controllerIntentsProvider,
      Provider<ScheduleSyncAction> scheduleSyncActionProvider) {
    return new GetStartupIntentQuery_Factory(contextProvider, intentForUriQueryProvider, eventBusProvider, controllerIntentsProvider, scheduleSyncActionProvider);
  }

  /**
   * Static entry point that builds the query from objects already resolved, bypassing the
   * providers.
   */
  public static GetStartupIntentQuery newInstance(Context context,
      GetIntentForUriQuery intentForUriQuery, EventBus eventBus,
      ControllerIntents controllerIntents, ScheduleSyncAction scheduleSyncAction) {
    return new GetStartupIntentQuery(context, intentForUriQuery, eventBus, controllerIntents, scheduleSyncAction);
  }
}
