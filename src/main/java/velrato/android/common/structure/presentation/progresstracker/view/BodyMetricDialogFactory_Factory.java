/*
 * Builds BodyMetricDialogFactory instances for Dagger. get() calls the no-argument constructor and
 * then has the members injector fill the fields, so the fields are only set once get() returns.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDialogFactory_Factory implements Factory<BodyMetricDialogFactory> {
  private final MembersInjector<BodyMetricDialogFactory> membersInjector;

  public BodyMetricDialogFactory_Factory(
      MembersInjector<BodyMetricDialogFactory> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDialogFactory get() {
    BodyMetricDialogFactory instance = new BodyMetricDialogFactory();
    // Injection runs after construction, so the constructor cannot use the injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDialogFactory> create(
      MembersInjector<BodyMetricDialogFactory> membersInjector) {
    return new BodyMetricDialogFactory_Factory(membersInjector);
  }
}
