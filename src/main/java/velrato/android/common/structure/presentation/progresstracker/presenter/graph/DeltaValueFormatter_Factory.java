/*
 * Supplies DeltaValueFormatter instances: each get() calls the no-argument constructor and then
 * runs the stored members injector, so callers receive a new object with its duration formatter
 * already set.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeltaValueFormatter_Factory implements Factory<DeltaValueFormatter> {
  private final MembersInjector<DeltaValueFormatter> membersInjector;

  public DeltaValueFormatter_Factory(MembersInjector<DeltaValueFormatter> membersInjector) {
    // Checked only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DeltaValueFormatter get() {
    DeltaValueFormatter instance = new DeltaValueFormatter();
    // Without this call the new instance's duration formatter would stay null and format() would
    // fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeltaValueFormatter> create(
      MembersInjector<DeltaValueFormatter> membersInjector) {
    return new DeltaValueFormatter_Factory(membersInjector);
  }
}
