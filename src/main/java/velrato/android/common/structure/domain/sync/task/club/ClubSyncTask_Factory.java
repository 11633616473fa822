/*
 * Creates ClubSyncTask instances. get calls the no-arg constructor, then injects the fields,
 * including those of the SyncTask superclass, through the supplied members injector.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSyncTask_Factory implements Factory<ClubSyncTask> {
  private final MembersInjector<ClubSyncTask> membersInjector;
  
  public ClubSyncTask_Factory(MembersInjector<ClubSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubSyncTask get() {  
    // Each get returns a new task; nothing is cached here.
    ClubSyncTask instance = new ClubSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubSyncTask> create(MembersInjector<ClubSyncTask> membersInjector) {
    return new ClubSyncTask_Factory(membersInjector);
  }
}
