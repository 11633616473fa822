/*
 * Builds UserSearchRequester objects for Dagger by calling the no-argument constructor and then
 * setting four fields from the providers this factory holds. Each get() call asks every provider
 * once and writes the results into the new object. The ApiClient goes in through
 * ApiRequester_MembersInjector, while the parser, mapper and user details go in through
 * UserSearchRequester_MembersInjector.
 */
package velrato.android.common.domain.api.usersearch.requester;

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
public final class UserSearchRequester_Factory implements Factory<UserSearchRequester> {
  /**
   * Providers are only read inside get(), so building the factory resolves none of the four
   * dependencies.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private Provider<UserCompactMapper> userCompactMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public UserSearchRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Wraps the constructor; the four providers are stored as given, with no null check.
   */
  public static UserSearchRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new UserSearchRequester_Factory(apiClientProvider, userCompactApiResponseParserProvider, userCompactMapperProvider, userDetailsProvider);
  }

  @Override
  public UserSearchRequester get() {
    // The requester has no dependencies set until the four inject calls below run, in this order:
    // API client, parser, mapper, user details.
    UserSearchRequester instance = newInstance();
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    UserSearchRequester_MembersInjector.injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    UserSearchRequester_MembersInjector.injectUserCompactMapper(instance, userCompactMapperProvider.get());
    UserSearchRequester_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Only runs the no-argument constructor, so the object it returns has none of the four injected
   * fields filled; get() is the path that fills them.
   */
  public static UserSearchRequester newInstance() {
    return new UserSearchRequester();
  }
}
