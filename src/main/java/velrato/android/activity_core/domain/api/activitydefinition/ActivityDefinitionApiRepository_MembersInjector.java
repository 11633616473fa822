/*
 * Fills the mapper and API client fields of an ActivityDefinitionApiRepository that already
 * exists. injectMembers reads one value from each held provider and hands it to the static
 * setters. ActivityDefinitionApiRepository_Factory.get() also calls these setters directly. The
 * setters write the fields without any check, so a null argument is stored as is.
 */
package velrato.android.activity_core.domain.api.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinitionMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityDefinitionApiRepository_MembersInjector implements MembersInjector<ActivityDefinitionApiRepository> {
  private final Provider<ActivityDefinitionMapper> mapperProvider;
  private final Provider<ActivityCoreApiClient> apiClientProvider;

  public ActivityDefinitionApiRepository_MembersInjector(Provider<ActivityDefinitionMapper> mapperProvider, Provider<ActivityCoreApiClient> apiClientProvider) {
    this.mapperProvider = mapperProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<ActivityDefinitionApiRepository> create(Provider<ActivityDefinitionMapper> mapperProvider, Provider<ActivityCoreApiClient> apiClientProvider) {
    return new ActivityDefinitionApiRepository_MembersInjector(mapperProvider, apiClientProvider);
  }

  /**
   * Sets the mapper before the client. If the client provider throws, the passed instance keeps
   * its new mapper and its client is left as it was.
   */
  @Override
  public void injectMembers(ActivityDefinitionApiRepository instance) {
    injectMapper(instance, mapperProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * The signature string names the same field the body writes, so renaming that field means
   * changing both. The field cannot be private because this class assigns it from outside.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.api.activitydefinition.ActivityDefinitionApiRepository.activityDefinitionMapper")
  public static void injectMapper(ActivityDefinitionApiRepository instance,
      ActivityDefinitionMapper mapper) {
    instance.activityDefinitionMapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.api.activitydefinition.ActivityDefinitionApiRepository.activityCoreApiClient")
  public static void injectApiClient(ActivityDefinitionApiRepository instance,
      ActivityCoreApiClient apiClient) {
    instance.activityCoreApiClient = apiClient;
  }
}
