/*
 * Fills the two @Inject fields of FoodInstanceResponseMapper from Dagger providers. Each
 * injectMembers call asks each provider once, so the mapper gets whatever instance that provider
 * yields at that moment.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

public final class FoodInstanceResponseMapper_MembersInjector implements MembersInjector<FoodInstanceResponseMapper> {
  private final Provider<FoodInstanceApiResponseParser> mApiResponseParserProvider;
  private final Provider<FoodInstanceMapper> mFoodInstanceMapperProvider;

  public FoodInstanceResponseMapper_MembersInjector(Provider<FoodInstanceApiResponseParser> mApiResponseParserProvider, Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {  
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mFoodInstanceMapperProvider != null;
    this.mFoodInstanceMapperProvider = mFoodInstanceMapperProvider;
  }

  @Override
  public void injectMembers(FoodInstanceResponseMapper instance) {  
    // Fails with a clear message before any provider is asked, instead of failing at the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private in FoodInstanceResponseMapper, which lets this class in the
    // same package assign them directly; making them private would break these assignments.
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mFoodInstanceMapper = mFoodInstanceMapperProvider.get();
  }

  /**
   * Static entry point that builds the injector from the two providers.
   */
  public static MembersInjector<FoodInstanceResponseMapper> create(Provider<FoodInstanceApiResponseParser> mApiResponseParserProvider, Provider<FoodInstanceMapper> mFoodInstanceMapperProvider) {  
    return new FoodInstanceResponseMapper_MembersInjector(mApiResponseParserProvider, mFoodInstanceMapperProvider);
  }
}
