/*
 * Builds ActivityCalorieCalculator instances for dependency injection: get() calls the no-argument
 * constructor and then hands the new object to the stored members injector, so its injected fields
 * are filled before any caller sees it.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityCalorieCalculator_Factory implements Factory<ActivityCalorieCalculator> {
  private final MembersInjector<ActivityCalorieCalculator> membersInjector;

  public ActivityCalorieCalculator_Factory(MembersInjector<ActivityCalorieCalculator> membersInjector) {
    // This assert runs only when JVM assertions are enabled; otherwise a null injector is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityCalorieCalculator get() {
    ActivityCalorieCalculator instance = new ActivityCalorieCalculator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityCalorieCalculator> create(MembersInjector<ActivityCalorieCalculator> membersInjector) {
    return new ActivityCalorieCalculator_Factory(membersInjector);
  }
}
