/*
 * Creates DownloadForceInsertActivities instances: get() calls the empty constructor and then has
 * the members injector set the data mapper and requester. Each call therefore returns a new, fully
 * injected instance.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadForceInsertActivities_Factory implements Factory<DownloadForceInsertActivities> {
  private final MembersInjector<DownloadForceInsertActivities> membersInjector;

  public DownloadForceInsertActivities_Factory(MembersInjector<DownloadForceInsertActivities> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadForceInsertActivities get() {  
    DownloadForceInsertActivities instance = new DownloadForceInsertActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that wraps the given injector in a new factory.
   */
  public static Factory<DownloadForceInsertActivities> create(MembersInjector<DownloadForceInsertActivities> membersInjector) {    return new DownloadForceInsertActivities_Factory(membersInjector);
  }
}
