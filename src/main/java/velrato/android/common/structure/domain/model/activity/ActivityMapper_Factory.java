/*
 * Supplies ActivityMapper instances: each get() constructs a new mapper and runs the members
 * injector on it, so the unit fields are filled before the instance is returned.
 */
package velrato.android.common.structure.domain.model.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityMapper_Factory implements Factory<ActivityMapper> {
  private final MembersInjector<ActivityMapper> membersInjector;

  public ActivityMapper_Factory(MembersInjector<ActivityMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityMapper get() {  
    ActivityMapper instance = new ActivityMapper();
    membersInjector.injectMembers(instance);
    return instance;  }

  public static Factory<ActivityMapper> create(MembersInjector<ActivityMapper> membersInjector) {
    return new ActivityMapper_Factory(membersInjector);
  }
}
