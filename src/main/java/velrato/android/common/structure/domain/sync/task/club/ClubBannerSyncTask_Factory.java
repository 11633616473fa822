/*
 * Returns a new ClubBannerSyncTask from each get() call. Each one is built with the empty
 * constructor and then given its requester and banner function by the members injector.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubBannerSyncTask_Factory implements Factory<ClubBannerSyncTask> {
  private final MembersInjector<ClubBannerSyncTask> membersInjector;
  
  public ClubBannerSyncTask_Factory(MembersInjector<ClubBannerSyncTask> membersInjector) {
    // Active only when assertions are enabled; otherwise a null injector fails on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public ClubBannerSyncTask get() {
    ClubBannerSyncTask instance = new ClubBannerSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubBannerSyncTask> create(MembersInjector<ClubBannerSyncTask> membersInjector) {
    return new ClubBannerSyncTask_Factory(membersInjector);
  }
}
