/*
 * Supplies DownloadPlanInstances objects by calling the no-argument constructor and then running
 * the members injector. Each get therefore returns a new object with its requester and data mapper
 * fields already filled.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadPlanInstances_Factory implements Factory<DownloadPlanInstances> {
  private final MembersInjector<DownloadPlanInstances> membersInjector;
  
  public DownloadPlanInstances_Factory(MembersInjector<DownloadPlanInstances> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadPlanInstances get() {  
    // A new object on every call. No caching happens at this level.
    DownloadPlanInstances instance = new DownloadPlanInstances();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadPlanInstances> create(MembersInjector<DownloadPlanInstances> membersInjector) {  
      return new DownloadPlanInstances_Factory(membersInjector);
  }
}
