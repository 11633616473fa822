/*
 * Supplies ActivityInfoDataMapper instances: get() constructs one with the no-argument constructor
 * and runs the members injector on it, so every injected collaborator, the calorie calculator
 * included, is set before the instance is returned.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInfoDataMapper_Factory implements Factory<ActivityInfoDataMapper> {
  private final MembersInjector<ActivityInfoDataMapper> membersInjector;

  public ActivityInfoDataMapper_Factory(MembersInjector<ActivityInfoDataMapper> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityInfoDataMapper get() {
    ActivityInfoDataMapper instance = new ActivityInfoDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityInfoDataMapper> create(MembersInjector<ActivityInfoDataMapper> membersInjector) {
    return new ActivityInfoDataMapper_Factory(membersInjector);
  }
}
