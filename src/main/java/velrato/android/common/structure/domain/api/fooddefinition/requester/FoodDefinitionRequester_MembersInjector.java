/*
 * Fills a FoodDefinitionRequester's @Inject fields for Dagger. It runs the ApiRequester supertype
 * injection first, then sets the response parser and the mapper from their providers.
 */
package velrato.android.common.structure.domain.api.fooddefinition.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.fooddefinition.response.FoodDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;

import javax.inject.Provider;

public final class FoodDefinitionRequester_MembersInjector implements MembersInjector<FoodDefinitionRequester> {
  /**
   * Injects the fields declared in ApiRequester.
   */
  private final MembersInjector<ApiRequester> supertypeInjector;
  /**
   * Supplies the value for the requester's mApiResponseParser field.
   */
  private final Provider<FoodDefinitionApiResponseParser> mApiResponseParserProvider;
  private final Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled.
   */
  public FoodDefinitionRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodDefinitionApiResponseParser> mApiResponseParserProvider, Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mFoodDefinitionMapperProvider != null;
    this.mFoodDefinitionMapperProvider = mFoodDefinitionMapperProvider;
  }

  @Override
  public void injectMembers(FoodDefinitionRequester instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before the subclass fields, so base class state exists before the
    // food definition fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the providers. Whether instances are shared depends on how the
    // providers are bound.
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mFoodDefinitionMapper = mFoodDefinitionMapperProvider.get();
  }

  /**
   * Static entry point taking the same three dependencies as the constructor.
   */
  public static MembersInjector<FoodDefinitionRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<FoodDefinitionApiResponseParser> mApiResponseParserProvider, Provider<FoodDefinitionMapper> mFoodDefinitionMapperProvider) {    
    return new FoodDefinitionRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mFoodDefinitionMapperProvider);
  }
}
