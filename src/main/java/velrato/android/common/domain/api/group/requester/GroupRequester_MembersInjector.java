/*
 * Writes four collaborators into the fields of an existing GroupRequester. An injector instance
 * holding four providers does this in one injectMembers call. The public static inject methods let
 * GroupRequester_Factory set the same fields one at a time without building an injector. Both
 * paths assign directly to fields of GroupRequester, which compiles only because those fields are
 * reachable from this package.
 */
package velrato.android.common.domain.api.group.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.group.response.GroupApiResponseParser;
import velrato.android.common.domain.api.group.response.GroupDetailApiResponseParser;
import velrato.android.common.domain.model.group.GroupMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GroupRequester_MembersInjector implements MembersInjector<GroupRequester> {
  /**
   * Calls each provider once per invocation, in the order parser, detail parser, mapper, user
   * details. It overwrites whatever those fields held, so calling it twice on one object replaces
   * all four values. If a provider throws, the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(GroupRequester instance) {
    injectGroupApiResponseParser(instance, groupApiResponseParserProvider.get());
    injectGroupDetailApiResponseParser(instance, groupDetailApiResponseParserProvider.get());
    injectGroupMapper(instance, groupMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The provider fields are set only by the constructor and read only by injectMembers.
   */
  private Provider<GroupApiResponseParser> groupApiResponseParserProvider;

  private Provider<GroupDetailApiResponseParser> groupDetailApiResponseParserProvider;

  private Provider<GroupMapper> groupMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves nothing.
   */
  public GroupRequester_MembersInjector(
      Provider<GroupApiResponseParser> groupApiResponseParserProvider,
      Provider<GroupDetailApiResponseParser> groupDetailApiResponseParserProvider,
      Provider<GroupMapper> groupMapperProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.groupApiResponseParserProvider = groupApiResponseParserProvider;
    this.groupDetailApiResponseParserProvider = groupDetailApiResponseParserProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * The annotation records the exact field this setter targets. Renaming that field in
   * GroupRequester, or making it private, breaks the assignment below and must be matched in the
   * annotation string.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.group.requester.GroupRequester.groupApiResponseParser")
  public static void injectGroupApiResponseParser(GroupRequester instance, GroupApiResponseParser groupApiResponseParser) {
    instance.groupApiResponseParser = groupApiResponseParser;
  }

  /**
   * Targets a field separate from groupApiResponseParser. The two parser types differ, so the
   * compiler stops them from being swapped.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.group.requester.GroupRequester.groupDetailApiResponseParser")
  public static void injectGroupDetailApiResponseParser(
      GroupRequester instance,
      GroupDetailApiResponseParser groupDetailApiResponseParser) {
    instance.groupDetailApiResponseParser = groupDetailApiResponseParser;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.group.requester.GroupRequester.groupMapper")
  public static void injectGroupMapper(GroupRequester instance, GroupMapper groupMapper) {
    instance.groupMapper = groupMapper;
  }

  /**
   * No null check is made; passing null just clears the field.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.group.requester.GroupRequester.userDetails")
  public static void injectUserDetails(GroupRequester instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
