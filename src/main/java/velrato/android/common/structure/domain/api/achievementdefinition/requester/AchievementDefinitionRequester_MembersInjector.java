/*
 * Fills the injected fields of an AchievementDefinitionRequester. It first runs the ApiRequester
 * injector so the inherited members are set, then takes a parser and a mapper from their providers
 * and writes them into the package-visible fields. Each injectMembers call asks the providers
 * again, so whether instances are shared depends on how the providers are bound.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.requester;

import dagger.MembersInjector;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionApiResponseParser;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;

import javax.inject.Provider;

public final class AchievementDefinitionRequester_MembersInjector implements MembersInjector<AchievementDefinitionRequester> {
  private final MembersInjector<ApiRequester> supertypeInjector;
  private final Provider<AchievementDefinitionApiResponseParser> mApiResponseParserProvider;
  private final Provider<AchievementDefinitionMapper> mAchievementDefinitionMapperProvider;

  public AchievementDefinitionRequester_MembersInjector(MembersInjector<ApiRequester> supertypeInjector, Provider<AchievementDefinitionApiResponseParser> mApiResponseParserProvider, Provider<AchievementDefinitionMapper> mAchievementDefinitionMapperProvider) {  
    // These null checks are asserts, so they only run when assertions are enabled; otherwise a
    // null provider fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mApiResponseParserProvider != null;
    this.mApiResponseParserProvider = mApiResponseParserProvider;
    assert mAchievementDefinitionMapperProvider != null;
    this.mAchievementDefinitionMapperProvider = mAchievementDefinitionMapperProvider;
  }

  @Override
  public void injectMembers(AchievementDefinitionRequester instance) {  
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mApiResponseParser = mApiResponseParserProvider.get();
    instance.mAchievementDefinitionMapper = mAchievementDefinitionMapperProvider.get();
  }

  public static MembersInjector<AchievementDefinitionRequester> create(MembersInjector<ApiRequester> supertypeInjector, Provider<AchievementDefinitionApiResponseParser> mApiResponseParserProvider, Provider<AchievementDefinitionMapper> mAchievementDefinitionMapperProvider) {  
      return new AchievementDefinitionRequester_MembersInjector(supertypeInjector, mApiResponseParserProvider, mAchievementDefinitionMapperProvider);
  }
}
