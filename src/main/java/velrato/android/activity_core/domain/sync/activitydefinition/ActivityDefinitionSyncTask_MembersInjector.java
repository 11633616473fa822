/*
 * Fills the three dependency fields of an ActivityDefinitionSyncTask that has already been
 * constructed, in one of two ways. injectMembers uses the providers given at construction. The
 * static inject methods are called by the task's factory directly, with values it has fetched
 * itself. Each static method is a bare field write with no null check, so whatever a provider
 * returns is stored as is.
 */
package velrato.android.activity_core.domain.sync.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.api.activitydefinition.ActivityDefinitionApiRepository;
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionDataMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityDefinitionSyncTask_MembersInjector implements MembersInjector<ActivityDefinitionSyncTask> {
  private Provider<ActivityDefinitionSyncInteractor> interactorProvider;

  private Provider<ActivityDefinitionDataMapper> dataMapperProvider;

  private Provider<ActivityDefinitionApiRepository> apiRepositoryProvider;

  public ActivityDefinitionSyncTask_MembersInjector(
      Provider<ActivityDefinitionSyncInteractor> interactorProvider,
      Provider<ActivityDefinitionDataMapper> dataMapperProvider,
      Provider<ActivityDefinitionApiRepository> apiRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivityDefinitionSyncTask instance) {
    // Fields are set in a fixed order: interactor, then data mapper, then API repository. If a
    // provider throws, the fields after it stay unset on the passed-in instance.
    injectInteractor(instance, interactorProvider.get());
    injectDataMapper(instance, dataMapperProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  /**
   * Writing instance.interactor from this class compiles only while that field is not private and
   * both classes share a package.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activitydefinition.ActivityDefinitionSyncTask.interactor")
  public static void injectInteractor(ActivityDefinitionSyncTask instance, ActivityDefinitionSyncInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activitydefinition.ActivityDefinitionSyncTask.dataMapper")
  public static void injectDataMapper(ActivityDefinitionSyncTask instance,
      ActivityDefinitionDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.activitydefinition.ActivityDefinitionSyncTask.apiRepository")
  public static void injectApiRepository(ActivityDefinitionSyncTask instance,
      ActivityDefinitionApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
