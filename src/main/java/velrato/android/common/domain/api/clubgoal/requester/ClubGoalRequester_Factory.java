/*
 * Builds ClubGoalRequester objects for Dagger. get() calls the no-argument constructor, then sets
 * the API client through ApiRequester_MembersInjector and sets the response parser, the club goal
 * mapper and the user details through ClubGoalRequester_MembersInjector. The constructor stores
 * the four providers. Each get() calls every provider once and returns a new requester.
 */
package velrato.android.common.domain.api.clubgoal.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.clubgoal.response.ClubGoalApiResponseParser;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClubGoalRequester_Factory implements Factory<ClubGoalRequester> {
    /**
     * Set only by the constructor; get() reads them without null checks.
     */
    private Provider<ApiClient> apiClientProvider;
    private Provider<ClubGoalMapper> clubGoalMapperProvider;
    private Provider<ClubGoalApiResponseParser> clubGoalResponseParserProvider;
    private Provider<UserDetails> userDetailsProvider;

    /**
     * The parameter order is API client, mapper, parser, user details; create forwards its
     * arguments in the same order.
     */
    public ClubGoalRequester_Factory(Provider<ApiClient> apiClientProvider, Provider<ClubGoalMapper> clubGoalMapperProvider, Provider<ClubGoalApiResponseParser> clubGoalResponseParserProvider, Provider<UserDetails> userDetailsProvider) {
        this.apiClientProvider = apiClientProvider;
        this.clubGoalMapperProvider = clubGoalMapperProvider;
        this.clubGoalResponseParserProvider = clubGoalResponseParserProvider;
        this.userDetailsProvider = userDetailsProvider;
    }

    public static ClubGoalRequester_Factory create(Provider<ApiClient> apiClientProvider, Provider<ClubGoalMapper> clubGoalMapperProvider, Provider<ClubGoalApiResponseParser> clubGoalResponseParserProvider, Provider<UserDetails> userDetailsProvider) {
        return new ClubGoalRequester_Factory(apiClientProvider, clubGoalMapperProvider, clubGoalResponseParserProvider, userDetailsProvider);
    }

    /**
     * Gives an unconfigured requester whose fields stay unset until the injector calls in get()
     * run.
     */
    public static ClubGoalRequester newInstance() {
        return new ClubGoalRequester();
    }

    @Override
    public ClubGoalRequester get() {
        ClubGoalRequester newInstance = newInstance();
        // The API client is set through the injector named for ApiRequester and the other three
        // through ClubGoalRequester_MembersInjector, so both are needed for a complete requester.
        ApiRequester_MembersInjector.injectApiClient(newInstance, this.apiClientProvider.get());
        ClubGoalRequester_MembersInjector.injectApiResponseParser(newInstance, this.clubGoalResponseParserProvider.get());
        ClubGoalRequester_MembersInjector.injectClubGoalMapper(newInstance, this.clubGoalMapperProvider.get());
        ClubGoalRequester_MembersInjector.injectUserDetails(newInstance, this.userDetailsProvider.get());
        return newInstance;
    }
}
