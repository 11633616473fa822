package velrato.android.features.progress.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.features.progress.domain.api.bodymetricdefinition.requester.BodyMetricDefinitionRequester;
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

/**
 * Writes the five injected fields of the definition sync task. The method names do not always
 * match the field names.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricDefinitionSyncTask_MembersInjector implements MembersInjector<BodyMetricDefinitionSyncTask> {
  // injectDefinitionDataMapper targets the field named dataMapper. The signature string must
  // follow that field name.
  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.dataMapper")
  public static void injectDefinitionDataMapper(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionDataMapper dataMapper) {
    instance.dataMapper = dataMapper;
  }

  // injectDefinitionMapper writes the mapper field. It is a model mapper, distinct from the
  // database dataMapper.
  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.mapper")
  public static void injectDefinitionMapper(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionMapper mapper) {
    instance.mapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.requester")
  public static void injectRequester(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionRequester requester) {
    instance.requester = requester;
  }

  // The interactor has no dependencies of its own. A new one comes from its factory unless the
  // provider caches it.
  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.syncInteractor")
  public static void injectSyncInteractor(BodyMetricDefinitionSyncTask instance,
      BodyMetricDefinitionSyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }

  // The value is assigned as given, without a check.
  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetricdefinition.BodyMetricDefinitionSyncTask.syncPermissionInteractor")
  public static void injectSyncPermissionInteractor(BodyMetricDefinitionSyncTask instance,
      SyncPermissionInteractor syncPermissionInteractor) {
    instance.syncPermissionInteractor = syncPermissionInteractor;
  }
}
