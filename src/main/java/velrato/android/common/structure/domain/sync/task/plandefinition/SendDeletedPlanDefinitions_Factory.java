/*
 * Builds SendDeletedPlanDefinitions instances for the dependency graph. get creates a new object
 * with the empty constructor and then runs the members injector on it, so each call returns a
 * fresh, fully injected instance. create wraps the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendDeletedPlanDefinitions_Factory implements Factory<SendDeletedPlanDefinitions> {
  private final MembersInjector<SendDeletedPlanDefinitions> membersInjector;

  public SendDeletedPlanDefinitions_Factory(MembersInjector<SendDeletedPlanDefinitions> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendDeletedPlanDefinitions get() {  
    SendDeletedPlanDefinitions instance = new SendDeletedPlanDefinitions();  
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendDeletedPlanDefinitions> create(MembersInjector<SendDeletedPlanDefinitions> membersInjector) {  
      return new SendDeletedPlanDefinitions_Factory(membersInjector);
  }
}
