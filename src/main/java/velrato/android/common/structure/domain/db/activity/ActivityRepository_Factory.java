/*
 * Creates ActivityRepository instances. get() runs the empty constructor and then lets the members
 * injector fill its injected fields, so every call returns a new repository; create only wraps the
 * injector.
 */
package velrato.android.common.structure.domain.db.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityRepository_Factory implements Factory<ActivityRepository> {
  private final MembersInjector<ActivityRepository> membersInjector;

  public ActivityRepository_Factory(MembersInjector<ActivityRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityRepository get() {  
    ActivityRepository instance = new ActivityRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityRepository> create(MembersInjector<ActivityRepository> membersInjector) {  
      return new ActivityRepository_Factory(membersInjector);
  }
}
