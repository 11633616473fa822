/*
 * Builds DownloadFoodPlans objects. get creates a new instance with the no-argument constructor
 * and lets the stored members injector fill its requester and data mapper fields before returning
 * it, so every call yields a separate, fully injected object.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadFoodPlans_Factory implements Factory<DownloadFoodPlans> {
  private final MembersInjector<DownloadFoodPlans> membersInjector;

  public DownloadFoodPlans_Factory(MembersInjector<DownloadFoodPlans> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadFoodPlans get() {  
    DownloadFoodPlans instance = new DownloadFoodPlans();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadFoodPlans> create(MembersInjector<DownloadFoodPlans> membersInjector) {  
    return new DownloadFoodPlans_Factory(membersInjector);
  }
}
