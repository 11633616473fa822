/*
 * Creates DownloadActivities on demand: get() runs the empty constructor and then lets the members
 * injector set the requester, data mapper and repository fields. Each call returns a new instance.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadActivities_Factory implements Factory<DownloadActivities> {
  private final MembersInjector<DownloadActivities> membersInjector;

  public DownloadActivities_Factory(MembersInjector<DownloadActivities> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadActivities get() {  
    DownloadActivities instance = new DownloadActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadActivities> create(MembersInjector<DownloadActivities> membersInjector) {    return new DownloadActivities_Factory(membersInjector);
  }
}
