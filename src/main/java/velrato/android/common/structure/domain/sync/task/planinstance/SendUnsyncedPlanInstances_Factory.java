/*
 * Produces SendUnsyncedPlanInstances objects by calling the no-argument constructor and then
 * having the members injector set the requester, mappers and repository. Each get returns a new
 * object.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnsyncedPlanInstances_Factory implements Factory<SendUnsyncedPlanInstances> {
  private final MembersInjector<SendUnsyncedPlanInstances> membersInjector;
  
  public SendUnsyncedPlanInstances_Factory(MembersInjector<SendUnsyncedPlanInstances> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnsyncedPlanInstances get() {  
    SendUnsyncedPlanInstances instance = new SendUnsyncedPlanInstances();
    // Injection has to happen before the object is subscribed, because call dereferences the
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnsyncedPlanInstances> create(MembersInjector<SendUnsyncedPlanInstances> membersInjector) {  
      return new SendUnsyncedPlanInstances_Factory(membersInjector);
  }
}
