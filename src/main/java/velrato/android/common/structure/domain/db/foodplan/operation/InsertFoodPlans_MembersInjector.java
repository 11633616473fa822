/*
 * Fills the injectable fields of an InsertFoodPlans. The fields declared on
 * AsyncDatabaseListTransaction are filled through a supertype injector, and then mFoodPlanMapper
 * is taken from a provider. The static create method builds the injector from those two
 * collaborators.
 */
package velrato.android.common.structure.domain.db.foodplan.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

public final class InsertFoodPlans_MembersInjector implements MembersInjector<InsertFoodPlans> {
  private final MembersInjector<AsyncDatabaseListTransaction<FoodPlan>> supertypeInjector;
  private final Provider<FoodPlanMapper> mFoodPlanMapperProvider;

  public InsertFoodPlans_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<FoodPlan>> supertypeInjector,
      Provider<FoodPlanMapper> mFoodPlanMapperProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and only fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodPlanMapperProvider != null;
    this.mFoodPlanMapperProvider = mFoodPlanMapperProvider;
  }

  @Override
  public void injectMembers(InsertFoodPlans instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, so the base-class state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.mFoodPlanMapper = mFoodPlanMapperProvider.get();
  }

  public static MembersInjector<InsertFoodPlans> create(
      MembersInjector<AsyncDatabaseListTransaction<FoodPlan>> supertypeInjector,
      Provider<FoodPlanMapper> mFoodPlanMapperProvider) {  
    return new InsertFoodPlans_MembersInjector(supertypeInjector, mFoodPlanMapperProvider);
  }
}
