/*
 * Supplies FoodPlanSyncTask objects. get constructs a new task and runs the stored members
 * injector on it before handing it back; that injector fills both the inherited SyncTask fields
 * and the two step fields. Each call returns a separate instance.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanSyncTask_Factory implements Factory<FoodPlanSyncTask> {
  private final MembersInjector<FoodPlanSyncTask> membersInjector;

  public FoodPlanSyncTask_Factory(MembersInjector<FoodPlanSyncTask> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPlanSyncTask get() {  
    FoodPlanSyncTask instance = new FoodPlanSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodPlanSyncTask> create(MembersInjector<FoodPlanSyncTask> membersInjector) {  
    return new FoodPlanSyncTask_Factory(membersInjector);
  }
}
