/*
 * Sets the injected fields of a FoodPortionDataMapper. First come whatever fields DataMapper
 * itself declares, through the supertype injector, and then mFoodInstanceDataMapper from its
 * provider. The static create method builds the injector from those two parts.
 */
package velrato.android.common.structure.domain.db.foodportion;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;

import javax.inject.Provider;

public final class FoodPortionDataMapper_MembersInjector implements MembersInjector<FoodPortionDataMapper> {
  private final MembersInjector<DataMapper> supertypeInjector;
  private final Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider;

  public FoodPortionDataMapper_MembersInjector(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodInstanceDataMapperProvider != null;
    this.mFoodInstanceDataMapperProvider = mFoodInstanceDataMapperProvider;
  }

  @Override
  public void injectMembers(FoodPortionDataMapper instance) {  
    // A null target fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first and the subclass field second.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once for each injected instance.
    instance.mFoodInstanceDataMapper = mFoodInstanceDataMapperProvider.get();
  }

  public static MembersInjector<FoodPortionDataMapper> create(
      MembersInjector<DataMapper> supertypeInjector,
      Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider) {  
    return new FoodPortionDataMapper_MembersInjector(supertypeInjector, mFoodInstanceDataMapperProvider);
  }
}
