/*
 * Builds PlanAndActivitiesSyncTask instances for Dagger: get() constructs the task and runs the
 * members injector on it before returning, so its three sub-task fields are set by the time anyone
 * calls sync().
 */
package velrato.android.common.structure.domain.sync.task.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanAndActivitiesSyncTask_Factory implements Factory<PlanAndActivitiesSyncTask> {
  private final MembersInjector<PlanAndActivitiesSyncTask> membersInjector;
  public PlanAndActivitiesSyncTask_Factory(MembersInjector<PlanAndActivitiesSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanAndActivitiesSyncTask get() {  
    PlanAndActivitiesSyncTask instance = new PlanAndActivitiesSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanAndActivitiesSyncTask> create(MembersInjector<PlanAndActivitiesSyncTask> membersInjector) {  
    return new PlanAndActivitiesSyncTask_Factory(membersInjector);
  }
}
