/*
 * Sets InsertPlanAction's mDataMapper from a Provider each time injectMembers runs. The static
 * create method is a factory for the same injector.
 */
package velrato.android.common.structure.domain.db.plandefinition.actions;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;

import javax.inject.Provider;

public final class InsertPlanAction_MembersInjector implements MembersInjector<InsertPlanAction> {
  private final Provider<PlanDefinitionDataMapper> mDataMapperProvider;

  public InsertPlanAction_MembersInjector(Provider<PlanDefinitionDataMapper> mDataMapperProvider) {
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(InsertPlanAction instance) {
    // A null target fails fast with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether instances share one mapper depends on that
    // provider's scope.
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<InsertPlanAction> create(
      Provider<PlanDefinitionDataMapper> mDataMapperProvider) {
    return new InsertPlanAction_MembersInjector(mDataMapperProvider);
  }
}
