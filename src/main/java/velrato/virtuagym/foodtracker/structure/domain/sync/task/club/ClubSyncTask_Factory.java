/*
 * Builds ClubSyncTask in two steps. The no-argument constructor creates the object, then the held
 * MembersInjector fills its injected fields, including mDownloadClubs.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.task.club;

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
    ClubSyncTask instance = new ClubSyncTask();
    // The constructor sets nothing, so mDownloadClubs stays null unless this step runs before the
    // instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubSyncTask> create(MembersInjector<ClubSyncTask> membersInjector) {  
    return new ClubSyncTask_Factory(membersInjector);
  }
}
