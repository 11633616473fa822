/*
 * Dagger members injector that fills FoodDefinitionMapper's fields after construction.
 * injectMembers first applies the injector for the Mapper superclass, then sets mFoodPortionMapper
 * from its provider. The provider is asked again on each injection. A null instance is rejected
 * with NullPointerException, and create simply wraps both dependencies.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class FoodDefinitionMapper_MembersInjector implements MembersInjector<FoodDefinitionMapper> {
  private final MembersInjector<Mapper> supertypeInjector;
  private final Provider<FoodPortionMapper> mFoodPortionMapperProvider;

  public FoodDefinitionMapper_MembersInjector(
      MembersInjector<Mapper> supertypeInjector,
      Provider<FoodPortionMapper> mFoodPortionMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodPortionMapperProvider != null;
    this.mFoodPortionMapperProvider = mFoodPortionMapperProvider;
  }

  @Override
  public void injectMembers(FoodDefinitionMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the package-private field directly, which only works because this class is in the
    // mapper's own package.
    instance.mFoodPortionMapper = mFoodPortionMapperProvider.get();
  }

  public static MembersInjector<FoodDefinitionMapper> create(
      MembersInjector<Mapper> supertypeInjector, 
      Provider<FoodPortionMapper> mFoodPortionMapperProvider) {
    return new FoodDefinitionMapper_MembersInjector(
        supertypeInjector, mFoodPortionMapperProvider);
  }
}
