/*
 * Builds FoodInstanceRequester objects for Dagger. get() calls the no-argument constructor, then
 * sets the API client through ApiRequester_MembersInjector and sets the response parser, the model
 * mapper and the response mapper through FoodInstanceRequester_MembersInjector. create assigns the
 * four providers. Each get() asks every provider once and returns a new requester.
 */
package velrato.android.common.domain.api.foodinstance.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.domain.api.foodinstance.response.FoodInstanceApiResponseParser;
import velrato.android.common.domain.api.foodinstance.response.FoodInstanceResponseMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodInstanceRequester_Factory implements Factory<FoodInstanceRequester> {
    /**
     * No constructor assigns these; only create fills them, so a factory made any other way holds
     * null providers.
     */
    private Provider<ApiClient> apiClientProvider;
    private Provider<FoodInstanceResponseMapper> foodInstanceResponseMapperProvider;
    private Provider<FoodInstanceApiResponseParser> foodInstanceResponseParserProvider;
    private Provider<FoodInstanceMapper> mapperProvider;

    /**
     * Uses the implicit no-argument constructor and then writes each field; the arguments come in
     * the order API client, response mapper, parser, model mapper.
     */
    public static FoodInstanceRequester_Factory create(Provider<ApiClient> apiClientProvider, Provider<FoodInstanceResponseMapper> foodInstanceResponseMapperProvider, Provider<FoodInstanceApiResponseParser> foodInstanceResponseParserProvider, Provider<FoodInstanceMapper> mapperProvider) {
        FoodInstanceRequester_Factory factory = new FoodInstanceRequester_Factory();
        factory.apiClientProvider = apiClientProvider;
        factory.foodInstanceResponseMapperProvider = foodInstanceResponseMapperProvider;
        factory.foodInstanceResponseParserProvider = foodInstanceResponseParserProvider;
        factory.mapperProvider = mapperProvider;
        return factory;
    }

    public static FoodInstanceRequester newInstance() {
        return new FoodInstanceRequester();
    }

    @Override
    public FoodInstanceRequester get() {
        FoodInstanceRequester newInstance = newInstance();
        ApiRequester_MembersInjector.injectApiClient(newInstance, this.apiClientProvider.get());
        // Assigns the parser, then the model mapper, then the response mapper; unlike the club
        // requesters, no user details are set.
        FoodInstanceRequester_MembersInjector.injectApiResponseParser(newInstance, this.foodInstanceResponseParserProvider.get());
        FoodInstanceRequester_MembersInjector.injectMapper(newInstance, this.mapperProvider.get());
        FoodInstanceRequester_MembersInjector.injectResponseMapper(newInstance, this.foodInstanceResponseMapperProvider.get());
        return newInstance;
    }
}
