/*
 * Fills the data mapper and repository fields of an existing InsertOrDeletePlanDefinitions from
 * Providers held since construction. InsertOrDeletePlanDefinitions_Factory calls injectMembers
 * right after building an instance. Each call asks both Providers again, so sharing between
 * instances follows the Providers' scope.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;

import javax.inject.Provider;

public final class InsertOrDeletePlanDefinitions_MembersInjector implements MembersInjector<InsertOrDeletePlanDefinitions> {
  private final Provider<PlanDefinitionDataMapper> mDataMapperProvider;

  private final Provider<PlanDefinitionRepository> mRepositoryProvider;

  public InsertOrDeletePlanDefinitions_MembersInjector(
      Provider<PlanDefinitionDataMapper> mDataMapperProvider,
      Provider<PlanDefinitionRepository> mRepositoryProvider) {
    // Assertions run only when enabled; a null Provider that slips through fails later at its get
    // call inside injectMembers.
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public void injectMembers(InsertOrDeletePlanDefinitions instance) {
    // A null instance is refused before either Provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mRepository = mRepositoryProvider.get();
  }

  public static MembersInjector<InsertOrDeletePlanDefinitions> create(
      Provider<PlanDefinitionDataMapper> mDataMapperProvider,
      Provider<PlanDefinitionRepository> mRepositoryProvider) {
    return new InsertOrDeletePlanDefinitions_MembersInjector(
        mDataMapperProvider, mRepositoryProvider);
  }
}
