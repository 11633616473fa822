/*
 * Produces a BodyMetricDefinitionSyncTask by running its no-argument constructor and then setting
 * five fields through the static setters of BodyMetricDefinitionSyncTask_MembersInjector, each
 * value taken from one of the providers stored here. Every get call creates a new task and asks
 * each provider once.
 */
package velrato.android.features.progress.domain.sync.bodymetricdefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester;
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionSyncTask_Factory implements Factory<BodyMetricDefinitionSyncTask> {
  private Provider<BodyMetricDefinitionSyncInteractor> syncInteractorProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  private Provider<BodyMetricDefinitionRequester> requesterProvider;

  private Provider<BodyMetricDefinitionDataMapper> dataMapperProvider;

  private Provider<BodyMetricDefinitionMapper> mapperProvider;

  // Parameter order here starts with the sync interactor, while the injector's constructor starts
  // with the data mapper; the distinct provider types keep a mismatch from compiling.
  public BodyMetricDefinitionSyncTask_Factory(
      Provider<BodyMetricDefinitionSyncInteractor> syncInteractorProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider,
      Provider<BodyMetricDefinitionRequester> requesterProvider,
      Provider<BodyMetricDefinitionDataMapper> dataMapperProvider,
      Provider<BodyMetricDefinitionMapper> mapperProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
    this.requesterProvider = requesterProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  // Returns a task with none of the five fields set.
  public static BodyMetricDefinitionSyncTask newInstance() {
    return new BodyMetricDefinitionSyncTask();
  }

  @Override
  public BodyMetricDefinitionSyncTask get() {
    // The task exists before any of its fields are set, so its constructor cannot use them.
    BodyMetricDefinitionSyncTask instance = newInstance();
    BodyMetricDefinitionSyncTask_MembersInjector.injectSyncInteractor(instance, syncInteractorProvider.get());
    BodyMetricDefinitionSyncTask_MembersInjector.injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    BodyMetricDefinitionSyncTask_MembersInjector.injectRequester(instance, requesterProvider.get());
    // The data mapper and mapper go through injectDefinitionDataMapper and injectDefinitionMapper,
    // which store them in the task's dataMapper and mapper fields.
    BodyMetricDefinitionSyncTask_MembersInjector.injectDefinitionDataMapper(instance, dataMapperProvider.get());
    BodyMetricDefinitionSyncTask_MembersInjector.injectDefinitionMapper(instance, mapperProvider.get());
    return instance;
  }
}
