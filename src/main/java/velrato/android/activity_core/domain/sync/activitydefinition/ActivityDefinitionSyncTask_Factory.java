/*
 * Builds ActivityDefinitionSyncTask objects for Dagger in two steps. The no-argument constructor
 * runs first. Then the interactor, data mapper and API repository are pulled from their providers
 * and written into the task's fields through the static setters of
 * ActivityDefinitionSyncTask_MembersInjector. The three providers are handed in once at
 * construction and reused on every get().
 */
package velrato.android.activity_core.domain.sync.activitydefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.api.activitydefinition.ActivityDefinitionApiRepository;
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDefinitionSyncTask_Factory implements Factory<ActivityDefinitionSyncTask> {
  private Provider<ActivityDefinitionSyncInteractor> interactorProvider;

  private Provider<ActivityDefinitionDataMapper> dataMapperProvider;

  private Provider<ActivityDefinitionApiRepository> apiRepositoryProvider;

  public ActivityDefinitionSyncTask_Factory(Provider<ActivityDefinitionSyncInteractor> interactorProvider,
    Provider<ActivityDefinitionDataMapper> dataMapperProvider,
    Provider<ActivityDefinitionApiRepository> apiRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ActivityDefinitionSyncTask get() {
    // Calling get() twice yields two tasks and six provider lookups. Any sharing of the
    // dependencies between tasks comes from how the providers are bound, not from this class.
    ActivityDefinitionSyncTask instance = newInstance();
    ActivityDefinitionSyncTask_MembersInjector.injectInteractor(instance, interactorProvider.get());
    ActivityDefinitionSyncTask_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    ActivityDefinitionSyncTask_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    return instance;
  }

  public static ActivityDefinitionSyncTask newInstance() {
    return new ActivityDefinitionSyncTask();
  }
}
