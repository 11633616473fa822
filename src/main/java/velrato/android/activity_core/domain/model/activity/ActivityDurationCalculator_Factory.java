/*
 * Dagger factory for ActivityDurationCalculator, which needs nothing to build. create returns the
 * single factory kept in InstanceHolder, which is made when that holder class is first used. get
 * returns a new calculator from newInstance on every call.
 */
package velrato.android.activity_core.domain.model.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDurationCalculator_Factory implements Factory<ActivityDurationCalculator> {
  @Override
  public ActivityDurationCalculator get() {
    return newInstance();
  }

  public static ActivityDurationCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityDurationCalculator newInstance() {
    return new ActivityDurationCalculator();
  }

  private static final class InstanceHolder {
    private static final ActivityDurationCalculator_Factory INSTANCE = new ActivityDurationCalculator_Factory();
  }
}
