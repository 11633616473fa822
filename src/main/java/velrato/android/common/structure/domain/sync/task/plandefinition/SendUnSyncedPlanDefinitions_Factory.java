/*
 * Builds SendUnSyncedPlanDefinitions instances for the dependency graph. get constructs a new
 * object with the empty constructor and then applies the members injector, so every call returns a
 * fresh instance with its repository set. create wraps the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnSyncedPlanDefinitions_Factory implements Factory<SendUnSyncedPlanDefinitions> {
  private final MembersInjector<SendUnSyncedPlanDefinitions> membersInjector;

  public SendUnSyncedPlanDefinitions_Factory(MembersInjector<SendUnSyncedPlanDefinitions> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnSyncedPlanDefinitions get() {  
    SendUnSyncedPlanDefinitions instance = new SendUnSyncedPlanDefinitions();  
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnSyncedPlanDefinitions> create(MembersInjector<SendUnSyncedPlanDefinitions> membersInjector) {  
      return new SendUnSyncedPlanDefinitions_Factory(membersInjector);
  }
}
