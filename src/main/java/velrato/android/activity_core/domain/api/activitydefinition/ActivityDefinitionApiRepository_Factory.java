/*
 * Builds ActivityDefinitionApiRepository objects on request: get() makes a bare instance through
 * its no-argument constructor, then sets its mapper and API client fields through the static
 * setters of ActivityDefinitionApiRepository_MembersInjector, using one value from each of the two
 * held providers.
 */
package velrato.android.activity_core.domain.api.activitydefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDefinitionApiRepository_Factory implements Factory<ActivityDefinitionApiRepository> {
  private Provider<ActivityDefinitionMapper> mapperProvider;

  private Provider<ActivityCoreApiClient> apiClientProvider;

  public ActivityDefinitionApiRepository_Factory(Provider<ActivityDefinitionMapper> mapperProvider,
      Provider<ActivityCoreApiClient> apiClientProvider) {
    this.mapperProvider = mapperProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static ActivityDefinitionApiRepository_Factory create(
      Provider<ActivityDefinitionMapper> mapperProvider,
      Provider<ActivityCoreApiClient> apiClientProvider) {
    return new ActivityDefinitionApiRepository_Factory(mapperProvider, apiClientProvider);
  }

  /**
   * Each call asks both providers again, so whether two repositories share a mapper or client
   * depends on what those providers return. If a provider throws, the half-built instance is never
   * returned.
   */
  @Override
  public ActivityDefinitionApiRepository get() {
    ActivityDefinitionApiRepository instance = newInstance();
    ActivityDefinitionApiRepository_MembersInjector.injectMapper(instance, mapperProvider.get());
    ActivityDefinitionApiRepository_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  /**
   * Only constructs the object, which has neither dependency set until the inject calls run.
   */
  public static ActivityDefinitionApiRepository newInstance() {
    return new ActivityDefinitionApiRepository();
  }
}
