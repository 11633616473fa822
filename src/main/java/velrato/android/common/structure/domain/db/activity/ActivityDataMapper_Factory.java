/*
 * Builds ActivityDataMapper instances. get() calls the empty constructor and then hands the new
 * object to the members injector, so every call returns a fresh, injected mapper; create only
 * wraps the injector.
 */
package velrato.android.common.structure.domain.db.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDataMapper_Factory implements Factory<ActivityDataMapper> {
  private final MembersInjector<ActivityDataMapper> membersInjector;

  public ActivityDataMapper_Factory(MembersInjector<ActivityDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityDataMapper get() {  
    ActivityDataMapper instance = new ActivityDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityDataMapper> create(MembersInjector<ActivityDataMapper> membersInjector) {  
      return new ActivityDataMapper_Factory(membersInjector);
  }
}
