/*
 * Builds BodyMetricUnitSystemConverter instances for Dagger: get() calls the empty constructor,
 * then has the members injector fill the injected fields, so each call returns a new, fully wired
 * instance.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricUnitSystemConverter_Factory implements Factory<BodyMetricUnitSystemConverter> {
  private final MembersInjector<BodyMetricUnitSystemConverter> membersInjector;
  
  public BodyMetricUnitSystemConverter_Factory(MembersInjector<BodyMetricUnitSystemConverter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricUnitSystemConverter get() {  
    BodyMetricUnitSystemConverter instance = new BodyMetricUnitSystemConverter();
    // Until this runs, every converter field is still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricUnitSystemConverter> create(MembersInjector<BodyMetricUnitSystemConverter> membersInjector) {    
    return new BodyMetricUnitSystemConverter_Factory(membersInjector);
  }
}
