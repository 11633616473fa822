/*
 * Dagger members injector for InsertBodyMetrics. It first runs the injector for the
 * AsyncDatabaseListTransaction supertype's fields and then sets mBodyMetricMapper from its
 * provider. The constructor and create take the same two dependencies, and injectMembers rejects a
 * null target before touching either.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class InsertBodyMetrics_MembersInjector implements MembersInjector<InsertBodyMetrics> {
  private final MembersInjector<AsyncDatabaseListTransaction<BodyMetric>> supertypeInjector;
  private final Provider<BodyMetricMapper> mBodyMetricMapperProvider;

  public InsertBodyMetrics_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<BodyMetric>> supertypeInjector,
      Provider<BodyMetricMapper> mBodyMetricMapperProvider) {
    // These checks only run when assertions are enabled, so a null provider otherwise fails later,
    // at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBodyMetricMapperProvider != null;
    this.mBodyMetricMapperProvider = mBodyMetricMapperProvider;
  }

  @Override
  public void injectMembers(InsertBodyMetrics instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // A provider get happens on each injection; whether the mapper is shared across instances
    // depends on the provider's scope.
    instance.mBodyMetricMapper = mBodyMetricMapperProvider.get();
  }

  public static MembersInjector<InsertBodyMetrics> create(
      MembersInjector<AsyncDatabaseListTransaction<BodyMetric>> supertypeInjector,
      Provider<BodyMetricMapper> mBodyMetricMapperProvider) {
    return new InsertBodyMetrics_MembersInjector(supertypeInjector, mBodyMetricMapperProvider);
  }
}
