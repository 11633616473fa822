/*
 * Builds fully wired GroupRequester objects for Dagger. The constructor or create stores five
 * providers. Each get() call makes a bare GroupRequester with newInstance, asks every provider
 * once, and writes the results into the requester's fields through the static setters of
 * ApiRequester_MembersInjector and GroupRequester_MembersInjector. No dependency is resolved until
 * get() runs, so each call yields a new GroupRequester holding whatever the providers return at
 * that moment.
 */
package velrato.android.common.domain.api.group.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.group.response.GroupApiResponseParser;
import velrato.android.common.domain.api.group.response.GroupDetailApiResponseParser;
import velrato.android.common.domain.model.group.GroupMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupRequester_Factory implements Factory<GroupRequester> {
  /**
   * Providers are held unresolved; get() is the only place in this class that calls them.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<GroupApiResponseParser> groupApiResponseParserProvider;

  private Provider<GroupDetailApiResponseParser> groupDetailApiResponseParserProvider;

  private Provider<GroupMapper> groupMapperProvider;

  public GroupRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<GroupApiResponseParser> groupApiResponseParserProvider,
      Provider<GroupDetailApiResponseParser> groupDetailApiResponseParserProvider,
      Provider<GroupMapper> groupMapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.groupApiResponseParserProvider = groupApiResponseParserProvider;
    this.groupDetailApiResponseParserProvider = groupDetailApiResponseParserProvider;
    this.groupMapperProvider = groupMapperProvider;
  }

  /**
   * Static entry point that does the same as the constructor; nothing is cached, so two calls give
   * two independent factories.
   */
  public static GroupRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<GroupApiResponseParser> groupApiResponseParserProvider,
      Provider<GroupDetailApiResponseParser> groupDetailApiResponseParserProvider,
      Provider<GroupMapper> groupMapperProvider) {
    return new GroupRequester_Factory(apiClientProvider, userDetailsProvider,
        groupApiResponseParserProvider, groupDetailApiResponseParserProvider, groupMapperProvider);
  }

  @Override
  public GroupRequester get() {
    // The object is created with no arguments and filled afterwards, so nothing its constructor
    // runs can see the injected values.
    GroupRequester instance = newInstance();
    // The API client goes in through ApiRequester_MembersInjector before the group-specific
    // fields. If any provider throws or is null, get() stops at that step and the partly filled
    // instance is never returned.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    GroupRequester_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    GroupRequester_MembersInjector.injectGroupApiResponseParser(instance, groupApiResponseParserProvider.get());
    GroupRequester_MembersInjector.injectGroupDetailApiResponseParser(instance, groupDetailApiResponseParserProvider.get());
    GroupRequester_MembersInjector.injectGroupMapper(instance, groupMapperProvider.get());
    return instance;
  }

  /**
   * Plain construction with no injection, for callers that set the fields themselves.
   */
  public static GroupRequester newInstance() {
    return new GroupRequester();
  }
}
