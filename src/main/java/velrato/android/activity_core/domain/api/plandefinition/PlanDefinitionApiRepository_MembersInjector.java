/*
 * Sets the three injected fields of a PlanDefinitionApiRepository that already exists.
 * injectMembers pulls a value from each provider held since construction and passes it to a static
 * setter. PlanDefinitionApiRepository_Factory.get() calls the same static setters on objects it
 * builds itself.
 */
package velrato.android.activity_core.domain.api.plandefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlanDefinitionApiRepository_MembersInjector implements MembersInjector<PlanDefinitionApiRepository> {
  private final Provider<PlanDefinitionMapper> mapperProvider;
  private final Provider<ActivityCoreApiClient> apiClientProvider;
  private final Provider<UserDetails> userDetailsProvider;

  public PlanDefinitionApiRepository_MembersInjector(Provider<PlanDefinitionMapper> mapperProvider, Provider<ActivityCoreApiClient> apiClientProvider, Provider<UserDetails> userDetailsProvider) {
    this.mapperProvider = mapperProvider;
    this.apiClientProvider = apiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<PlanDefinitionApiRepository> create(Provider<PlanDefinitionMapper> mapperProvider, Provider<ActivityCoreApiClient> apiClientProvider, Provider<UserDetails> userDetailsProvider) {
    return new PlanDefinitionApiRepository_MembersInjector(mapperProvider, apiClientProvider, userDetailsProvider);
  }

  /**
   * Calling this again replaces all three fields with fresh provider values. A provider that
   * throws partway leaves the earlier fields newly set and the later ones as they were.
   */
  @Override
  public void injectMembers(PlanDefinitionApiRepository instance) {
    injectMapper(instance, mapperProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * Writes planDefinitionMapper directly, so that field must stay visible to this package, and the
   * annotation string has to name the same field.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.api.plandefinition.PlanDefinitionApiRepository.planDefinitionMapper")
  public static void injectMapper(PlanDefinitionApiRepository instance,
      PlanDefinitionMapper mapper) {
    instance.planDefinitionMapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.api.plandefinition.PlanDefinitionApiRepository.activityCoreApiClient")
  public static void injectApiClient(PlanDefinitionApiRepository instance,
      ActivityCoreApiClient apiClient) {
    instance.activityCoreApiClient = apiClient;
  }

  /**
   * Stores the argument without a null check. The repository keeps whatever UserDetails object was
   * supplied at injection time, and a different one reaches it only if injection runs again.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.api.plandefinition.PlanDefinitionApiRepository.userDetails")
  public static void injectUserDetails(PlanDefinitionApiRepository instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
