/*
 * Produces wired UserFollowingsRequester objects for Dagger. Four providers are stored at
 * construction. get() creates an empty requester, puts the API client in through
 * ApiRequester_MembersInjector, and then sets the user-compact parser, mapper and user details
 * through UserFollowingsRequester_MembersInjector. Every get() call resolves the providers anew
 * and hands back a separate requester.
 */
package velrato.android.common.domain.api.userfollowings.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserFollowingsRequester_Factory implements Factory<UserFollowingsRequester> {
  /**
   * Providers are kept unresolved; only get() calls them.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private Provider<UserCompactMapper> userCompactMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public UserFollowingsRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Same effect as the constructor; a new factory is built on each call.
   */
  public static UserFollowingsRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new UserFollowingsRequester_Factory(apiClientProvider, userCompactApiResponseParserProvider, userCompactMapperProvider, userDetailsProvider);
  }

  @Override
  public UserFollowingsRequester get() {
    // Fields are filled only after construction, so the requester's constructor cannot use the
    // injected collaborators.
    UserFollowingsRequester instance = newInstance();
    // The API client is injected before the followings-specific fields. An exception from any
    // provider stops get() and the partly filled object is dropped.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    UserFollowingsRequester_MembersInjector.injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    UserFollowingsRequester_MembersInjector.injectUserCompactMapper(instance, userCompactMapperProvider.get());
    // User details are set last, after the parser and mapper.
    UserFollowingsRequester_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Returns a requester with no fields injected.
   */
  public static UserFollowingsRequester newInstance() {
    return new UserFollowingsRequester();
  }
}
