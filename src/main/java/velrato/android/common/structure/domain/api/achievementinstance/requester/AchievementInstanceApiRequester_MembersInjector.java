/*
 * Fills the injected fields of an AchievementInstanceApiRequester. The ApiRequester injector runs
 * first so inherited members are set, then a parser and a mapper are taken from their providers
 * and written into the package-visible fields. Providers are asked again on every call, so sharing
 * depends on their binding.
 */
package velrato.android.common.structure.domain.api.achievementinstance.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceApiResponseParser;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

import javax.inject.Provider;

public final class AchievementInstanceApiRequester_MembersInjector implements MembersInjector<AchievementInstanceApiRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<AchievementInstanceApiResponseParser> mApiResponseParserProvider;
  private final Provider<AchievementInstanceMapper> mAchievementMapperProvider;

  public AchievementInstanceApiRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<AchievementInstanceApiResponseParser> mApiResponseParserProvider, Provider<AchievementInstanceMapper> mAchievementMapperProvider) {  
    // These null checks are asserts and only run when assertions are enabled; otherwise a null
    // provider fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mAchievementMapperProvider != null;
    this.mAchievementMapperProvider = mAchievementMapperProvider;
  }

  @Override
  public void injectMembers(AchievementInstanceApiRequester instance) {  
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mAchievementMapper = mAchievementMapperProvider.get();
  }

  public static MembersInjector<AchievementInstanceApiRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<AchievementInstanceApiResponseParser> mApiResponseParserProvider, Provider<AchievementInstanceMapper> mAchievementMapperProvider) {  
      return new AchievementInstanceApiRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mAchievementMapperProvider);
  }
}
