/*
 * Supplies ActivitySyncTask instances: get() calls the empty constructor and then fills every
 * injected field through the members injector, so each call returns a new task with its
 * dependencies already set.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivitySyncTask_Factory implements Factory<ActivitySyncTask> {
  private final MembersInjector<ActivitySyncTask> membersInjector;

  public ActivitySyncTask_Factory(MembersInjector<ActivitySyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivitySyncTask get() {  
    ActivitySyncTask instance = new ActivitySyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivitySyncTask> create(MembersInjector<ActivitySyncTask> membersInjector) {    return new ActivitySyncTask_Factory(membersInjector);
  }
}
