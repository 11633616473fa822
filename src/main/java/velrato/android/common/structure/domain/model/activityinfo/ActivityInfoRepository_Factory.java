/*
 * Supplies ActivityInfoRepository instances. Each get call builds a new repository with the
 * no-argument constructor and then has the members injector fill its fields, so every returned
 * object is separate and has its dependencies set.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInfoRepository_Factory implements Factory<ActivityInfoRepository> {

  private final MembersInjector<ActivityInfoRepository> membersInjector;
  
  public ActivityInfoRepository_Factory(final MembersInjector<ActivityInfoRepository> membersInjector) {  
      assert membersInjector != null;
     this.membersInjector = membersInjector;
  }

  @Override
  public ActivityInfoRepository get() {
    ActivityInfoRepository instance = new ActivityInfoRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityInfoRepository> create(final MembersInjector<ActivityInfoRepository> membersInjector) {    
    return new ActivityInfoRepository_Factory(membersInjector);
  }


}
