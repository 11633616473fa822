/*
 * Produces SendUnSyncedFoodPlans objects. get builds a new instance with the no-argument
 * constructor, then hands it to the stored members injector so its requester, repository and data
 * mapper fields are set before it is returned. Each call creates a new object.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnSyncedFoodPlans_Factory implements Factory<SendUnSyncedFoodPlans> {
  private final MembersInjector<SendUnSyncedFoodPlans> membersInjector;

  public SendUnSyncedFoodPlans_Factory(MembersInjector<SendUnSyncedFoodPlans> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnSyncedFoodPlans get() {  
    SendUnSyncedFoodPlans instance = new SendUnSyncedFoodPlans();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnSyncedFoodPlans> create(MembersInjector<SendUnSyncedFoodPlans> membersInjector) {  
    return new SendUnSyncedFoodPlans_Factory(membersInjector);
  }
}
