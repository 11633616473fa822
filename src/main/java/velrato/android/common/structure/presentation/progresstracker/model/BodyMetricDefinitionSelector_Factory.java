/*
 * Creates BodyMetricDefinitionSelector instances with the no-argument constructor and then injects
 * their repository, data mapper and user details through the supplied MembersInjector.
 */
package velrato.android.common.structure.presentation.progresstracker.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionSelector_Factory implements Factory<BodyMetricDefinitionSelector> {
  private final MembersInjector<BodyMetricDefinitionSelector> membersInjector;

  public BodyMetricDefinitionSelector_Factory(MembersInjector<BodyMetricDefinitionSelector> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionSelector get() {
    // Until injectMembers returns, the selector's fields are null and any of its methods would
    // fail.
    BodyMetricDefinitionSelector instance = new BodyMetricDefinitionSelector();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionSelector> create(MembersInjector<BodyMetricDefinitionSelector> membersInjector) {
    return new BodyMetricDefinitionSelector_Factory(membersInjector);
  }
}
