/*
 * Sets the unit-system converter on an existing BodyMetricMapper. injectMembers takes one value
 * from the provider and passes it to the static injectUnitSystemConverter.
 * BodyMetricMapper_Factory uses the same setter after construction, so both paths wire the field
 * identically.
 */
package velrato.android.features.progress.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricMapper_MembersInjector implements MembersInjector<BodyMetricMapper> {
  private final Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider;

  public BodyMetricMapper_MembersInjector(
      Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider) {
    this.unitSystemConverterProvider = unitSystemConverterProvider;
  }

  @Override
  public void injectMembers(BodyMetricMapper instance) {
    injectUnitSystemConverter(instance, unitSystemConverterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper.unitSystemConverter")
  public static void injectUnitSystemConverter(BodyMetricMapper instance,
      BodyMetricUnitSystemConverter unitSystemConverter) {
    // Assigned with no null check, so whatever the provider returns, including null, is stored.
    instance.unitSystemConverter = unitSystemConverter;
  }
}
