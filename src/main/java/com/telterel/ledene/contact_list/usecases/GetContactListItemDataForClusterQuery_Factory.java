/*
 * Builds GetContactListItemDataForClusterQuery objects on each get() call by taking a
 * GetClusterItemDataQuery and a StringProvider from their providers and passing them to the query
 * constructor through newInstance. Because GetClusterItemDataQuery_Factory is itself a provider of
 * GetClusterItemDataQuery, it can fill the first slot. In that case one get() here may also build
 * a new formatter and extractor pair underneath, depending on bindings.
 */
package com.telterel.ledene.contact_list.usecases;

import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactListItemDataForClusterQuery_Factory implements Factory<GetContactListItemDataForClusterQuery> {
  private final Provider<GetClusterItemDataQuery> clusterItemDataQueryProvider;

  private final Provider<StringProvider> stringProvider;

  public GetContactListItemDataForClusterQuery_Factory(
      Provider<GetClusterItemDataQuery> clusterItemDataQueryProvider,
      Provider<StringProvider> stringProvider) {
    this.clusterItemDataQueryProvider = clusterItemDataQueryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetContactListItemDataForClusterQuery get() {
    // The cluster item query is fetched before the string provider, following argument order.
    return newInstance(clusterItemDataQueryProvider.get(), stringProvider.get());
  }

  public static GetContactListItemDataForClusterQuery_Factory create(
      Provider<GetClusterItemDataQuery> clusterItemDataQueryProvider,
      Provider<StringProvider> stringProvider) {
    return new GetContactListItemDataForClusterQuery_Factory(clusterItemDataQueryProvider, stringProvider);
  }

  public static GetContactListItemDataForClusterQuery newInstance(
      GetClusterItemDataQuery clusterItemDataQuery, StringProvider stringProvider) {
    return new GetContactListItemDataForClusterQuery(clusterItemDataQuery, stringProvider);
  }
}
