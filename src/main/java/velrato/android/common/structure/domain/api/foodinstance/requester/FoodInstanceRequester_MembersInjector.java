/*
 * Fills the @Inject fields of a FoodInstanceRequester. It first hands the instance to the
 * ApiRequester injector for the inherited fields. It then sets the parser, the entity mapper and
 * the response mapper from their Providers. Each Provider.get() call may return a new or a shared
 * object, depending on how it was bound.
 */
package velrato.android.common.structure.domain.api.foodinstance.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceApiResponseParser;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceResponseMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

public final class FoodInstanceRequester_MembersInjector implements MembersInjector<FoodInstanceRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<FoodInstanceApiResponseParser> mFoodInstanceApiResponseParserProvider;
  private final Provider<FoodInstanceMapper> mFoodInstanceMapperProvider;
  private final Provider<FoodInstanceResponseMapper> mFoodInstanceResponseMapperProvider;

  public FoodInstanceRequester_MembersInjector(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<FoodInstanceApiResponseParser> mFoodInstanceApiResponseParserProvider,
      Provider<FoodInstanceMapper> mFoodInstanceMapperProvider,
      Provider<FoodInstanceResponseMapper> mFoodInstanceResponseMapperProvider) {
    // Each check is a Java assert, so a null argument is caught here only when assertions are
    // enabled. Otherwise the null surfaces later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFoodInstanceApiResponseParserProvider != null;
    this.mFoodInstanceApiResponseParserProvider = mFoodInstanceApiResponseParserProvider;
    assert mFoodInstanceMapperProvider != null;
    this.mFoodInstanceMapperProvider = mFoodInstanceMapperProvider;
    assert mFoodInstanceResponseMapperProvider != null;
    this.mFoodInstanceResponseMapperProvider = mFoodInstanceResponseMapperProvider;
  }

  @Override
  public void injectMembers(FoodInstanceRequester instance) {
    // A null instance is rejected with an explicit NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the ApiRequester state is in place before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mFoodInstanceApiResponseParser = mFoodInstanceApiResponseParserProvider.get();
    instance.mFoodInstanceMapper = mFoodInstanceMapperProvider.get();
    instance.mFoodInstanceResponseMapper = mFoodInstanceResponseMapperProvider.get();
  }

  /**
   * Static factory that passes its arguments straight to the constructor.
   */
  public static MembersInjector<FoodInstanceRequester> create(
      MembersInjector<ApiRequester> supertypeInjector,
      Provider<FoodInstanceApiResponseParser> mFoodInstanceApiResponseParserProvider,
      Provider<FoodInstanceMapper> mFoodInstanceMapperProvider,
      Provider<FoodInstanceResponseMapper> mFoodInstanceResponseMapperProvider) {
    return new FoodInstanceRequester_MembersInjector(supertypeInjector, mFoodInstanceApiResponseParserProvider, mFoodInstanceMapperProvider, mFoodInstanceResponseMapperProvider);
  }
}
