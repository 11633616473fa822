/*
 * Fills a BodyMetricDialogFactory's context, accent colour, data mapper and unit-system converter
 * fields from four providers. The providers are held from construction onward. Each
 * injectMembers() call asks every provider for a value and assigns it straight to the target's
 * non-private fields. create() is the static entry point that the factory class's create()
 * receives its injector from.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;

import javax.inject.Provider;

public final class BodyMetricDialogFactory_MembersInjector implements MembersInjector<BodyMetricDialogFactory> {
  private final Provider<Context> mContextProvider;
  private final Provider<AccentColor> mAccentColorProvider;
  private final Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider;
  private final Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider;

  public BodyMetricDialogFactory_MembersInjector(Provider<Context> mContextProvider, Provider<AccentColor> mAccentColorProvider, Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
    assert mBodyMetricDataMapperProvider != null;
    this.mBodyMetricDataMapperProvider = mBodyMetricDataMapperProvider;
    assert mBodyMetricUnitSystemConverterProvider != null;
    this.mBodyMetricUnitSystemConverterProvider = mBodyMetricUnitSystemConverterProvider;
  }

  @Override
  public void injectMembers(BodyMetricDialogFactory instance) {
    // A null target fails at once with a NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called on every injection. Whether this returns a shared or a fresh
    // object depends on how the provider is bound.
    instance.mContext = mContextProvider.get();
    instance.mAccentColor = mAccentColorProvider.get();
    instance.mBodyMetricDataMapper = mBodyMetricDataMapperProvider.get();
    instance.mBodyMetricUnitSystemConverter = mBodyMetricUnitSystemConverterProvider.get();
  }

  public static MembersInjector<BodyMetricDialogFactory> create(Provider<Context> mContextProvider, Provider<AccentColor> mAccentColorProvider, Provider<BodyMetricDataMapper> mBodyMetricDataMapperProvider, Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider) {  
      return new BodyMetricDialogFactory_MembersInjector(mContextProvider, mAccentColorProvider, mBodyMetricDataMapperProvider, mBodyMetricUnitSystemConverterProvider);
  }
}
