/*
 * Builds ActivityCalorieCalculator instances for Dagger. get and newInstance call the empty
 * constructor each time, which leaves userDetails and activityDurationCalculator unset until
 * members injection runs. create hands out one shared factory, made on first use through the
 * holder class.
 */
package velrato.android.activity_core.domain.model.activityinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityCalorieCalculator_Factory implements Factory<ActivityCalorieCalculator> {
  @Override
  public ActivityCalorieCalculator get() {
    return newInstance();
  }

  public static ActivityCalorieCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCalorieCalculator newInstance() {
    return new ActivityCalorieCalculator();
  }

  private static final class InstanceHolder {
    private static final ActivityCalorieCalculator_Factory INSTANCE = new ActivityCalorieCalculator_Factory();
  }
}
