/*
 * Supplies InitialsExtractor objects for Dagger. Because it has no dependencies, one shared
 * factory is enough, yet each get() still builds a new extractor.
 */
package com.telterel.ledene.common.util;

import dagger.internal.Factory;

public final class InitialsExtractor_Factory implements Factory<InitialsExtractor> {
  @Override
  public InitialsExtractor get() {
    return newInstance();
  }

  public static InitialsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialsExtractor newInstance() {
    return new InitialsExtractor();
  }

  /**
   * Holds the single factory, which is created lazily when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final InitialsExtractor_Factory INSTANCE = new InitialsExtractor_Factory();
  }
}
