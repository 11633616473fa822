/*
 * Fills the five collaborator fields of a SocialUpdateRequester that already exists. An injector
 * built by create or by the constructor holds one provider per field and sets all five in
 * injectMembers. The public static setters each handle a single field, and
 * SocialUpdateRequester_Factory calls them after constructing a requester itself. Every setter
 * assigns straight to a field of SocialUpdateRequester, so those fields must stay visible to this
 * package. The API client is handled by ApiRequester_MembersInjector in the factory, not here.
 */
package velrato.android.common.domain.api.socialupdate.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.api.socialupdate.response.SocialUpdateApiResponseParser;
import velrato.android.common.domain.api.socialupdate.response.SocialUpdateDetailApiResponseParser;
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialUpdateRequester_MembersInjector implements MembersInjector<SocialUpdateRequester> {
  /**
   * Asks each provider once per call and overwrites the current field values in the order of the
   * setters below. A provider that throws leaves the earlier fields already assigned and the later
   * ones untouched.
   */
  @Override
  public void injectMembers(SocialUpdateRequester instance) {
    injectSocialUpdateApiResponseParser(instance, socialUpdateApiResponseParserProvider.get());
    injectSocialUpdateDetailApiResponseParser(instance, socialUpdateDetailApiResponseParserProvider.get());
    injectSocialUpdateMapper(instance, socialUpdateMapperProvider.get());
    injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    injectUserCompactMapper(instance, userCompactMapperProvider.get());
  }

  /**
   * There are five provider fields, one per target field, each assigned only in the constructor.
   */
  private Provider<SocialUpdateApiResponseParser> socialUpdateApiResponseParserProvider;

  private Provider<SocialUpdateDetailApiResponseParser> socialUpdateDetailApiResponseParserProvider;

  private Provider<SocialUpdateMapper> socialUpdateMapperProvider;

  private Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private Provider<UserCompactMapper> userCompactMapperProvider;

  /**
   * Nothing is resolved here; the providers are first called when injectMembers runs.
   */
  public SocialUpdateRequester_MembersInjector(
      Provider<SocialUpdateApiResponseParser> socialUpdateApiResponseParserProvider,
      Provider<SocialUpdateDetailApiResponseParser> socialUpdateDetailApiResponseParserProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    this.socialUpdateApiResponseParserProvider = socialUpdateApiResponseParserProvider;
    this.socialUpdateDetailApiResponseParserProvider = socialUpdateDetailApiResponseParserProvider;
    this.socialUpdateMapperProvider = socialUpdateMapperProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers. Each call builds a new injector with its own provider references.
   */
  public static MembersInjector<SocialUpdateRequester> create(
      Provider<SocialUpdateApiResponseParser> socialUpdateApiResponseParserProvider,
      Provider<SocialUpdateDetailApiResponseParser> socialUpdateDetailApiResponseParserProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    return new SocialUpdateRequester_MembersInjector(socialUpdateApiResponseParserProvider, socialUpdateDetailApiResponseParserProvider, socialUpdateMapperProvider, userCompactApiResponseParserProvider, userCompactMapperProvider);
  }

  /**
   * The annotation names the target field in full. A rename in SocialUpdateRequester has to be
   * mirrored both in this string and in the assignment below.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.socialupdate.requester.SocialUpdateRequester.socialUpdateApiResponseParser")
  public static void injectSocialUpdateApiResponseParser(
      SocialUpdateRequester instance,
      SocialUpdateApiResponseParser socialUpdateApiResponseParser) {
    instance.socialUpdateApiResponseParser = socialUpdateApiResponseParser;
  }

  /**
   * Targets a field separate from socialUpdateApiResponseParser. The two parser types differ, so
   * the compiler keeps them from being swapped.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.socialupdate.requester.SocialUpdateRequester.socialUpdateDetailApiResponseParser")
  public static void injectSocialUpdateDetailApiResponseParser(
      SocialUpdateRequester instance,
      SocialUpdateDetailApiResponseParser socialUpdateDetailApiResponseParser) {
    instance.socialUpdateDetailApiResponseParser = socialUpdateDetailApiResponseParser;
  }

  /**
   * Overwrites the mapper field unconditionally; any earlier value is replaced.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.socialupdate.requester.SocialUpdateRequester.socialUpdateMapper")
  public static void injectSocialUpdateMapper(
      SocialUpdateRequester instance,
      SocialUpdateMapper socialUpdateMapper) {
    instance.socialUpdateMapper = socialUpdateMapper;
  }

  /**
   * Sets the user-compact parser, which is of a different type from the two social-update parsers
   * set above.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.socialupdate.requester.SocialUpdateRequester.userCompactApiResponseParser")
  public static void injectUserCompactApiResponseParser(
      SocialUpdateRequester instance,
      UserCompactApiResponseParser userCompactApiResponseParser) {
    instance.userCompactApiResponseParser = userCompactApiResponseParser;
  }

  /**
   * No null check is made; passing null leaves the field null.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.socialupdate.requester.SocialUpdateRequester.userCompactMapper")
  public static void injectUserCompactMapper(
      SocialUpdateRequester instance,
      UserCompactMapper userCompactMapper) {
    instance.userCompactMapper = userCompactMapper;
  }
}
