/*
 * Supplies PlanDefinitionSyncTask objects; every get builds a new task and wires it, and create
 * merely wraps the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates instances of {@link PlanDefinitionSyncTask} and injects their members
 * with the given {@link MembersInjector}.
 */
public final class PlanDefinitionSyncTask_Factory implements Factory<PlanDefinitionSyncTask> {
  private final MembersInjector<PlanDefinitionSyncTask> membersInjector;

  public PlanDefinitionSyncTask_Factory(MembersInjector<PlanDefinitionSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanDefinitionSyncTask get() {
    PlanDefinitionSyncTask instance = new PlanDefinitionSyncTask();
    // Injection before return matters: the sync work passes both sub-task fields to Single.create,
    // and they stay null until this call fills them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDefinitionSyncTask> create(
      MembersInjector<PlanDefinitionSyncTask> membersInjector) {
    return new PlanDefinitionSyncTask_Factory(membersInjector);
  }
}
