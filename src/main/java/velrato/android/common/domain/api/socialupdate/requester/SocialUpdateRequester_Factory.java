/*
 * Creates SocialUpdateRequester objects for Dagger with six collaborators already in place. The
 * factory keeps six providers. get() makes a bare requester and sets its API client through
 * ApiRequester_MembersInjector. It then sets the two social-update parsers, the social-update
 * mapper, and the user-compact parser and mapper through SocialUpdateRequester_MembersInjector.
 * Unlike the group, members, followings and profile factories, it takes no UserDetails provider.
 * Each get() call resolves all six providers again and returns a fresh requester.
 */
package velrato.android.common.domain.api.socialupdate.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.domain.api.socialupdate.response.SocialUpdateApiResponseParser;
import velrato.android.common.domain.api.socialupdate.response.SocialUpdateDetailApiResponseParser;
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialUpdateRequester_Factory implements Factory<SocialUpdateRequester> {
  /**
   * All six providers are stored as given and read only by get().
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<SocialUpdateApiResponseParser> socialUpdateApiResponseParserProvider;

  private Provider<SocialUpdateDetailApiResponseParser> socialUpdateDetailApiResponseParserProvider;

  private Provider<SocialUpdateMapper> socialUpdateMapperProvider;

  private Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider;

  private Provider<UserCompactMapper> userCompactMapperProvider;

  /**
   * Stores the providers without calling them, so constructing the factory triggers no dependency.
   */
  public SocialUpdateRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<SocialUpdateApiResponseParser> socialUpdateApiResponseParserProvider,
      Provider<SocialUpdateDetailApiResponseParser> socialUpdateDetailApiResponseParserProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.socialUpdateApiResponseParserProvider = socialUpdateApiResponseParserProvider;
    this.socialUpdateDetailApiResponseParserProvider = socialUpdateDetailApiResponseParserProvider;
    this.socialUpdateMapperProvider = socialUpdateMapperProvider;
    this.userCompactApiResponseParserProvider = userCompactApiResponseParserProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
  }

  /**
   * Static twin of the constructor that returns a new factory on each call.
   */
  public static SocialUpdateRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<SocialUpdateApiResponseParser> socialUpdateApiResponseParserProvider,
      Provider<SocialUpdateDetailApiResponseParser> socialUpdateDetailApiResponseParserProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider,
      Provider<UserCompactApiResponseParser> userCompactApiResponseParserProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    return new SocialUpdateRequester_Factory(apiClientProvider, socialUpdateApiResponseParserProvider,
        socialUpdateDetailApiResponseParserProvider, socialUpdateMapperProvider,
        userCompactApiResponseParserProvider, userCompactMapperProvider);
  }

  @Override
  public SocialUpdateRequester get() {
    // The requester exists before any field is set, so its constructor sees none of the injected
    // values.
    SocialUpdateRequester instance = newInstance();
    // The API client goes in first, followed by the five social-update collaborators. If a
    // provider throws, get() ends at that line and nothing is returned.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    SocialUpdateRequester_MembersInjector.injectSocialUpdateApiResponseParser(instance, socialUpdateApiResponseParserProvider.get());
    SocialUpdateRequester_MembersInjector.injectSocialUpdateDetailApiResponseParser(instance, socialUpdateDetailApiResponseParserProvider.get());
    SocialUpdateRequester_MembersInjector.injectSocialUpdateMapper(instance, socialUpdateMapperProvider.get());
    SocialUpdateRequester_MembersInjector.injectUserCompactApiResponseParser(instance, userCompactApiResponseParserProvider.get());
    // The user-compact parser and mapper are set last. They are of the same types that the members
    // and followings requesters receive.
    SocialUpdateRequester_MembersInjector.injectUserCompactMapper(instance, userCompactMapperProvider.get());
    return instance;
  }

  /**
   * Bare construction with every injected field left unset.
   */
  public static SocialUpdateRequester newInstance() {
    return new SocialUpdateRequester();
  }
}
