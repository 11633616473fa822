/*
 * Injects the definition repository and user details into an existing
 * BodyMetricUnitSystemConverter. injectMembers draws one value from each provider and writes it
 * through a static setter. BodyMetricUnitSystemConverter_Factory reuses those setters after
 * construction, so members injection and factory creation set the same two fields in the same
 * order.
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
public final class BodyMetricUnitSystemConverter_MembersInjector implements MembersInjector<BodyMetricUnitSystemConverter> {
  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  private final Provider<UserDetails> userDetailsProvider;

  public BodyMetricUnitSystemConverter_MembersInjector(
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(BodyMetricUnitSystemConverter instance) {
    // If the repository provider throws, userDetails is never set and the instance is left partly
    // injected.
    injectDefinitionRepository(instance, definitionRepositoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter.repository")
  public static void injectDefinitionRepository(BodyMetricUnitSystemConverter instance,
      BodyMetricDefinitionRepository definitionRepository) {
    // Stored in the field named repository with no null check.
    instance.repository = definitionRepository;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter.userDetails")
  public static void injectUserDetails(BodyMetricUnitSystemConverter instance,
      UserDetails userDetails) {
    // Written directly, so a null UserDetails from the caller is stored as is.
    instance.userDetails = userDetails;
  }
}
