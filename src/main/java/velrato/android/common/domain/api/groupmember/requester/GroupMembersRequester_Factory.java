/*
 * Supplies wired GroupMembersRequester objects to Dagger. It stores four providers. get() builds
 * an empty instance, fills its API client through ApiRequester_MembersInjector, then fills its
 * user-compact parser, mapper and user details through GroupMembersRequester_MembersInjector. Each
 * get() call queries every provider again and returns a new object.
 */
package velrato.android.common.domain.api.groupmember.requester;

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
public final class GroupMembersRequester_Factory implements Factory<GroupMembersRequester> {
  /**
   * Providers stay unresolved until get(); building the factory touches no dependency.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private Provider<UserCompactMapper> userCompactMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  public GroupMembersRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public GroupMembersRequester get() {
    // Construction happens before any injection, so the requester's constructor cannot rely on the
    // injected fields.
    GroupMembersRequester instance = newInstance();
    // The API client is set first. A provider that fails or is null aborts get() at that step, and
    // the half-filled object is discarded.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    GroupMembersRequester_MembersInjector.injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    GroupMembersRequester_MembersInjector.injectUserCompactMapper(instance, userCompactMapperProvider.get());
    GroupMembersRequester_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; each call returns a new factory and nothing is cached.
   */
  public static GroupMembersRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new GroupMembersRequester_Factory(apiClientProvider, userCompactApiResponseParserProvider, userCompactMapperProvider, userDetailsProvider);
  }

  /**
   * Returns an uninjected instance whose fields stay unset until a caller injects them.
   */
  public static GroupMembersRequester newInstance() {
    return new GroupMembersRequester();
  }
}
