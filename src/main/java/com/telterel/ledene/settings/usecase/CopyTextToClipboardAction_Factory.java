/*
 * Builds CopyTextToClipboardAction objects for Dagger. get() asks the held ClipboardManager
 * provider for a clipboard and hands it to the static newInstance, which calls the constructor.
 * The constructor and create() only wrap the provider, so nothing is built until get() runs.
 */
package com.telterel.ledene.settings.usecase;

import android.content.ClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyTextToClipboardAction_Factory implements Factory<CopyTextToClipboardAction> {
  private final Provider<ClipboardManager> clipboardProvider;

  public CopyTextToClipboardAction_Factory(Provider<ClipboardManager> clipboardProvider) {
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public CopyTextToClipboardAction get() {
    return newInstance(clipboardProvider.get());
  }

  public static CopyTextToClipboardAction_Factory create(
      Provider<ClipboardManager> clipboardProvider) {
    return new CopyTextToClipboardAction_Factory(clipboardProvider);
  }

  public static CopyTextToClipboardAction newInstance(ClipboardManager clipboard) {
    return new CopyTextToClipboardAction(clipboard);
  }
}
