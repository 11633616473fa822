/*
 * Supplies ActivityInstructionMapper instances for Dagger. get calls the empty constructor and
 * passes the result through the stored members injector before returning it, so every call gives a
 * fresh mapper. create is a static way to build this factory from that injector.
 */
package velrato.android.common.structure.domain.db.activityinstruction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstructionMapper_Factory implements Factory<ActivityInstructionMapper> {
  private final MembersInjector<ActivityInstructionMapper> activityInstructionMapperMembersInjector;

  public ActivityInstructionMapper_Factory(
      MembersInjector<ActivityInstructionMapper> activityInstructionMapperMembersInjector) {
    assert activityInstructionMapperMembersInjector != null;
    this.activityInstructionMapperMembersInjector = activityInstructionMapperMembersInjector;
  }

  @Override
  public ActivityInstructionMapper get() {
    ActivityInstructionMapper instance = new ActivityInstructionMapper();
    // Injection finishes before the instance leaves get, so callers never receive a mapper whose
    // members were skipped.
    activityInstructionMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityInstructionMapper> create(
      MembersInjector<ActivityInstructionMapper> activityInstructionMapperMembersInjector) {
    return new ActivityInstructionMapper_Factory(activityInstructionMapperMembersInjector);
  }
}
