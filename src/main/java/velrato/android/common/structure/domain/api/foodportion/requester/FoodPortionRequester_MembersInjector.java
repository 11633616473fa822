/*
 * Fills the injected fields of a FoodPortionRequester, setting the ApiRequester part first through
 * the supertype injector and then the mapper from its provider. FoodPortionRequester_Factory calls
 * injectMembers right after constructing each instance.
 */
package velrato.android.common.structure.domain.api.foodportion.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class FoodPortionRequester_MembersInjector implements MembersInjector<FoodPortionRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<FoodPortionMapper> mFoodPortionMapperProvider;

  public FoodPortionRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodPortionMapper> mFoodPortionMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodPortionMapperProvider != null;
    this.mFoodPortionMapperProvider = mFoodPortionMapperProvider;
  }

  @Override
  public void injectMembers(FoodPortionRequester instance) {  
    // A null instance is rejected with a NullPointerException before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set first so the ApiRequester part is ready before the subclass field.
    // The mapper is fetched from the provider on every injection, so whether requesters share one
    // mapper depends on that provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.mFoodPortionMapper = mFoodPortionMapperProvider.get();
  }

  public static MembersInjector<FoodPortionRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodPortionMapper> mFoodPortionMapperProvider) {    return new FoodPortionRequester_MembersInjector(supertypeInjector, mFoodPortionMapperProvider);  }
}
