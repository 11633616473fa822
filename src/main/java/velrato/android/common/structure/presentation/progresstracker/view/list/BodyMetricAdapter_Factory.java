/*
 * Builds a BodyMetricAdapter for Dagger: get constructs the adapter with its no-argument
 * constructor, then fills its injected fields through the members injector. Each call returns a
 * new, fully injected adapter.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricAdapter_Factory implements Factory<BodyMetricAdapter> {
  private final MembersInjector<BodyMetricAdapter> membersInjector;

  public BodyMetricAdapter_Factory(MembersInjector<BodyMetricAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricAdapter get() {  
    BodyMetricAdapter instance = new BodyMetricAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricAdapter> create(MembersInjector<BodyMetricAdapter> membersInjector) {  
    return new BodyMetricAdapter_Factory(membersInjector);
  }
}
