/*
 * Injects the three dependencies of BodyMetricFactory into an existing instance. injectMembers
 * asks each provider for a value and passes it to one static setter per field, in the order
 * converter, user details, repository. BodyMetricFactory_Factory calls the same static setters in
 * the same order right after constructing a new object, so both routes wire the instance
 * identically.
 */
package velrato.android.features.progress.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricFactory_MembersInjector implements MembersInjector<BodyMetricFactory> {
  private final Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  public BodyMetricFactory_MembersInjector(
      Provider<BodyMetricUnitSystemConverter> unitSystemConverterProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    this.unitSystemConverterProvider = unitSystemConverterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  @Override
  public void injectMembers(BodyMetricFactory instance) {
    // If a provider throws, the fields after it are never set and the instance is left partly
    // injected.
    injectUnitSystemConverter(instance, unitSystemConverterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectDefinitionRepository(instance, definitionRepositoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory.unitSystemConverter")
  public static void injectUnitSystemConverter(BodyMetricFactory instance,
      BodyMetricUnitSystemConverter unitSystemConverter) {
    // Writes the field bodyMetricUnitSystemConverter directly with no null check, so a null from
    // the provider is stored as is.
    instance.bodyMetricUnitSystemConverter = unitSystemConverter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory.repository")
  public static void injectDefinitionRepository(BodyMetricFactory instance,
      BodyMetricDefinitionRepository definitionRepository) {
    // Stored in the field named repository, again without any check on the value.
    instance.repository = definitionRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory.userDetails")
  public static void injectUserDetails(BodyMetricFactory instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
