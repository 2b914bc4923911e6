/*
 * Supplies an ocpsoft PrettyTime formatter from MiscModule.providePrettyTime, with no other
 * inputs; each get() calls the module once and null-checks the result.
 */
package com.telterel.ledene.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ocpsoft.prettytime.PrettyTime;

public final class MiscModule_ProvidePrettyTimeFactory implements Factory<PrettyTime> {
  private final MiscModule module;

  public MiscModule_ProvidePrettyTimeFactory(MiscModule module) {
    this.module = module;
  }

  @Override
  public PrettyTime get() {
    return providePrettyTime(module);
  }

  public static MiscModule_ProvidePrettyTimeFactory create(MiscModule module) {
    return new MiscModule_ProvidePrettyTimeFactory(module);
  }

  public static PrettyTime providePrettyTime(MiscModule instance) {
    // A null from providePrettyTime becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrettyTime());
  }
}
