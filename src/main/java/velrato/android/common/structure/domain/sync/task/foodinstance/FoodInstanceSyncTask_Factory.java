/*
 * Dagger factory for FoodInstanceSyncTask: get builds a new task on each call and runs the members
 * injector on it before handing it out, so callers receive a task with its fields set.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceSyncTask_Factory implements Factory<FoodInstanceSyncTask> {
  private final MembersInjector<FoodInstanceSyncTask> membersInjector;

  public FoodInstanceSyncTask_Factory(
      MembersInjector<FoodInstanceSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceSyncTask get() {
    FoodInstanceSyncTask instance = new FoodInstanceSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator, equivalent to calling the constructor.
   */
  public static Factory<FoodInstanceSyncTask> create(
      MembersInjector<FoodInstanceSyncTask> membersInjector) {
    return new FoodInstanceSyncTask_Factory(membersInjector);
  }
}
