/*
 * Builds ClubRequester objects for Dagger by calling the no-argument constructor and then filling
 * five fields from providers stored at construction. get() sets the API client through
 * ApiRequester_MembersInjector, and sets the two response parsers, the club mapper and the user
 * details through ClubRequester_MembersInjector's static setters, so the requester is complete
 * only once get() returns. Each get() makes a new requester and calls every provider once.
 */
package velrato.android.common.domain.api.club.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.club.response.ClubV0ApiResponseParser;
import velrato.android.common.domain.api.club.response.ClubV0SingleApiResponseParser;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClubRequester_Factory implements Factory<ClubRequester> {
    /**
     * Set once by the constructor and read on every get(); none is checked for null here.
     */
    private Provider<ApiClient> apiClientProvider;
    private Provider<ClubMapper> clubMapperProvider;
    private Provider<ClubV0ApiResponseParser> clubResponseParserProvider;
    private Provider<ClubV0SingleApiResponseParser> singleResponseParserProvider;
    private Provider<UserDetails> userDetailsProvider;

    public ClubRequester_Factory(Provider<ApiClient> apiClientProvider,
            Provider<ClubV0ApiResponseParser> clubResponseParserProvider,
            Provider<ClubV0SingleApiResponseParser> singleResponseParserProvider,
            Provider<ClubMapper> clubMapperProvider, Provider<UserDetails> userDetailsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.clubResponseParserProvider = clubResponseParserProvider;
        this.singleResponseParserProvider = singleResponseParserProvider;
        this.clubMapperProvider = clubMapperProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    /**
     * Static entry point that only forwards to the constructor; its argument order (API client,
     * list parser, single parser, mapper, user details) differs from the field order above.
     */
    public static ClubRequester_Factory create(Provider<ApiClient> apiClientProvider,
            Provider<ClubV0ApiResponseParser> clubResponseParserProvider,
            Provider<ClubV0SingleApiResponseParser> singleResponseParserProvider,
            Provider<ClubMapper> clubMapperProvider, Provider<UserDetails> userDetailsProvider) {
        return new ClubRequester_Factory(apiClientProvider, clubResponseParserProvider,
                singleResponseParserProvider, clubMapperProvider, userDetailsProvider);
    }

    /**
     * Returns a bare requester with no fields set; a caller that uses it directly must inject the
     * dependencies itself, as get() does.
     */
    public static ClubRequester newInstance() {
        return new ClubRequester();
    }

    @Override
    public ClubRequester get() {
        ClubRequester newInstance = newInstance();
        // The API client goes through a different injector, ApiRequester_MembersInjector, from the
        // other four, so ClubRequester_MembersInjector.injectMembers alone leaves it unset.
        ApiRequester_MembersInjector.injectApiClient(newInstance, this.apiClientProvider.get());
        ClubRequester_MembersInjector.injectApiResponseParser(newInstance, this.clubResponseParserProvider.get());
        ClubRequester_MembersInjector.injectSingleApiResponseParser(newInstance, this.singleResponseParserProvider.get());
        ClubRequester_MembersInjector.injectClubMapper(newInstance, this.clubMapperProvider.get());
        ClubRequester_MembersInjector.injectUserDetails(newInstance, this.userDetailsProvider.get());
        return newInstance;
    }
}
