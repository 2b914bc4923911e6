/*
 * Supplies GetOrderedSectionsQuery instances from a single PreferenceProvider provider. get()
 * fetches the preference provider at call time and passes it to newInstance, which runs the
 * query's constructor.
 */
package com.telterel.ledene.common.ui.sections;

import com.telterel.ledene.preferences.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderedSectionsQuery_Factory implements Factory<GetOrderedSectionsQuery> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public GetOrderedSectionsQuery_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetOrderedSectionsQuery get() {
    // The preference provider is looked up on every call, not once when the factory is built.
    return newInstance(preferenceProvider.get());
  }

  public static GetOrderedSectionsQuery_Factory create(Provider<PreferenceProvider> preferenceProvider) {
    return new GetOrderedSectionsQuery_Factory(preferenceProvider);
  }

  public static GetOrderedSectionsQuery newInstance(PreferenceProvider preferenceProvider) {
    return new GetOrderedSectionsQuery(preferenceProvider);
  }
}
