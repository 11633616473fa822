/*
 * Dagger factory that builds a FoodInstanceForceInsertSyncTask with its no-argument constructor
 * and then fills its fields through the members injector passed in.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceForceInsertSyncTask_Factory
    implements Factory<FoodInstanceForceInsertSyncTask> {
  private final MembersInjector<FoodInstanceForceInsertSyncTask> membersInjector;

  public FoodInstanceForceInsertSyncTask_Factory(
      MembersInjector<FoodInstanceForceInsertSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceForceInsertSyncTask get() {
    // A new task is built on every call and nothing is cached, so two calls give two separate
    // instances.
    FoodInstanceForceInsertSyncTask instance = new FoodInstanceForceInsertSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodInstanceForceInsertSyncTask> create(
      MembersInjector<FoodInstanceForceInsertSyncTask> membersInjector) {
    return new FoodInstanceForceInsertSyncTask_Factory(membersInjector);
  }
}
