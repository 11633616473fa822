/*
 * Assigns ten dependencies into the fields of a BodyMetricSyncTask. Each static inject method is a
 * single field store, called both by BodyMetricSyncTask_Factory right after construction and by
 * injectMembers, which fetches one value from every stored provider and applies them in the order
 * the constructor receives them. Setter names and target field names do not always match, so the
 * field actually written is the one named in each method body.
 */
package velrato.android.features.progress.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor;
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyMetricSyncTask_MembersInjector implements MembersInjector<BodyMetricSyncTask> {
  // One provider per injected field of the task; they are final and fixed when the injector is
  // built, unlike the factory's fields.
  private final Provider<BodyMetricBatchInteractor> batchInteractorProvider;
  private final Provider<BodyMetricMapper> mapperProvider;
  private final Provider<BodyMetricDataMapper> dataMapperProvider;
  private final Provider<DownloadBodyMetrics> downloadBodyMetricsProvider;
  private final Provider<BodyMetricRequester> requesterProvider;
  private final Provider<SyncBus> syncBusProvider;
  private final Provider<BodyMetricSyncInteractor> syncInteractorProvider;
  private final Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<UserMapper> userMapperProvider;

  // Parameter order differs from BodyMetricSyncTask_Factory's constructor, so providers must be
  // passed by type and position here rather than copied across in the factory's order.
  public BodyMetricSyncTask_MembersInjector(Provider<BodyMetricBatchInteractor> batchInteractorProvider, Provider<BodyMetricMapper> mapperProvider, Provider<BodyMetricDataMapper> dataMapperProvider, Provider<DownloadBodyMetrics> downloadBodyMetricsProvider, Provider<BodyMetricRequester> requesterProvider, Provider<SyncBus> syncBusProvider, Provider<BodyMetricSyncInteractor> syncInteractorProvider, Provider<SyncPermissionInteractor> syncPermissionInteractorProvider, Provider<UserDetails> userDetailsProvider, Provider<UserMapper> userMapperProvider) {
    this.batchInteractorProvider = batchInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.downloadBodyMetricsProvider = downloadBodyMetricsProvider;
    this.requesterProvider = requesterProvider;
    this.syncBusProvider = syncBusProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.userMapperProvider = userMapperProvider;
  }

  // Only wraps the ten providers; nothing is fetched from them until injectMembers runs.
  public static MembersInjector<BodyMetricSyncTask> create(Provider<BodyMetricBatchInteractor> batchInteractorProvider, Provider<BodyMetricMapper> mapperProvider, Provider<BodyMetricDataMapper> dataMapperProvider, Provider<DownloadBodyMetrics> downloadBodyMetricsProvider, Provider<BodyMetricRequester> requesterProvider, Provider<SyncBus> syncBusProvider, Provider<BodyMetricSyncInteractor> syncInteractorProvider, Provider<SyncPermissionInteractor> syncPermissionInteractorProvider, Provider<UserDetails> userDetailsProvider, Provider<UserMapper> userMapperProvider) {
    return new BodyMetricSyncTask_MembersInjector(batchInteractorProvider, mapperProvider, dataMapperProvider, downloadBodyMetricsProvider, requesterProvider, syncBusProvider, syncInteractorProvider, syncPermissionInteractorProvider, userDetailsProvider, userMapperProvider);
  }

  @Override
  public void injectMembers(BodyMetricSyncTask instance) {
    injectBatchInteractor(instance, batchInteractorProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectDataMapper(instance, dataMapperProvider.get());
    injectDownloadBodyMetrics(instance, downloadBodyMetricsProvider.get());
    injectRequester(instance, requesterProvider.get());
    injectSyncBus(instance, syncBusProvider.get());
    injectSyncInteractor(instance, syncInteractorProvider.get());
    injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectUserMapper(instance, userMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.bodyMetricBatchInteractor")
  public static void injectBatchInteractor(BodyMetricSyncTask instance,
      BodyMetricBatchInteractor batchInteractor) {
    // Writes to bodyMetricBatchInteractor; the method name drops the bodyMetric prefix.
    instance.bodyMetricBatchInteractor = batchInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.bodyMetricMapper")
  public static void injectMapper(BodyMetricSyncTask instance, BodyMetricMapper mapper) {
    // Target field is bodyMetricMapper, while the factory and constructor call its provider
    // mapperProvider.
    instance.bodyMetricMapper = mapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.dataMapper")
  public static void injectDataMapper(BodyMetricSyncTask instance,
      BodyMetricDataMapper dataMapper) {
    // Like the other setters, stores the value with no null check, so a null from a provider ends
    // up in the field.
    instance.dataMapper = dataMapper;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.downloadBodyMetrics")
  public static void injectDownloadBodyMetrics(BodyMetricSyncTask instance,
      DownloadBodyMetrics downloadBodyMetrics) {
    instance.downloadBodyMetrics = downloadBodyMetrics;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.requester")
  public static void injectRequester(BodyMetricSyncTask instance,
      BodyMetricRequester requester) {
    instance.requester = requester;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.syncBus")
  public static void injectSyncBus(BodyMetricSyncTask instance, SyncBus syncBus) {
    // The sync bus is assigned like any other dependency; this class does not register or
    // subscribe anything with it.
    instance.syncBus = syncBus;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.syncInteractor")
  public static void injectSyncInteractor(BodyMetricSyncTask instance,
      BodyMetricSyncInteractor syncInteractor) {
    // The value lands in the task's interactor field, so code in the task reads it under that
    // name.
    instance.interactor = syncInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.syncPermissionInteractor")
  public static void injectSyncPermissionInteractor(BodyMetricSyncTask instance,
      SyncPermissionInteractor syncPermissionInteractor) {
    // Nothing here checks permissions; the setter only hands the interactor to the task.
    instance.syncPermissionInteractor = syncPermissionInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.userDetails")
  public static void injectUserDetails(BodyMetricSyncTask instance, UserDetails userDetails) {
    // Every target field must stay accessible from this package, since each setter assigns it
    // directly.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.progress.domain.sync.bodymetric.BodyMetricSyncTask.userMapper")
  public static void injectUserMapper(BodyMetricSyncTask instance, UserMapper userMapper) {
    // Last of the ten stores in injectMembers, so it runs after every other field of the task has
    // been set.
    instance.userMapper = userMapper;
  }
}
