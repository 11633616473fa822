/*
 * Dagger factory for TimeFrameFactory. Each get() makes a new instance and injects its Context and
 * ResourceRetriever before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TimeFrameFactory_Factory implements Factory<TimeFrameFactory> {
  private final MembersInjector<TimeFrameFactory> membersInjector;

  public TimeFrameFactory_Factory(MembersInjector<TimeFrameFactory> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimeFrameFactory get() {  
    TimeFrameFactory instance = new TimeFrameFactory();
    // Without this step mResourceRetriever stays null, and every create method fails on its first
    // string lookup.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimeFrameFactory> create(MembersInjector<TimeFrameFactory> membersInjector) {  
    return new TimeFrameFactory_Factory(membersInjector);
  }
}
