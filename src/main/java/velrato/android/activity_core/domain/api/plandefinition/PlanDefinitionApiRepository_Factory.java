/*
 * Builds PlanDefinitionApiRepository objects. get() constructs a bare instance, then sets its plan
 * definition mapper, API client and user details through the static setters of
 * PlanDefinitionApiRepository_MembersInjector, pulling one value from each of the three held
 * providers on every call.
 */
package velrato.android.activity_core.domain.api.plandefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanDefinitionApiRepository_Factory implements Factory<PlanDefinitionApiRepository> {
  /**
   * The constructor and create() store the three providers as given, without a null check, so a
   * null provider fails only when get() calls it.
   */
  private Provider<PlanDefinitionMapper> mapperProvider;

  private Provider<ActivityCoreApiClient> apiClientProvider;

  private Provider<UserDetails> userDetailsProvider;

  public PlanDefinitionApiRepository_Factory(Provider<PlanDefinitionMapper> mapperProvider,
      Provider<ActivityCoreApiClient> apiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.mapperProvider = mapperProvider;
    this.apiClientProvider = apiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static PlanDefinitionApiRepository_Factory create(
      Provider<PlanDefinitionMapper> mapperProvider,
      Provider<ActivityCoreApiClient> apiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new PlanDefinitionApiRepository_Factory(mapperProvider, apiClientProvider, userDetailsProvider);
  }

  /**
   * Injects in the order mapper, client, user details. A throw from any provider discards the
   * instance, since it is returned only after all three setters finish.
   */
  @Override
  public PlanDefinitionApiRepository get() {
    PlanDefinitionApiRepository instance = newInstance();
    PlanDefinitionApiRepository_MembersInjector.injectMapper(instance, mapperProvider.get());
    PlanDefinitionApiRepository_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    PlanDefinitionApiRepository_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static PlanDefinitionApiRepository newInstance() {
    return new PlanDefinitionApiRepository();
  }
}
