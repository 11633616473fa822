/*
 * Builds ClubPlanDefinitionsSyncTask instances for Dagger. get constructs a new object with the
 * no-arg constructor and then fills its injected fields through the members injector, so each call
 * returns a fresh, fully injected task.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubPlanDefinitionsSyncTask_Factory implements Factory<ClubPlanDefinitionsSyncTask> {
  private final MembersInjector<ClubPlanDefinitionsSyncTask> membersInjector;
  
  public ClubPlanDefinitionsSyncTask_Factory(MembersInjector<ClubPlanDefinitionsSyncTask> membersInjector) {  
    // The assert runs only when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubPlanDefinitionsSyncTask get() {  
    ClubPlanDefinitionsSyncTask instance = new ClubPlanDefinitionsSyncTask();
    // Injection must follow construction because the task takes its dependencies as fields, not as
    // constructor parameters.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubPlanDefinitionsSyncTask> create(MembersInjector<ClubPlanDefinitionsSyncTask> membersInjector) {
    return new ClubPlanDefinitionsSyncTask_Factory(membersInjector);
  }
}
