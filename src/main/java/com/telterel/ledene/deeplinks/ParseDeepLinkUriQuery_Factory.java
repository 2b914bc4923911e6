/*
 * Supplies ParseDeepLinkUriQuery objects, which need no dependencies. Each get() builds a new one,
 * while create() hands back one shared factory that InstanceHolder creates the first time that
 * class is used.
 */
package com.telterel.ledene.deeplinks;

import dagger.internal.Factory;

public final class ParseDeepLinkUriQuery_Factory implements Factory<ParseDeepLinkUriQuery> {
  @Override
  public ParseDeepLinkUriQuery get() {
    return newInstance();
  }

  public static ParseDeepLinkUriQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseDeepLinkUriQuery newInstance() {
    return new ParseDeepLinkUriQuery();
  }

  private static final class InstanceHolder {
    private static final ParseDeepLinkUriQuery_Factory INSTANCE = new ParseDeepLinkUriQuery_Factory();
  }
}
