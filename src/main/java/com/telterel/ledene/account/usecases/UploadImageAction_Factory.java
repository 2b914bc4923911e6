/*
 * Builds UploadImageAction objects from five dependencies: an Android Context, a
 * ResizeImageAction, a SaveCompressedImageAction, a FullContactClient and a GetRandomUuidQuery.
 * Each sits behind its own provider, and none is resolved until get() runs. get() then asks every
 * provider once and hands the five values to newInstance, which calls the constructor in the same
 * positional order.
 */
package com.telterel.ledene.account.usecases;

import android.content.Context;

import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.usecase.images.ResizeImageAction;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageAction_Factory implements Factory<UploadImageAction> {
  private final Provider<Context> contextProvider;

  private final Provider<ResizeImageAction> resizeImageActionProvider;

  private final Provider<SaveCompressedImageAction> saveCompressedImageActionProvider;

  private final Provider<FullContactClient> clientProvider;

  private final Provider<GetRandomUuidQuery> getRandomUuidQueryProvider;

  /**
   * The constructor only stores the providers, so a null one shows up as a NullPointerException at
   * the first get(), not here.
   */
  public UploadImageAction_Factory(Provider<Context> contextProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<SaveCompressedImageAction> saveCompressedImageActionProvider,
      Provider<FullContactClient> clientProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    this.contextProvider = contextProvider;
    this.resizeImageActionProvider = resizeImageActionProvider;
    this.saveCompressedImageActionProvider = saveCompressedImageActionProvider;
    this.clientProvider = clientProvider;
    this.getRandomUuidQueryProvider = getRandomUuidQueryProvider;
  }

  @Override
  public UploadImageAction get() {
    // The argument order must match the UploadImageAction constructor: context, resize action,
    // save-compressed action, client, then UUID query. Because all five types differ, a reordered
    // argument list fails to compile rather than miswiring silently.
    return newInstance(contextProvider.get(), resizeImageActionProvider.get(), saveCompressedImageActionProvider.get(), clientProvider.get(), getRandomUuidQueryProvider.get());
  }

  public static UploadImageAction_Factory create(Provider<Context> contextProvider,
      Provider<ResizeImageAction> resizeImageActionProvider,
      Provider<SaveCompressedImageAction> saveCompressedImageActionProvider,
      Provider<FullContactClient> clientProvider,
      Provider<GetRandomUuidQuery> getRandomUuidQueryProvider) {
    return new UploadImageAction_Factory(contextProvider, resizeImageActionProvider, saveCompressedImageActionProvider, clientProvider, getRandomUuidQueryProvider);
  }

  /**
   * This can be called without providers by passing ready-made dependencies directly, and it does
   * no checks or transformation before construction.
   */
  public static UploadImageAction newInstance(Context context,
      ResizeImageAction resizeImageAction, SaveCompressedImageAction saveCompressedImageAction,
      FullContactClient client, GetRandomUuidQuery getRandomUuidQuery) {
    return new UploadImageAction(context, resizeImageAction, saveCompressedImageAction, client, getRandomUuidQuery);
  }
}
