/*
 * Fills the injected field of an InsertFoodPortions instance. The supertype injector handles
 * inherited members first, then the mapper field takes a value from its provider. The constructor
 * and static create method only store these two collaborators, and injection happens later for
 * each instance.
 */
package velrato.android.common.structure.domain.db.foodportion.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class InsertFoodPortions_MembersInjector implements MembersInjector<InsertFoodPortions> {
  private final MembersInjector<AsyncDatabaseListTransaction<FoodPortion>> supertypeInjector;
  private final Provider<FoodPortionMapper> mFoodPortionMapperProvider;

  public InsertFoodPortions_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<FoodPortion>> supertypeInjector,
      Provider<FoodPortionMapper> mFoodPortionMapperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodPortionMapperProvider != null;
    this.mFoodPortionMapperProvider = mFoodPortionMapperProvider;
  }

  @Override
  public void injectMembers(InsertFoodPortions instance) {
    // A null instance is rejected before either collaborator is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mFoodPortionMapper = mFoodPortionMapperProvider.get();
  }

  public static MembersInjector<InsertFoodPortions> create(
      MembersInjector<AsyncDatabaseListTransaction<FoodPortion>> supertypeInjector,
      Provider<FoodPortionMapper> mFoodPortionMapperProvider) {
    return new InsertFoodPortions_MembersInjector(supertypeInjector, mFoodPortionMapperProvider);
  }
}
