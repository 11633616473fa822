/*
 * Builds SyncUserPlanDefinitions instances for the dependency graph. get constructs a new object
 * and then lets the members injector fill in its four step fields, so each call returns a fresh,
 * fully injected instance. create wraps the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncUserPlanDefinitions_Factory implements Factory<SyncUserPlanDefinitions> {
  private final MembersInjector<SyncUserPlanDefinitions> membersInjector;

  public SyncUserPlanDefinitions_Factory(MembersInjector<SyncUserPlanDefinitions> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SyncUserPlanDefinitions get() {  
    SyncUserPlanDefinitions instance = new SyncUserPlanDefinitions();  
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SyncUserPlanDefinitions> create(MembersInjector<SyncUserPlanDefinitions> membersInjector) {  
      return new SyncUserPlanDefinitions_Factory(membersInjector);
  }
}
