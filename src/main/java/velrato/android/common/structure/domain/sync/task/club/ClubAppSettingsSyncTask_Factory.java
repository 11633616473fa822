/*
 * Produces ClubAppSettingsSyncTask instances by calling the empty constructor and then injecting
 * the repository, requester and replace function. Each get() call returns a new object.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsSyncTask_Factory implements Factory<ClubAppSettingsSyncTask> {
  private final MembersInjector<ClubAppSettingsSyncTask> membersInjector;
  
  public ClubAppSettingsSyncTask_Factory(MembersInjector<ClubAppSettingsSyncTask> membersInjector) {
    // Enforced only when assertions are enabled; otherwise get() throws on a null injector.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public ClubAppSettingsSyncTask get() {
    ClubAppSettingsSyncTask instance = new ClubAppSettingsSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubAppSettingsSyncTask> create(MembersInjector<ClubAppSettingsSyncTask> membersInjector) {
    return new ClubAppSettingsSyncTask_Factory(membersInjector);
  }
}
