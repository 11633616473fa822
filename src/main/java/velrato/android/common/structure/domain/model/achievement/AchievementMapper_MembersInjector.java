/*
 * Injects AchievementMapper's two sub-mapper fields for Dagger. The supertype injector handles
 * Mapper's own fields first, and then the instance mapper and the definition mapper are pulled
 * from their providers, with one get call each per injection. The constructor's non-null checks
 * run only when Java assertions are enabled, and create is a static factory equivalent to the
 * constructor.
 */
package velrato.android.common.structure.domain.model.achievement;

import dagger.MembersInjector;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

import javax.inject.Provider;

public final class AchievementMapper_MembersInjector implements MembersInjector<AchievementMapper> {
  private final MembersInjector<Mapper> supertypeInjector;
  private final Provider<AchievementInstanceMapper> mInstanceMapperProvider;
  private final Provider<AchievementDefinitionMapper> mDefinitionMapperProvider;

  public AchievementMapper_MembersInjector(
      MembersInjector<Mapper> supertypeInjector,
      Provider<AchievementInstanceMapper> mInstanceMapperProvider,
      Provider<AchievementDefinitionMapper> mDefinitionMapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInstanceMapperProvider != null;
    this.mInstanceMapperProvider = mInstanceMapperProvider;
    assert mDefinitionMapperProvider != null;
    this.mDefinitionMapperProvider = mDefinitionMapperProvider;
  }

  @Override
  public void injectMembers(AchievementMapper instance) {
    // A null target throws immediately, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether each provider hands out a new or a shared object depends on the scope of its
    // binding.
    instance.mInstanceMapper = mInstanceMapperProvider.get();
    instance.mDefinitionMapper = mDefinitionMapperProvider.get();
  }

  public static MembersInjector<AchievementMapper> create(
      MembersInjector<Mapper> supertypeInjector,
      Provider<AchievementInstanceMapper> mInstanceMapperProvider,
      Provider<AchievementDefinitionMapper> mDefinitionMapperProvider) {
    return new AchievementMapper_MembersInjector(
        supertypeInjector, mInstanceMapperProvider, mDefinitionMapperProvider);
  }
}
