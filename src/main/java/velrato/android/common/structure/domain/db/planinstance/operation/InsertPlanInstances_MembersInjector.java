/*
 * Fills the injectable fields of an InsertPlanInstances object. It first sets those of its
 * AsyncDatabaseListTransaction superclass through the supertype injector, then its own mapper
 * field from a provider.
 */
package velrato.android.common.structure.domain.db.planinstance.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import javax.inject.Provider;

public final class InsertPlanInstances_MembersInjector implements MembersInjector<InsertPlanInstances> {
  private final MembersInjector<AsyncDatabaseListTransaction<PlanInstance>> supertypeInjector;
  private final Provider<PlanInstanceMapper> mPlanInstanceMapperProvider;

  public InsertPlanInstances_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<PlanInstance>> supertypeInjector,
      Provider<PlanInstanceMapper> mPlanInstanceMapperProvider) {
    // Both dependency checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPlanInstanceMapperProvider != null;
    this.mPlanInstanceMapperProvider = mPlanInstanceMapperProvider;
  }

  @Override
  public void injectMembers(InsertPlanInstances instance) {
    // A null target is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assignment works because the mapper field is package-private and this class shares its
    // package. Each injection asks the provider again, so whether insert operations share one
    // mapper depends on the provider.
    instance.mPlanInstanceMapper = mPlanInstanceMapperProvider.get();
  }

  public static MembersInjector<InsertPlanInstances> create(
      MembersInjector<AsyncDatabaseListTransaction<PlanInstance>> supertypeInjector,
      Provider<PlanInstanceMapper> mPlanInstanceMapperProvider) {
    return new InsertPlanInstances_MembersInjector(supertypeInjector, mPlanInstanceMapperProvider);
  }
}
