/*
 * Builds BodyMetricRequester instances. get constructs a fresh requester on each call and passes
 * it to the stored members injector before returning it, so its mapper fields are set by the time
 * a caller sees it. create is a static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.api.bodymetric.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricRequester_Factory implements Factory<BodyMetricRequester> {
  private final MembersInjector<BodyMetricRequester> membersInjector;

  public BodyMetricRequester_Factory(MembersInjector<BodyMetricRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricRequester get() {  
    BodyMetricRequester instance = new BodyMetricRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricRequester> create(MembersInjector<BodyMetricRequester> membersInjector) {    return new BodyMetricRequester_Factory(membersInjector);
  }
}
