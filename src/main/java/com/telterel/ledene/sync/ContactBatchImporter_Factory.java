/*
 * Builds ContactBatchImporter for Dagger from three providers (ClusterCache, IndexDataBuilder and
 * ContactBatchDbHelper), which are held in fields set by the constructor or by create(). Nothing
 * is resolved at construction. get() fetches one value from each provider and passes them to
 * newInstance, which invokes the ContactBatchImporter constructor with the same parameter order.
 */
package com.telterel.ledene.sync;

import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.database.repo.ContactBatchDbHelper;
import com.telterel.ledene.search.IndexDataBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactBatchImporter_Factory implements Factory<ContactBatchImporter> {
  private final Provider<ClusterCache> clusterCacheProvider;

  private final Provider<IndexDataBuilder> indexDataBuilderProvider;

  private final Provider<ContactBatchDbHelper> contactBatchDbHelperProvider;

  public ContactBatchImporter_Factory(Provider<ClusterCache> clusterCacheProvider,
      Provider<IndexDataBuilder> indexDataBuilderProvider,
      Provider<ContactBatchDbHelper> contactBatchDbHelperProvider) {
    this.clusterCacheProvider = clusterCacheProvider;
    this.indexDataBuilderProvider = indexDataBuilderProvider;
    this.contactBatchDbHelperProvider = contactBatchDbHelperProvider;
  }

  @Override
  public ContactBatchImporter get() {
    // Providers are queried in argument order. If the index-data provider throws, the cluster
    // cache has already been fetched, the database helper provider is never called, and no
    // importer is built.
    return newInstance(clusterCacheProvider.get(), indexDataBuilderProvider.get(), contactBatchDbHelperProvider.get());
  }

  public static ContactBatchImporter_Factory create(Provider<ClusterCache> clusterCacheProvider,
      Provider<IndexDataBuilder> indexDataBuilderProvider,
      Provider<ContactBatchDbHelper> contactBatchDbHelperProvider) {
    return new ContactBatchImporter_Factory(clusterCacheProvider, indexDataBuilderProvider, contactBatchDbHelperProvider);
  }

  public static ContactBatchImporter newInstance(ClusterCache clusterCache,
      IndexDataBuilder indexDataBuilder, ContactBatchDbHelper contactBatchDbHelper) {
    return new ContactBatchImporter(clusterCache, indexDataBuilder, contactBatchDbHelper);
  }
}
