package velrato.android.activity_core.domain.api.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.api.ActivityCoreApiClient;
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinitionMapper;

/**
 * Static setters write straight into the repository's fields, so those fields must stay
 * non-private and keep the names listed in each signature annotation.
 */
@DaggerGenerated
@QualifierMetadata
public final class ActivityDefinitionApiRepository_MembersInjector implements MembersInjector<ActivityDefinitionApiRepository> {
  /**
   * The signature string must match the real field; renaming the field without regenerating breaks
   * injection.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.api.activitydefinition.ActivityDefinitionApiRepository.mapper")
  public static void injectMapper(ActivityDefinitionApiRepository instance,
      ActivityDefinitionMapper mapper) {
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.api.activitydefinition.ActivityDefinitionApiRepository.apiClient")
  public static void injectApiClient(ActivityDefinitionApiRepository instance,
      ActivityCoreApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
