/*
 * Supplies BodyMetricResponseMapper instances to Dagger. get builds each instance with the
 * no-argument constructor and then hands it to the members injector, so the two @Inject fields are
 * filled before the instance is returned. Each get call makes a new instance.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricResponseMapper_Factory implements Factory<BodyMetricResponseMapper> {
  private final MembersInjector<BodyMetricResponseMapper> membersInjector;

  public BodyMetricResponseMapper_Factory(MembersInjector<BodyMetricResponseMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricResponseMapper get() {
    BodyMetricResponseMapper instance = new BodyMetricResponseMapper();
    // Without this step, mApiResponseParser and mBodyMetricMapper would stay null, and a
    // successful response would fail inside call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricResponseMapper> create(MembersInjector<BodyMetricResponseMapper> membersInjector) {
    return new BodyMetricResponseMapper_Factory(membersInjector);
  }
}
