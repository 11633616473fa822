/*
 * Produces a BodyMetricSyncTask by running its no-argument constructor and then filling ten
 * fields, one per provider held here, through the static setters of
 * BodyMetricSyncTask_MembersInjector. Every get call creates a new task object and asks each of
 * the ten providers exactly once. The task has no dependencies passed to its constructor, so
 * everything it needs arrives through field injection after construction.
 */
package velrato.android.features.progress.domain.sync.bodymetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricSyncTask_Factory implements Factory<BodyMetricSyncTask> {
  // The fields hold providers rather than values, so no dependency is resolved until get runs.
  private Provider<BodyMetricSyncInteractor> syncInteractorProvider;

  private Provider<BodyMetricBatchInteractor> batchInteractorProvider;

  private Provider<DownloadBodyMetrics> downloadBodyMetricsProvider;

  private Provider<SyncBus> syncBusProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  private Provider<BodyMetricMapper> mapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<BodyMetricRequester> requesterProvider;

  private Provider<BodyMetricDataMapper> dataMapperProvider;

  public BodyMetricSyncTask_Factory(Provider<BodyMetricSyncInteractor> syncInteractorProvider,
      Provider<BodyMetricBatchInteractor> batchInteractorProvider,
      Provider<DownloadBodyMetrics> downloadBodyMetricsProvider, Provider<SyncBus> syncBusProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider,
      Provider<BodyMetricMapper> mapperProvider, Provider<UserMapper> userMapperProvider,
      Provider<BodyMetricRequester> requesterProvider,
      Provider<BodyMetricDataMapper> dataMapperProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.batchInteractorProvider = batchInteractorProvider;
    this.downloadBodyMetricsProvider = downloadBodyMetricsProvider;
    this.syncBusProvider = syncBusProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.requesterProvider = requesterProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  // Leaves all ten fields without injected values; code that calls this instead of get must inject
  // every field itself before the task is used.
  public static BodyMetricSyncTask newInstance() {
    return new BodyMetricSyncTask();
  }

  @Override
  public BodyMetricSyncTask get() {
    // Construction comes first, so the task constructor cannot rely on any of the injected fields;
    // none of them has received its value until the calls below finish.
    BodyMetricSyncTask instance = newInstance();
    // These setters are plain field stores that do not depend on one another, so their order only
    // decides the order in which the providers are asked; it differs from the order used by
    // BodyMetricSyncTask_MembersInjector.injectMembers.
    BodyMetricSyncTask_MembersInjector.injectSyncInteractor(instance, syncInteractorProvider.get());
    BodyMetricSyncTask_MembersInjector.injectBatchInteractor(instance, batchInteractorProvider.get());
    BodyMetricSyncTask_MembersInjector.injectDownloadBodyMetrics(instance, downloadBodyMetricsProvider.get());
    BodyMetricSyncTask_MembersInjector.injectSyncBus(instance, syncBusProvider.get());
    BodyMetricSyncTask_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    BodyMetricSyncTask_MembersInjector.injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    BodyMetricSyncTask_MembersInjector.injectMapper(instance, mapperProvider.get());
    BodyMetricSyncTask_MembersInjector.injectUserMapper(instance, userMapperProvider.get());
    BodyMetricSyncTask_MembersInjector.injectRequester(instance, requesterProvider.get());
    BodyMetricSyncTask_MembersInjector.injectDataMapper(instance, dataMapperProvider.get());
    return instance;
  }
}
