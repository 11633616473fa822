/*
 * Produces a new CalendarPageBus on each get() call, using its no-argument constructor and no
 * dependencies.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarPageBus_Factory implements Factory<CalendarPageBus> {
  @Override
  public CalendarPageBus get() {
    return newInstance();
  }

  public static CalendarPageBus newInstance() {
    return new CalendarPageBus();
  }

  // Holds a single factory instance, created by class loading the first time the holder is
  // accessed.
  private static final class InstanceHolder {
    private static final CalendarPageBus_Factory INSTANCE = new CalendarPageBus_Factory();
  }
}
