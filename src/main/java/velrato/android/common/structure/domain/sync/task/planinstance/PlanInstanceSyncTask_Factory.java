/*
 * Builds PlanInstanceSyncTask objects with the no-argument constructor and then runs the members
 * injector, so each get returns a new, fully wired task.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceSyncTask_Factory implements Factory<PlanInstanceSyncTask> {
  private final MembersInjector<PlanInstanceSyncTask> membersInjector;
  
  public PlanInstanceSyncTask_Factory(MembersInjector<PlanInstanceSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanInstanceSyncTask get() {  
    // A new task per call. If the injector is handed a null target, it throws before this returns.
    PlanInstanceSyncTask instance = new PlanInstanceSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanInstanceSyncTask> create(MembersInjector<PlanInstanceSyncTask> membersInjector) {  
      return new PlanInstanceSyncTask_Factory(membersInjector);
  }
}
