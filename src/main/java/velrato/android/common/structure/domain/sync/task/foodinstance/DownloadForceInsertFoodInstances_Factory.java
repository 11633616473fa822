/*
 * Supplies DownloadForceInsertFoodInstances to the Dagger graph. Each get call builds a new
 * instance with the no-argument constructor and lets the members injector set its requester and
 * data mapper before returning it.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadForceInsertFoodInstances_Factory
    implements Factory<DownloadForceInsertFoodInstances> {
  private final MembersInjector<DownloadForceInsertFoodInstances> membersInjector;

  public DownloadForceInsertFoodInstances_Factory(
      MembersInjector<DownloadForceInsertFoodInstances> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadForceInsertFoodInstances get() {  
    DownloadForceInsertFoodInstances instance = new DownloadForceInsertFoodInstances();
    // Injection must run before the instance is used, or both of its fields stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadForceInsertFoodInstances> create(
      MembersInjector<DownloadForceInsertFoodInstances> membersInjector) {  
    return new DownloadForceInsertFoodInstances_Factory(membersInjector);
  }
}
