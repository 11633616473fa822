/*
 * Writes five collaborators into the fields of an existing UserProfileRequester. An injector
 * instance holding five providers sets them all in injectMembers. The public static setters do one
 * field each, and UserProfileRequester_Factory calls them directly after it constructs a
 * requester. Each setter assigns straight to a field of UserProfileRequester, so the fields must
 * remain reachable from this package for the code to compile.
 */
package velrato.android.common.domain.api.userprofile.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser;
import velrato.android.common.domain.api.userprofile.response.UserProfileApiResponseParser;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;
import velrato.android.common.domain.model.userprofile.UserProfileMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileRequester_MembersInjector implements MembersInjector<UserProfileRequester> {
  /**
   * Each provider is called once per invocation, in the order profile parser, profile mapper,
   * user-compact parser, user-compact mapper, user details. Existing field values are overwritten,
   * and a throwing provider leaves the earlier assignments in place.
   */
  @Override
  public void injectMembers(UserProfileRequester instance) {
    injectUserProfileApiResponseParser(instance, userProfileApiResponseParserProvider.get());
    injectUserProfileMapper(instance, userProfileMapperProvider.get());
    injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    injectUserCompactMapper(instance, userCompactMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The provider fields are set only in the constructor and read only by injectMembers.
   */
  private Provider<UserProfileApiResponseParser> userProfileApiResponseParserProvider;

  private Provider<UserProfileMapper> userProfileMapperProvider;

  private Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private Provider<UserCompactMapper> userCompactMapperProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved when the injector is
   * built.
   */
  public UserProfileRequester_MembersInjector(Provider<UserProfileApiResponseParser> userProfileApiResponseParserProvider,
    Provider<UserProfileMapper> userProfileMapperProvider,
    Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
    Provider<UserCompactMapper> userCompactMapperProvider,
    Provider<UserDetails> userDetailsProvider) {
    this.userProfileApiResponseParserProvider = userProfileApiResponseParserProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * The annotation spells out the target field's full name. It has to change together with any
   * rename of that field in UserProfileRequester.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.userprofile.requester.UserProfileRequester.userProfileApiResponseParser")
  public static void injectUserProfileApiResponseParser(
      UserProfileRequester instance,
      UserProfileApiResponseParser userProfileApiResponseParser) {
    instance.userProfileApiResponseParser = userProfileApiResponseParser;
  }

  /**
   * Replaces the profile mapper unconditionally.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.userprofile.requester.UserProfileRequester.userProfileMapper")
  public static void injectUserProfileMapper(
      UserProfileRequester instance,
      UserProfileMapper userProfileMapper) {
    instance.userProfileMapper = userProfileMapper;
  }

  /**
   * Targets a field distinct from userProfileApiResponseParser. The two parser types differ, so
   * the compiler keeps them from being mixed up.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.userprofile.requester.UserProfileRequester.userCompactApiResponseParser")
  public static void injectUserCompactApiResponseParser(
      UserProfileRequester instance,
      UserCompactApiResponseParser userCompactApiResponseParser) {
    instance.userCompactApiResponseParser = userCompactApiResponseParser;
  }

  /**
   * Sets the user-compact mapper, which is of a separate type from the profile mapper.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.userprofile.requester.UserProfileRequester.userCompactMapper")
  public static void injectUserCompactMapper(
      UserProfileRequester instance,
      UserCompactMapper userCompactMapper) {
    instance.userCompactMapper = userCompactMapper;
  }

  /**
   * No null check is made; passing null clears the user details field.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.userprofile.requester.UserProfileRequester.userDetails")
  public static void injectUserDetails(UserProfileRequester instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
