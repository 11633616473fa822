/*
 * Supplies Apply1RMToActivityInfo instances. Each get call creates a new object with the
 * no-argument constructor and then lets the members injector set its repository field, so callers
 * never receive an instance with that dependency unset.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Apply1RMToActivityInfo_Factory implements Factory<Apply1RMToActivityInfo> {

  private final MembersInjector<Apply1RMToActivityInfo> membersInjector;
  
  public Apply1RMToActivityInfo_Factory(final MembersInjector<Apply1RMToActivityInfo> membersInjector) {  
      assert membersInjector != null;
     this.membersInjector = membersInjector;
  }

  @Override
  public Apply1RMToActivityInfo get() {
    Apply1RMToActivityInfo instance = new Apply1RMToActivityInfo();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Apply1RMToActivityInfo> create(final MembersInjector<Apply1RMToActivityInfo> membersInjector) {    
    return new Apply1RMToActivityInfo_Factory(membersInjector);
  }


}
