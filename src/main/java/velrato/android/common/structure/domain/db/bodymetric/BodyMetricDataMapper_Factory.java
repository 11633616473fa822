/*
 * Builds a BodyMetricDataMapper for injection: get() creates an instance with the empty
 * constructor and then has the members injector fill its fields, so each call returns a separate,
 * fully injected object.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDataMapper_Factory implements Factory<BodyMetricDataMapper> {
  private final MembersInjector<BodyMetricDataMapper> membersInjector;

  public BodyMetricDataMapper_Factory(MembersInjector<BodyMetricDataMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDataMapper get() {
    BodyMetricDataMapper instance = new BodyMetricDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDataMapper> create(
      MembersInjector<BodyMetricDataMapper> membersInjector) {
    return new BodyMetricDataMapper_Factory(membersInjector);
  }
}
