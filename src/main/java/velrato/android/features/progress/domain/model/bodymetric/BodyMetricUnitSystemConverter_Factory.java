/*
 * Builds BodyMetricUnitSystemConverter objects for Dagger. get() constructs the converter, then
 * injects the definition repository and the user details through the static setters of
 * BodyMetricUnitSystemConverter_MembersInjector. Each of these two dependencies is taken from its
 * own provider once per call.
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
public final class BodyMetricUnitSystemConverter_Factory implements Factory<BodyMetricUnitSystemConverter> {
  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  private final Provider<UserDetails> userDetailsProvider;

  public BodyMetricUnitSystemConverter_Factory(
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public BodyMetricUnitSystemConverter get() {
    BodyMetricUnitSystemConverter instance = newInstance();
    // The repository is set before the user details. If the repository provider throws, no object
    // is returned at all.
    BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, definitionRepositoryProvider.get());
    BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static BodyMetricUnitSystemConverter newInstance() {
    return new BodyMetricUnitSystemConverter();
  }
}
