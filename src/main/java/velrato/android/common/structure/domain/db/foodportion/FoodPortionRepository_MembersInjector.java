/*
 * Sets the mFoodPortionMapper field of a FoodPortionRepository from a provider. It has no
 * supertype injector, because FoodPortionRepository extends no other class.
 */
package velrato.android.common.structure.domain.db.foodportion;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class FoodPortionRepository_MembersInjector implements MembersInjector<FoodPortionRepository> {
  private final Provider<FoodPortionMapper> mFoodPortionMapperProvider;

  public FoodPortionRepository_MembersInjector(Provider<FoodPortionMapper> mFoodPortionMapperProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert mFoodPortionMapperProvider != null;
    this.mFoodPortionMapperProvider = mFoodPortionMapperProvider;
  }

  @Override
  public void injectMembers(FoodPortionRepository instance) {  
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFoodPortionMapper = mFoodPortionMapperProvider.get();
  }

  public static MembersInjector<FoodPortionRepository> create(Provider<FoodPortionMapper> mFoodPortionMapperProvider) {  
    return new FoodPortionRepository_MembersInjector(mFoodPortionMapperProvider);
  }
}
