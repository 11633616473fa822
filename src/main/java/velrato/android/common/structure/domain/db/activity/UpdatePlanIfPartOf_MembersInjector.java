/*
 * Fills the one injectable field of UpdatePlanIfPartOf, the plan definition duration calculator,
 * from a stored provider. UpdatePlanIfPartOf_Factory uses this after constructing an instance.
 * Each injectMembers call asks the provider again, so whether instances share a calculator depends
 * on that provider.
 */
package velrato.android.common.structure.domain.db.activity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDurationCalculator;

import javax.inject.Provider;

public final class UpdatePlanIfPartOf_MembersInjector implements MembersInjector<UpdatePlanIfPartOf> {
  private final Provider<PlanDefinitionDurationCalculator> mPlanDefinitionDurationCalculatorProvider;

  public UpdatePlanIfPartOf_MembersInjector(
      Provider<PlanDefinitionDurationCalculator> mPlanDefinitionDurationCalculatorProvider) {
    // Checked only when assertions are enabled.
    assert mPlanDefinitionDurationCalculatorProvider != null;
    this.mPlanDefinitionDurationCalculatorProvider = mPlanDefinitionDurationCalculatorProvider;
  }

  @Override
  public void injectMembers(UpdatePlanIfPartOf instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlanDefinitionDurationCalculator = mPlanDefinitionDurationCalculatorProvider.get();
  }

  public static MembersInjector<UpdatePlanIfPartOf> create(
      Provider<PlanDefinitionDurationCalculator> mPlanDefinitionDurationCalculatorProvider) {
    return new UpdatePlanIfPartOf_MembersInjector(mPlanDefinitionDurationCalculatorProvider);
  }
}
