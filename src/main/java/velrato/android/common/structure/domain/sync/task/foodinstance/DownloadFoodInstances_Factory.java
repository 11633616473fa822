/*
 * Supplies DownloadFoodInstances to the Dagger graph. Every get call constructs a fresh instance
 * and injects its requester, data mapper and both repositories through the members injector before
 * handing it out.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadFoodInstances_Factory implements Factory<DownloadFoodInstances> {
  private final MembersInjector<DownloadFoodInstances> membersInjector;

  public DownloadFoodInstances_Factory(MembersInjector<DownloadFoodInstances> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadFoodInstances get() {  
    DownloadFoodInstances instance = new DownloadFoodInstances();
    // The fields stay null until this call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadFoodInstances> create(MembersInjector<DownloadFoodInstances> membersInjector) {  
    return new DownloadFoodInstances_Factory(membersInjector);
  }
}
