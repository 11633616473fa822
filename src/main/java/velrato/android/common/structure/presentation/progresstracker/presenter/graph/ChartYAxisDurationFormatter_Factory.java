/*
 * Supplies ChartYAxisDurationFormatter instances for dependency injection: each get() builds a new
 * object through the no-argument constructor, then lets the stored members injector fill its
 * injected fields before the object is handed out.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartYAxisDurationFormatter_Factory implements Factory<ChartYAxisDurationFormatter> {
  private final MembersInjector<ChartYAxisDurationFormatter> membersInjector;

  public ChartYAxisDurationFormatter_Factory(
      MembersInjector<ChartYAxisDurationFormatter> membersInjector) {
    // The null check runs only when the JVM has assertions enabled; otherwise a null injector
    // surfaces later as an exception in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChartYAxisDurationFormatter get() {
    ChartYAxisDurationFormatter instance = new ChartYAxisDurationFormatter();
    // Injection must happen before returning, because the object's duration formatter field is
    // still null right after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChartYAxisDurationFormatter> create(
      MembersInjector<ChartYAxisDurationFormatter> membersInjector) {
    return new ChartYAxisDurationFormatter_Factory(membersInjector);
  }
}
