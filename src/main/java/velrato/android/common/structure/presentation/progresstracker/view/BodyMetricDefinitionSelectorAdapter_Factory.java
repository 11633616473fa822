/*
 * Builds BodyMetricDefinitionSelectorAdapter instances for Dagger. Each get() constructs a new
 * adapter with its no-argument constructor, passes it through the stored members injector, and
 * only then returns it.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionSelectorAdapter_Factory implements Factory<BodyMetricDefinitionSelectorAdapter> {
  private final MembersInjector<BodyMetricDefinitionSelectorAdapter> membersInjector;

  public BodyMetricDefinitionSelectorAdapter_Factory(MembersInjector<BodyMetricDefinitionSelectorAdapter> membersInjector) {  
    // Java assertions run only when enabled, so a null injector may otherwise pass here and fail
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionSelectorAdapter get() {  
    BodyMetricDefinitionSelectorAdapter instance = new BodyMetricDefinitionSelectorAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<BodyMetricDefinitionSelectorAdapter> create(MembersInjector<BodyMetricDefinitionSelectorAdapter> membersInjector) {  
    return new BodyMetricDefinitionSelectorAdapter_Factory(membersInjector);
  }
}
