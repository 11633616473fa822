/*
 * Dagger MembersInjector for BodyMetricSyncTask that first delegates to the SyncTask injector and
 * then sets the task's five @Inject fields from their Providers. It is handed to the factory,
 * which calls injectMembers right after construction.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class BodyMetricSyncTask_MembersInjector
  implements MembersInjector<BodyMetricSyncTask> {
  /**
   * Injector for the SyncTask parent type, so fields declared there are filled without this class
   * naming them.
   */
  private final MembersInjector<SyncTask> supertypeInjector;

  private final Provider<SendDeletedBodyMetrics>
      mSendDeletedBodyMetricsProvider;

  private final Provider<SendUnSyncedBodyMetrics>
      mSendUnSyncedBodyMetricsProvider;

  private final Provider<DownloadBodyMetrics> mDownloadBodyMetricsProvider;

  private final Provider<SyncBus> mSyncBusProvider;

  private final Provider<UserDetails> mUserDetailsProvider;

  public BodyMetricSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<SendDeletedBodyMetrics> mSendDeletedBodyMetricsProvider, Provider<SendUnSyncedBodyMetrics> mSendUnSyncedBodyMetricsProvider, Provider<DownloadBodyMetrics> mDownloadBodyMetricsProvider, Provider<SyncBus> mSyncBusProvider, Provider<UserDetails> mUserDetailsProvider) {
    // Each assert checks a constructor argument only when Java assertions are enabled; otherwise a
    // null is accepted and fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSendDeletedBodyMetricsProvider != null;
    this.mSendDeletedBodyMetricsProvider = mSendDeletedBodyMetricsProvider;
    assert mSendUnSyncedBodyMetricsProvider != null;
    this.mSendUnSyncedBodyMetricsProvider = mSendUnSyncedBodyMetricsProvider;
    assert mDownloadBodyMetricsProvider != null;
    this.mDownloadBodyMetricsProvider = mDownloadBodyMetricsProvider;
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
  }

  @Override
  public void injectMembers(BodyMetricSyncTask instance) {
    // A null instance throws before either the parent injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected first, so the SyncTask part of the object is complete before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // Direct assignment relies on the fields' default access in the same package; each provider is
    // asked once per injection.
    instance.mSendDeletedBodyMetrics = mSendDeletedBodyMetricsProvider.get();
    instance.mSendUnSyncedBodyMetrics = mSendUnSyncedBodyMetricsProvider.get();
    instance.mDownloadBodyMetrics = mDownloadBodyMetricsProvider.get();
    instance.mSyncBus = mSyncBusProvider.get();
    instance.mUserDetails = mUserDetailsProvider.get();
  }

  public static MembersInjector<BodyMetricSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<SendDeletedBodyMetrics> mSendDeletedBodyMetricsProvider, Provider<SendUnSyncedBodyMetrics> mSendUnSyncedBodyMetricsProvider, Provider<DownloadBodyMetrics> mDownloadBodyMetricsProvider, Provider<SyncBus> mSyncBusProvider, Provider<UserDetails> mUserDetailsProvider) {
    return new BodyMetricSyncTask_MembersInjector(supertypeInjector, mSendDeletedBodyMetricsProvider, mSendUnSyncedBodyMetricsProvider, mDownloadBodyMetricsProvider, mSyncBusProvider, mUserDetailsProvider);
  }
}
