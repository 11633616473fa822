/*
 * Builds AchievementSyncTask objects: each get() constructs a new task with its no-argument
 * constructor and has the members injector fill its @Inject fields before returning it. create
 * wraps the constructor.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementSyncTask_Factory implements Factory<AchievementSyncTask> {
  private final MembersInjector<AchievementSyncTask> membersInjector;

  public AchievementSyncTask_Factory(MembersInjector<AchievementSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementSyncTask get() {  
    AchievementSyncTask instance = new AchievementSyncTask();
    // Injection must happen before the task is returned, since sync() reads both download fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementSyncTask> create(MembersInjector<AchievementSyncTask> membersInjector) {  
    return new AchievementSyncTask_Factory(membersInjector);
  }
}
