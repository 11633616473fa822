/*
 * Supplies ActivityFactory instances to Dagger: each get call builds a fresh object with the
 * no-argument constructor and then hands it to the MembersInjector, which fills its injected
 * fields.
 */
package velrato.android.common.structure.domain.model.activity.factory;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityFactory_Factory implements Factory<ActivityFactory> {
  private final MembersInjector<ActivityFactory> membersInjector;

  public ActivityFactory_Factory(MembersInjector<ActivityFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityFactory get() {
    ActivityFactory instance = new ActivityFactory();
    // Injection must come after construction; without it every repository, unit and user-details
    // field stays null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityFactory> create(MembersInjector<ActivityFactory> membersInjector) {
    return new ActivityFactory_Factory(membersInjector);
  }
}
