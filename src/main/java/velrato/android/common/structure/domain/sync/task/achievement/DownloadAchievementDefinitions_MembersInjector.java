/*
 * Sets the requester and data mapper fields on a DownloadAchievementDefinitions. It has no
 * supertype injector, since the class only implements an interface. injectMembers rejects a null
 * target and then assigns one value from each provider. create is a static shortcut to the
 * constructor.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.achievementdefinition.requester.AchievementDefinitionRequester;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper;

import javax.inject.Provider;

public final class DownloadAchievementDefinitions_MembersInjector implements MembersInjector<DownloadAchievementDefinitions> {
  private final Provider<AchievementDefinitionRequester> mAchievementDefinitionRequesterProvider;
  private final Provider<AchievementDefinitionDataMapper> mAchievementDefinitionDataMapperProvider;

  public DownloadAchievementDefinitions_MembersInjector(Provider<AchievementDefinitionRequester> mAchievementDefinitionRequesterProvider, Provider<AchievementDefinitionDataMapper> mAchievementDefinitionDataMapperProvider) {  
    // With assertions disabled these checks do nothing, and a null provider would instead fail
    // when injectMembers calls get() on it.
    assert mAchievementDefinitionRequesterProvider != null;
    this.mAchievementDefinitionRequesterProvider = mAchievementDefinitionRequesterProvider;    
    assert mAchievementDefinitionDataMapperProvider != null;
    this.mAchievementDefinitionDataMapperProvider = mAchievementDefinitionDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadAchievementDefinitions instance) {  
    // This check runs before any field is touched, so a null target never leaves a partial
    // assignment.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before call() runs: call() uses the requester, and
    // InsertAchievementDefinitions uses the mapper.
    instance.mAchievementDefinitionRequester = mAchievementDefinitionRequesterProvider.get();
    instance.mAchievementDefinitionDataMapper = mAchievementDefinitionDataMapperProvider.get();
  }

  public static MembersInjector<DownloadAchievementDefinitions> create(Provider<AchievementDefinitionRequester> mAchievementDefinitionRequesterProvider, Provider<AchievementDefinitionDataMapper> mAchievementDefinitionDataMapperProvider) {  
      return new DownloadAchievementDefinitions_MembersInjector(mAchievementDefinitionRequesterProvider, mAchievementDefinitionDataMapperProvider);
  }
}
