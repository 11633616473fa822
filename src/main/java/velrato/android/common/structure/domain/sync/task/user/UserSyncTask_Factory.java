/*
 * Builds UserSyncTask with its empty constructor and then fills its injected fields, so each get()
 * returns a new, ready instance.
 */
package velrato.android.common.structure.domain.sync.task.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSyncTask_Factory implements Factory<UserSyncTask> {
  private final MembersInjector<UserSyncTask> membersInjector;

  public UserSyncTask_Factory(MembersInjector<UserSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserSyncTask get() {  
    UserSyncTask instance = new UserSyncTask();
    // Injection must follow construction, since sync() relies on these fields being set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSyncTask> create(MembersInjector<UserSyncTask> membersInjector) {  
    return new UserSyncTask_Factory(membersInjector);
  }
}
