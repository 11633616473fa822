/*
 * Fills the two injected fields of a BodyMetricValueUnitFormatter from providers held by this
 * injector. Each injectMembers call asks both providers for a value, so whether objects are shared
 * depends on how those providers are scoped. The duration formatter is set first, then the unit
 * system converter.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;

import javax.inject.Provider;

public final class BodyMetricValueUnitFormatter_MembersInjector implements MembersInjector<BodyMetricValueUnitFormatter> {
  private final Provider<DurationFormatter> mDurationFormatterProvider;
  private final Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider;

  public BodyMetricValueUnitFormatter_MembersInjector(Provider<DurationFormatter> mDurationFormatterProvider, Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider) {  
    // These asserts reject null providers only when Java assertions are enabled at run time.
    assert mDurationFormatterProvider != null;
    this.mDurationFormatterProvider = mDurationFormatterProvider;
    assert mBodyMetricUnitSystemConverterProvider != null;
    this.mBodyMetricUnitSystemConverterProvider = mBodyMetricUnitSystemConverterProvider;
  }

  @Override
  public void injectMembers(BodyMetricValueUnitFormatter instance) {  
    // A null target fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDurationFormatter = mDurationFormatterProvider.get();
    instance.mBodyMetricUnitSystemConverter = mBodyMetricUnitSystemConverterProvider.get();
  }

  public static MembersInjector<BodyMetricValueUnitFormatter> create(Provider<DurationFormatter> mDurationFormatterProvider, Provider<BodyMetricUnitSystemConverter> mBodyMetricUnitSystemConverterProvider) {  
    return new BodyMetricValueUnitFormatter_MembersInjector(mDurationFormatterProvider, mBodyMetricUnitSystemConverterProvider);
  }
}
