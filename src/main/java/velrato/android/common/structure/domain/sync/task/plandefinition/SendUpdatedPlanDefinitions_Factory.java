/*
 * Builds SendUpdatedPlanDefinitions instances for the dependency graph. get constructs a new
 * object with the empty constructor and then applies the members injector, so each call returns a
 * fresh instance with its repository injected. create wraps the constructor.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUpdatedPlanDefinitions_Factory implements Factory<SendUpdatedPlanDefinitions> {
  private final MembersInjector<SendUpdatedPlanDefinitions> membersInjector;

  public SendUpdatedPlanDefinitions_Factory(MembersInjector<SendUpdatedPlanDefinitions> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUpdatedPlanDefinitions get() {  
    SendUpdatedPlanDefinitions instance = new SendUpdatedPlanDefinitions();  
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUpdatedPlanDefinitions> create(MembersInjector<SendUpdatedPlanDefinitions> membersInjector) {  
      return new SendUpdatedPlanDefinitions_Factory(membersInjector);
  }
}
