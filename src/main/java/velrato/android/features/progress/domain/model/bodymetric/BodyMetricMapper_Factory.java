/*
 * Creates BodyMetricMapper objects for Dagger. get() constructs one with the no-argument
 * constructor, then sets its unit-system converter through BodyMetricMapper_MembersInjector,
 * drawing a value from the provider on each call.
 */
package velrato.android.features.progress.domain.model.bodymetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricMapper_Factory implements Factory<BodyMetricMapper> {
  private final Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider;

  public BodyMetricMapper_Factory(
      Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider) {
    this.unitSystemConverterProvider = unitSystemConverterProvider;
  }

  @Override
  public BodyMetricMapper get() {
    BodyMetricMapper instance = newInstance();
    // Injection follows construction, so the converter is not available inside the constructor.
    BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, unitSystemConverterProvider.get());
    return instance;
  }

  public static BodyMetricMapper newInstance() {
    return new BodyMetricMapper();
  }
}
