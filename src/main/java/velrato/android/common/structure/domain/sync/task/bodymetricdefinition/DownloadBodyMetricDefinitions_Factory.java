/*
 * Creates DownloadBodyMetricDefinitions objects. get() builds a new instance with the empty
 * constructor, then lets the members injector set its requester and data mapper before returning
 * it.
 */
package velrato.android.common.structure.domain.sync.task.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadBodyMetricDefinitions_Factory implements Factory<DownloadBodyMetricDefinitions> {
  private final MembersInjector<DownloadBodyMetricDefinitions> membersInjector;
  
  public DownloadBodyMetricDefinitions_Factory(MembersInjector<DownloadBodyMetricDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public DownloadBodyMetricDefinitions get() {
    // The constructor takes no arguments, so the requester and mapper fields stay null until
    // injectMembers returns.
    DownloadBodyMetricDefinitions instance = new DownloadBodyMetricDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadBodyMetricDefinitions> create(MembersInjector<DownloadBodyMetricDefinitions> membersInjector) {
    return new DownloadBodyMetricDefinitions_Factory(membersInjector);
  }
}
