/*
 * Supplies the StringProvider that AndroidModule creates. It is the same type that
 * WebviewConnector_MembersInjector writes into WebviewConnector's stringProvider field.
 */
package com.telterel.ledene.common.dagger;

import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AndroidModule_ProvideStringProvider$app_prodReleaseFactory implements Factory<StringProvider> {
  private final AndroidModule module;

  public AndroidModule_ProvideStringProvider$app_prodReleaseFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public StringProvider get() {
    // No inputs are needed; each call leaves it entirely to the module method whether one provider
    // is shared or a new one is made.
    return provideStringProvider$app_prodRelease(module);
  }

  public static AndroidModule_ProvideStringProvider$app_prodReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvideStringProvider$app_prodReleaseFactory(module);
  }

  public static StringProvider provideStringProvider$app_prodRelease(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider$app_prodRelease());
  }
}
