/*
 * Supplies GetWorkspaceTextColorQuery objects, which need no dependencies, so the factory holds no
 * state and one shared factory serves all callers.
 */
package com.telterel.ledene.workspaces.usecases;

import dagger.internal.Factory;

public final class GetWorkspaceTextColorQuery_Factory
    implements Factory<GetWorkspaceTextColorQuery> {
  @Override
  public GetWorkspaceTextColorQuery get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, which is created the first time InstanceHolder is touched.
   * Each get on that factory still builds a new query.
   */
  public static GetWorkspaceTextColorQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link GetWorkspaceTextColorQuery#GetWorkspaceTextColorQuery()}. */
  public static GetWorkspaceTextColorQuery newInstance() {
    return new GetWorkspaceTextColorQuery();
  }

  private static final class InstanceHolder {
    private static final GetWorkspaceTextColorQuery_Factory INSTANCE = new GetWorkspaceTextColorQuery_Factory();
  }
}
