/*
 * Builds CreateSupportTicketAction objects for Dagger. The factory holds one javax.inject Provider
 * per constructor dependency. get() pulls a GetAllLogFileListQuery and an EncodeToBase64Action
 * from those providers and hands both to newInstance, which calls the constructor. create() only
 * wraps the providers, so nothing is resolved until get() runs.
 */
package com.telterel.ledene.support.usecase;

import com.telterel.ledene.common.usecase.system.EncodeToBase64Action;
import com.telterel.ledene.common.usecase.system.GetAllLogFileListQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSupportTicketAction_Factory implements Factory<CreateSupportTicketAction> {
  private final Provider<GetAllLogFileListQuery> getAllLogFileListQueryProvider;

  private final Provider<EncodeToBase64Action> encodeToBase64ActionProvider;

  public CreateSupportTicketAction_Factory(
      Provider<GetAllLogFileListQuery> getAllLogFileListQueryProvider,
      Provider<EncodeToBase64Action> encodeToBase64ActionProvider) {
    this.getAllLogFileListQueryProvider = getAllLogFileListQueryProvider;
    this.encodeToBase64ActionProvider = encodeToBase64ActionProvider;
  }

  @Override
  public CreateSupportTicketAction get() {
    // Each call asks both providers again and constructs a new action. Arguments are evaluated
    // left to right, so the log-file query provider is consulted first; if it throws, the encoder
    // provider is never called.
    return newInstance(getAllLogFileListQueryProvider.get(), encodeToBase64ActionProvider.get());
  }

  public static CreateSupportTicketAction_Factory create(
      Provider<GetAllLogFileListQuery> getAllLogFileListQueryProvider,
      Provider<EncodeToBase64Action> encodeToBase64ActionProvider) {
    return new CreateSupportTicketAction_Factory(getAllLogFileListQueryProvider, encodeToBase64ActionProvider);
  }

  public static CreateSupportTicketAction newInstance(GetAllLogFileListQuery getAllLogFileListQuery,
      EncodeToBase64Action encodeToBase64Action) {
    return new CreateSupportTicketAction(getAllLogFileListQuery, encodeToBase64Action);
  }
}
