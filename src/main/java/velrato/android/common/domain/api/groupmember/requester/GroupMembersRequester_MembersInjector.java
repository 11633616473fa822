/*
 * Fills every injected field of GroupMembersRequester. injectMembers first sets the api client
 * inherited from ApiRequester through that class's own injector, then the three fields this class
 * declares. Each static setter writes one public field and can also be called alone, for example
 * by a factory after construction.
 */
package velrato.android.common.domain.api.groupmember.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GroupMembersRequester_MembersInjector implements MembersInjector<GroupMembersRequester> {
  /**
   * Each provider is asked again on every injectMembers call. Whether the result is a fresh object
   * or a shared one depends on how the binding is scoped.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private final Provider<UserCompactMapper> userCompactMapperProvider;

  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Only stores the four providers; nothing is fetched from them here.
   */
  public GroupMembersRequester_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<GroupMembersRequester> create(Provider<ApiClient> apiClientProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    // create wraps the providers in a new injector; no value is fetched until injectMembers runs.
    return new GroupMembersRequester_MembersInjector(apiClientProvider, userCompactApiResponseParserProvider, userCompactMapperProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(GroupMembersRequester instance) {
    // The superclass field is set first, through ApiRequester_MembersInjector, and all four fields
    // are set before injectMembers returns. If a provider throws, the fields after it stay unset.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    // The parser, mapper and user details follow, one provider call each, in the order the fields
    // are declared.
    injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    injectUserCompactMapper(instance, userCompactMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.groupmember.requester.GroupMembersRequester.userCompactApiResponseParser")
  public static void injectUserCompactApiResponseParser(GroupMembersRequester instance,
      UserCompactApiResponseParser userCompactApiResponseParser) {
    // Writes the lateinit field directly and replaces any earlier value; nothing else guards it.
    instance.userCompactApiResponseParser = userCompactApiResponseParser;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.groupmember.requester.GroupMembersRequester.userCompactMapper")
  public static void injectUserCompactMapper(GroupMembersRequester instance,
      UserCompactMapper userCompactMapper) {
    // Same direct write as the parser setter, for the mapper field.
    instance.userCompactMapper = userCompactMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.groupmember.requester.GroupMembersRequester.userDetails")
  public static void injectUserDetails(GroupMembersRequester instance, UserDetails userDetails) {
    // Same direct write, for the user details field.
    instance.userDetails = userDetails;
  }
}
