/*
 * Writes five dependencies into the fields of a BodyMetricDefinitionSyncTask through plain field
 * assignment. The static setters are shared by BodyMetricDefinitionSyncTask_Factory, which calls
 * them right after construction, and by injectMembers, which fetches one value from each stored
 * provider per call and applies them in the order the constructor receives them. Setter names do
 * not always match the field they write, so the body of each setter is the reference.
 */
package velrato.android.features.progress.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester;
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionSyncTask_MembersInjector implements MembersInjector<BodyMetricDefinitionSyncTask> {
  // Final providers fixed when this injector is built; create just forwards them to the
  // constructor.
  private final Provider<BodyMetricDefinitionDataMapper> dataMapperProvider;
  private final Provider<BodyMetricDefinitionMapper> mapperProvider;
  private final Provider<BodyMetricDefinitionRequester> requesterProvider;
  private final Provider<BodyMetricDefinitionSyncInteractor> syncInteractorProvider;
  private final Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  public BodyMetricDefinitionSyncTask_MembersInjector(Provider<BodyMetricDefinitionDataMapper> dataMapperProvider, Provider<BodyMetricDefinitionMapper> mapperProvider, Provider<BodyMetricDefinitionRequester> requesterProvider, Provider<BodyMetricDefinitionSyncInteractor> syncInteractorProvider, Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    this.dataMapperProvider = dataMapperProvider;
    this.mapperProvider = mapperProvider;
    this.requesterProvider = requesterProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
  }

  // Only wraps the providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<BodyMetricDefinitionSyncTask> create(Provider<BodyMetricDefinitionDataMapper> dataMapperProvider, Provider<BodyMetricDefinitionMapper> mapperProvider, Provider<BodyMetricDefinitionRequester> requesterProvider, Provider<BodyMetricDefinitionSyncInteractor> syncInteractorProvider, Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    return new BodyMetricDefinitionSyncTask_MembersInjector(dataMapperProvider, mapperProvider, requesterProvider, syncInteractorProvider, syncPermissionInteractorProvider);
  }

  @Override
  public void injectMembers(BodyMetricDefinitionSyncTask instance) {
    injectDefinitionDataMapper(instance, dataMapperProvider.get());
    injectDefinitionMapper(instance, mapperProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectSyncInteractor(instance, syncInteractorProvider.get());
    injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.dataMapper")
  public static void injectDefinitionDataMapper(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionDataMapper dataMapper) {
    // No null check: a null from the provider is stored as is, and the field must stay visible to
    // this package.
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.mapper")
  public static void injectDefinitionMapper(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionMapper mapper) {
    // Writes the field mapper even though the method is named injectDefinitionMapper.
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.requester")
  public static void injectRequester(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionRequester requester) {
    // Replaces whatever requester the task held before.
    instance.requester = requester;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.syncInteractor")
  public static void injectSyncInteractor(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionSyncInteractor syncInteractor) {
    // The value goes into the task's interactor field.
    instance.interactor = syncInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.syncPermissionInteractor")
  public static void injectSyncPermissionInteractor(BodyMetricDefinitionSyncTask instance,
      SyncPermissionInteractor syncPermissionInteractor) {
    // Last store in injectMembers; once it returns, every field set by this class holds its
    // provider's value.
    instance.syncPermissionInteractor = syncPermissionInteractor;
  }
}
