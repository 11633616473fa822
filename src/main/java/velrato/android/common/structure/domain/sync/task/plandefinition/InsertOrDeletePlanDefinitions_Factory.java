/*
 * Produces InsertOrDeletePlanDefinitions objects; each get call constructs a new one and then
 * wires it, and create is a static shortcut to the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates instances of {@link InsertOrDeletePlanDefinitions} and injects their members
 * with the given {@link MembersInjector}.
 */
public final class InsertOrDeletePlanDefinitions_Factory implements Factory<InsertOrDeletePlanDefinitions> {
  private final MembersInjector<InsertOrDeletePlanDefinitions> membersInjector;

  public InsertOrDeletePlanDefinitions_Factory(
      MembersInjector<InsertOrDeletePlanDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InsertOrDeletePlanDefinitions get() {
    InsertOrDeletePlanDefinitions instance = new InsertOrDeletePlanDefinitions();
    // Without this step the data mapper field stays null, and the first non-empty list passed to
    // call would throw NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InsertOrDeletePlanDefinitions> create(
      MembersInjector<InsertOrDeletePlanDefinitions> membersInjector) {
    return new InsertOrDeletePlanDefinitions_Factory(membersInjector);
  }
}
