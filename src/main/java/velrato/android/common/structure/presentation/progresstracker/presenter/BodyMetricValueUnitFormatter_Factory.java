/*
 * Builds BodyMetricValueUnitFormatter objects. get runs the no-argument constructor and then lets
 * the members injector fill the injected fields, so each call returns a new, fully wired object.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricValueUnitFormatter_Factory implements Factory<BodyMetricValueUnitFormatter> {
  private final MembersInjector<BodyMetricValueUnitFormatter> membersInjector;

  public BodyMetricValueUnitFormatter_Factory(MembersInjector<BodyMetricValueUnitFormatter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricValueUnitFormatter get() {  
    BodyMetricValueUnitFormatter instance = new BodyMetricValueUnitFormatter();
    // Injection has to follow construction; without it the converter and duration formatter fields
    // stay null and format would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricValueUnitFormatter> create(MembersInjector<BodyMetricValueUnitFormatter> membersInjector) {  
    return new BodyMetricValueUnitFormatter_Factory(membersInjector);
  }
}
