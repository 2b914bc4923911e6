/*
 * Supplies TagContainerAdapter objects through Dagger with no dependencies. create() returns one
 * shared factory held in a lazily loaded holder class, while each get() builds a new adapter.
 */
package com.telterel.ledene.tags_list.adapter;

import dagger.internal.Factory;

public final class TagContainerAdapter_Factory implements Factory<TagContainerAdapter> {
  @Override
  public TagContainerAdapter get() {
    return newInstance();
  }

  public static TagContainerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagContainerAdapter newInstance() {
    return new TagContainerAdapter();
  }

  private static final class InstanceHolder {
    private static final TagContainerAdapter_Factory INSTANCE = new TagContainerAdapter_Factory();
  }
}
