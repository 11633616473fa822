/*
 * Dagger Factory for DownloadBodyMetrics: get() creates the object with its empty constructor and
 * runs the members injector on it before returning, so its @Inject fields are filled before call
 * uses them.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadBodyMetrics_Factory
  implements Factory<DownloadBodyMetrics> {
  private final MembersInjector<DownloadBodyMetrics> membersInjector;

  public DownloadBodyMetrics_Factory(MembersInjector<DownloadBodyMetrics> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadBodyMetrics get() {
    DownloadBodyMetrics instance = new DownloadBodyMetrics();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadBodyMetrics> create(MembersInjector<DownloadBodyMetrics> membersInjector) {
    return new DownloadBodyMetrics_Factory(membersInjector);
  }
}
