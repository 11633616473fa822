/*
 * Builds a BodyMetricRepository for injection: get() constructs a new instance and then has the
 * members injector fill its fields, so every call yields a distinct, ready-to-use repository.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricRepository_Factory implements Factory<BodyMetricRepository> {
  private final MembersInjector<BodyMetricRepository> membersInjector;

  public BodyMetricRepository_Factory(MembersInjector<BodyMetricRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricRepository get() {
    BodyMetricRepository instance = new BodyMetricRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricRepository> create(
      MembersInjector<BodyMetricRepository> membersInjector) {
    return new BodyMetricRepository_Factory(membersInjector);
  }
}
