/*
 * Produces UserSettingsSyncTask instances: each get() constructs a new task with the no-argument
 * constructor and then runs the members injector on it, which fills both the SyncTask members and
 * the two task fields.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSettingsSyncTask_Factory implements Factory<UserSettingsSyncTask> {
  private final MembersInjector<UserSettingsSyncTask> membersInjector;
  public UserSettingsSyncTask_Factory(MembersInjector<UserSettingsSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserSettingsSyncTask get() {  
    UserSettingsSyncTask instance = new UserSettingsSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSettingsSyncTask> create(MembersInjector<UserSettingsSyncTask> membersInjector) {  
    return new UserSettingsSyncTask_Factory(membersInjector);
  }
}
