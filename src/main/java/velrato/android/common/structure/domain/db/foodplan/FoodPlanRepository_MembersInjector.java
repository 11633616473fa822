/*
 * Fills the injectable fields of a FoodPlanRepository for Dagger. It first applies the Repository
 * supertype's injection, then sets the FoodPlanMapper from its provider. Instances come from the
 * static create method, and both dependencies are expected to be non-null.
 */
package velrato.android.common.structure.domain.db.foodplan;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

public final class FoodPlanRepository_MembersInjector implements MembersInjector<FoodPlanRepository> {
  private final MembersInjector<Repository> supertypeInjector;
  private final Provider<FoodPlanMapper> mFoodPlanMapperProvider;

  public FoodPlanRepository_MembersInjector(MembersInjector<Repository> supertypeInjector, Provider<FoodPlanMapper> mFoodPlanMapperProvider) {  
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null is
    // stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodPlanMapperProvider != null;
    this.mFoodPlanMapperProvider = mFoodPlanMapperProvider;
  }

  @Override
  public void injectMembers(FoodPlanRepository instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the mapper field, which the repository reads on every
    // mapping path.
    supertypeInjector.injectMembers(instance);
    instance.mFoodPlanMapper = mFoodPlanMapperProvider.get();  
  }

  public static MembersInjector<FoodPlanRepository> create(MembersInjector<Repository> supertypeInjector, Provider<FoodPlanMapper> mFoodPlanMapperProvider) {  
      return new FoodPlanRepository_MembersInjector(supertypeInjector, mFoodPlanMapperProvider);
  }
}
