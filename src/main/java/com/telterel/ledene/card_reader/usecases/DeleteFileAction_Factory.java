/*
 * Supplies new DeleteFileAction objects, which take no arguments. create always returns the one
 * factory kept in InstanceHolder.
 */
package com.telterel.ledene.card_reader.usecases;

import dagger.internal.Factory;

public final class DeleteFileAction_Factory implements Factory<DeleteFileAction> {
  @Override
  public DeleteFileAction get() {
    return newInstance();
  }

  public static DeleteFileAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteFileAction newInstance() {
    return new DeleteFileAction();
  }

  private static final class InstanceHolder {
    private static final DeleteFileAction_Factory INSTANCE = new DeleteFileAction_Factory();
  }
}
