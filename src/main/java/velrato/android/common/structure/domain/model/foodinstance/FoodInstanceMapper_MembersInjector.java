/*
 * Fills the injected fields of a FoodInstanceMapper for Dagger. The fields declared on Mapper are
 * filled first, through the supertype injector, and then mFoodPortionMapper is set from its
 * provider. That field is written directly, which works because it is package-private and this
 * class is in the same package.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class FoodInstanceMapper_MembersInjector
    implements MembersInjector<FoodInstanceMapper> {
  private final MembersInjector<Mapper> supertypeInjector;
  private final Provider<FoodPortionMapper> mFoodPortionMapperProvider;

  public FoodInstanceMapper_MembersInjector(
      MembersInjector<Mapper> supertypeInjector,
      Provider<FoodPortionMapper> mFoodPortionMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodPortionMapperProvider != null;
    this.mFoodPortionMapperProvider = mFoodPortionMapperProvider;
  }

  @Override
  public void injectMembers(FoodInstanceMapper instance) {
    // A null instance is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each call, so whether mappers share one FoodPortionMapper depends
    // on how the provider is bound.
    instance.mFoodPortionMapper = mFoodPortionMapperProvider.get();
  }

  public static MembersInjector<FoodInstanceMapper> create(
      MembersInjector<Mapper> supertypeInjector,
      Provider<FoodPortionMapper> mFoodPortionMapperProvider) {
    return new FoodInstanceMapper_MembersInjector(supertypeInjector, mFoodPortionMapperProvider);
  }
}
