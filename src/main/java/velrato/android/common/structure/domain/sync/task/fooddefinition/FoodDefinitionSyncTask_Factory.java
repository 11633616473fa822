/*
 * Builds FoodDefinitionSyncTask instances: get() calls the no-argument constructor and then runs
 * the members injector, so each returned task is new and already has its fields set.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodDefinitionSyncTask_Factory
  implements Factory<FoodDefinitionSyncTask>
{
  private final MembersInjector<FoodDefinitionSyncTask> membersInjector;

  public FoodDefinitionSyncTask_Factory(MembersInjector<FoodDefinitionSyncTask> membersInjector)
  {
    // The assert only runs when assertions are enabled; otherwise a null injector is not noticed
    // until get() uses it.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodDefinitionSyncTask get()
  {
    FoodDefinitionSyncTask instance = new FoodDefinitionSyncTask();
    this.membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FoodDefinitionSyncTask> create(MembersInjector<FoodDefinitionSyncTask> membersInjector)
  {
    return new FoodDefinitionSyncTask_Factory(membersInjector);
  }
}
