/*
 * Hands out GetPrivacySettingsRowsQuery objects, which need no dependencies, so get() and
 * newInstance both reach the no-argument constructor.
 */
package com.telterel.ledene.settings.usecase;

import dagger.internal.Factory;

public final class GetPrivacySettingsRowsQuery_Factory implements Factory<GetPrivacySettingsRowsQuery> {
  @Override
  public GetPrivacySettingsRowsQuery get() {
    return newInstance();
  }

  public static GetPrivacySettingsRowsQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPrivacySettingsRowsQuery newInstance() {
    return new GetPrivacySettingsRowsQuery();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE. JVM
   * class initialization makes sure that creation happens once.
   */
  private static final class InstanceHolder {
    private static final GetPrivacySettingsRowsQuery_Factory INSTANCE = new GetPrivacySettingsRowsQuery_Factory();
  }
}
