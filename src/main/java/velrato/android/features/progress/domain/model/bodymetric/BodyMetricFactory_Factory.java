/*
 * Builds BodyMetricFactory objects for Dagger. get() constructs the object with the no-argument
 * constructor and then fills its three fields (unit-system converter, user details, definition
 * repository) through the static setters of BodyMetricFactory_MembersInjector. Each dependency
 * comes from its own Provider, which is asked once per get() call. Callers of get() receive a
 * fully wired object, while newInstance() on its own returns one whose fields have not yet been
 * set by injection.
 */
package velrato.android.features.progress.domain.model.bodymetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricFactory_Factory implements Factory<BodyMetricFactory> {
  private final Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  public BodyMetricFactory_Factory(Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    this.unitSystemConverterProvider = unitSystemConverterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  @Override
  public BodyMetricFactory get() {
    // Each get() builds a new object. The fields are assigned only after the constructor returns,
    // so constructor code sees them before injection.
    BodyMetricFactory instance = newInstance();
    // A provider that throws here or below ends get() without returning any instance.
    BodyMetricFactory_MembersInjector.injectUnitSystemConverter(instance, unitSystemConverterProvider.get());
    BodyMetricFactory_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    BodyMetricFactory_MembersInjector.injectDefinitionRepository(instance, definitionRepositoryProvider.get());
    return instance;
  }

  public static BodyMetricFactory newInstance() {
    return new BodyMetricFactory();
  }
}
