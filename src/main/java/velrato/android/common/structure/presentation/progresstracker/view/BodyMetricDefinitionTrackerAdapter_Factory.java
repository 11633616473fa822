/*
 * Builds BodyMetricDefinitionTrackerAdapter instances for Dagger. Each get() creates a fresh
 * adapter with the no-argument constructor, then runs the stored members injector on it so its
 * injected fields are filled before it is returned.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionTrackerAdapter_Factory implements Factory<BodyMetricDefinitionTrackerAdapter> {
  private final MembersInjector<BodyMetricDefinitionTrackerAdapter> membersInjector;

  public BodyMetricDefinitionTrackerAdapter_Factory(MembersInjector<BodyMetricDefinitionTrackerAdapter> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionTrackerAdapter get() {  
    BodyMetricDefinitionTrackerAdapter instance = new BodyMetricDefinitionTrackerAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<BodyMetricDefinitionTrackerAdapter> create(MembersInjector<BodyMetricDefinitionTrackerAdapter> membersInjector) {  
    return new BodyMetricDefinitionTrackerAdapter_Factory(membersInjector);
  }
}
