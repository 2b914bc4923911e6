/*
 * Supplies a PushSettingsUploadJob with its UploadPushSettingsAction under Dagger's
 * MembersInjector contract: injectMembers pulls one value from the provider and hands it to the
 * static injectUploadAction, which writes the job's field directly.
 */
package com.telterel.ledene.push.jobs;

import com.telterel.ledene.push.usecases.UploadPushSettingsAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingsUploadJob_MembersInjector implements MembersInjector<PushSettingsUploadJob> {
  private final Provider<UploadPushSettingsAction> uploadActionProvider;

  public PushSettingsUploadJob_MembersInjector(
      Provider<UploadPushSettingsAction> uploadActionProvider) {
    this.uploadActionProvider = uploadActionProvider;
  }

  public static MembersInjector<PushSettingsUploadJob> create(
      Provider<UploadPushSettingsAction> uploadActionProvider) {
    return new PushSettingsUploadJob_MembersInjector(uploadActionProvider);
  }

  @Override
  public void injectMembers(PushSettingsUploadJob instance) {
    injectUploadAction(instance, uploadActionProvider.get());
  }

  /**
   * Writes the field directly, so uploadAction on the job must stay visible to this package;
   * making it private or renaming it breaks this assignment.
   */
  public static void injectUploadAction(PushSettingsUploadJob instance,
      UploadPushSettingsAction uploadAction) {
    instance.uploadAction = uploadAction;
  }
}
