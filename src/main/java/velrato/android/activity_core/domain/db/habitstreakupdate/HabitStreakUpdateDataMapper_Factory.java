/*
 * Supplies HabitStreakUpdateDataMapper objects that need no dependencies: get() and the static
 * newInstance() both just call the no-argument constructor, so each call yields a new mapper.
 */
package velrato.android.activity_core.domain.db.habitstreakupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HabitStreakUpdateDataMapper_Factory implements Factory<HabitStreakUpdateDataMapper> {
  /**
   * No providers are held, so nothing here can fail beyond the constructor itself.
   */
  @Override
  public HabitStreakUpdateDataMapper get() {
    return newInstance();
  }

  public static HabitStreakUpdateDataMapper newInstance() {
    return new HabitStreakUpdateDataMapper();
  }

  private static final class InstanceHolder {
    private static final HabitStreakUpdateDataMapper_Factory INSTANCE = new HabitStreakUpdateDataMapper_Factory();
  }
}
