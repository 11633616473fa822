/*
 * Injects a FoodPlanRequester in two steps: first the fields declared in ApiRequester, through the
 * supertype injector, then its own parser and mapper fields from their providers.
 */
package velrato.android.common.structure.domain.api.foodplan.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanApiResponseParser;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import javax.inject.Provider;

public final class FoodPlanRequester_MembersInjector implements MembersInjector<FoodPlanRequester> {
  /**
   * Fills the ApiRequester fields, so this class does not need to know them.
   */
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<FoodPlanApiResponseParser> mApiResponseParserProvider;
  private final Provider<FoodPlanMapper> mFoodPlanMapperProvider;

  public FoodPlanRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodPlanApiResponseParser> mApiResponseParserProvider, Provider<FoodPlanMapper> mFoodPlanMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mFoodPlanMapperProvider != null;
    this.mFoodPlanMapperProvider = mFoodPlanMapperProvider;
  }

  @Override
  public void injectMembers(FoodPlanRequester instance) {  
    // Fails with a clear message before any injection runs, so a null instance never reaches the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, following the class hierarchy, and the subclass fields
    // afterward from new provider calls on every injection.
    supertypeInjector.injectMembers(instance);
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mFoodPlanMapper = mFoodPlanMapperProvider.get();
  }

  /**
   * Static entry point that builds the injector from the supertype injector and the two providers.
   */
  public static MembersInjector<FoodPlanRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodPlanApiResponseParser> mApiResponseParserProvider, Provider<FoodPlanMapper> mFoodPlanMapperProvider) {  
    return new FoodPlanRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mFoodPlanMapperProvider);
  }
}
