/*
 * Holds public, mutable slots for the members injectors and providers of SendDeletedBodyMetrics
 * and SendUnSyncedBodyMetrics; every field stays null until code outside this class assigns it.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFoodApplicationComponent_PackageProxy {
  public MembersInjector<SendDeletedBodyMetrics>
      sendDeletedBodyMetricsMembersInjector;

  public Provider<SendDeletedBodyMetrics> sendDeletedBodyMetricsProvider;

  public MembersInjector<SendUnSyncedBodyMetrics>
      sendUnSyncedBodyMetricsMembersInjector;

  public Provider<SendUnSyncedBodyMetrics> sendUnSyncedBodyMetricsProvider;
}
