/*
 * Provides SupportTicketViewModel through constructor injection of two use-case actions, one that
 * builds a support ticket and one that sends it. get resolves both stored providers and passes
 * them to newInstance, which calls the constructor directly with no field injection afterwards.
 */
package com.telterel.ledene.support.ui;

import com.telterel.ledene.support.usecase.CreateSupportTicketAction;
import com.telterel.ledene.support.usecase.SendSupportTicketAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTicketViewModel_Factory implements Factory<SupportTicketViewModel> {
  private final Provider<CreateSupportTicketAction> createSupportTicketActionProvider;

  private final Provider<SendSupportTicketAction> sendSupportTicketActionProvider;

  public SupportTicketViewModel_Factory(
      Provider<CreateSupportTicketAction> createSupportTicketActionProvider,
      Provider<SendSupportTicketAction> sendSupportTicketActionProvider) {
    this.createSupportTicketActionProvider = createSupportTicketActionProvider;
    this.sendSupportTicketActionProvider = sendSupportTicketActionProvider;
  }

  @Override
  public SupportTicketViewModel get() {
    // The create action is requested before the send action; each call to get yields a new view
    // model.
    return newInstance(createSupportTicketActionProvider.get(), sendSupportTicketActionProvider.get());
  }

  public static SupportTicketViewModel_Factory create(
      Provider<CreateSupportTicketAction> createSupportTicketActionProvider,
      Provider<SendSupportTicketAction> sendSupportTicketActionProvider) {
    return new SupportTicketViewModel_Factory(createSupportTicketActionProvider, sendSupportTicketActionProvider);
  }

  /**
   * Parameter order matches the constructor: create action first, send action second, and swapping
   * them would not compile since the types differ.
   */
  public static SupportTicketViewModel newInstance(
      CreateSupportTicketAction createSupportTicketAction,
      SendSupportTicketAction sendSupportTicketAction) {
    return new SupportTicketViewModel(createSupportTicketAction, sendSupportTicketAction);
  }
}
