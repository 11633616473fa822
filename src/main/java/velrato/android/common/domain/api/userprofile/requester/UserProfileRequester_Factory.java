/*
 * Assembles UserProfileRequester objects for Dagger with six collaborators. The constructor stores
 * six providers. get() makes a bare requester, sets the API client via
 * ApiRequester_MembersInjector, then sets the profile parser and mapper, the user-compact parser
 * and mapper, and user details via UserProfileRequester_MembersInjector. The providers are called
 * afresh on every get(), so each call returns a new requester.
 */
package velrato.android.common.domain.api.userprofile.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser;
import velrato.android.common.domain.api.userprofile.response.UserProfileApiResponseParser;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;
import velrato.android.common.domain.model.userprofile.UserProfileMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileRequester_Factory implements Factory<UserProfileRequester> {
  /**
   * Providers are stored but not called until get() runs.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<UserProfileApiResponseParser> userProfileApiResponseParserProvider;

  private Provider<UserProfileMapper> userProfileMapperProvider;

  private Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private Provider<UserCompactMapper> userCompactMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Assigns the six providers as passed; no dependency is touched while the factory is built.
   */
  public UserProfileRequester_Factory(Provider<ApiClient> apiClientProvider,
    Provider<UserProfileApiResponseParser> userProfileApiResponseParserProvider,
    Provider<UserProfileMapper> userProfileMapperProvider,
    Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
    Provider<UserCompactMapper> userCompactMapperProvider,
    Provider<UserDetails> userDetailsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userProfileApiResponseParserProvider = userProfileApiResponseParserProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public UserProfileRequester get() {
    // The requester is constructed before injection, so its constructor sees none of the injected
    // values.
    UserProfileRequester instance = newInstance();
    // The API client comes first. If any provider throws or is null, get() ends there without
    // returning the half-built requester.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    UserProfileRequester_MembersInjector.injectUserProfileApiResponseParser(instance, userProfileApiResponseParserProvider.get());
    UserProfileRequester_MembersInjector.injectUserProfileMapper(instance, userProfileMapperProvider.get());
    // The user-compact parser and mapper sit alongside the profile-specific pair set just above.
    UserProfileRequester_MembersInjector.injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    UserProfileRequester_MembersInjector.injectUserCompactMapper(instance, userCompactMapperProvider.get());
    // User details are injected last.
    UserProfileRequester_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Plain construction that leaves every injected field unset.
   */
  public static UserProfileRequester newInstance() {
    return new UserProfileRequester();
  }
}
