/*
 * Assigns the API requester and the instance data mapper to a DownloadAchievementInstances. It has
 * no supertype step, as the class only implements Single.OnSubscribe. injectMembers checks for a
 * null target and then pulls one value from each provider. create is a static shortcut to the
 * constructor.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.achievementinstance.requester.AchievementInstanceApiRequester;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper;

import javax.inject.Provider;

public final class DownloadAchievementInstances_MembersInjector implements MembersInjector<DownloadAchievementInstances> {
  private final Provider<AchievementInstanceApiRequester> mAchievementInstanceRequesterProvider;
  private final Provider<AchievementInstanceDataMapper> mAchievementInstanceDataMapperProvider;

  public DownloadAchievementInstances_MembersInjector(Provider<AchievementInstanceApiRequester> mAchievementInstanceRequesterProvider, Provider<AchievementInstanceDataMapper> mAchievementInstanceDataMapperProvider) {  
    // These asserts apply only when assertions are enabled; a null provider otherwise fails on its
    // first get() in injectMembers.
    assert mAchievementInstanceRequesterProvider != null;
    this.mAchievementInstanceRequesterProvider = mAchievementInstanceRequesterProvider;    
    assert mAchievementInstanceDataMapperProvider != null;
    this.mAchievementInstanceDataMapperProvider = mAchievementInstanceDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadAchievementInstances instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is named mAchievementInstanceRequester although its type is
    // AchievementInstanceApiRequester. Both fields must be set before call() subscribes.
    instance.mAchievementInstanceRequester = mAchievementInstanceRequesterProvider.get();
    instance.mAchievementInstanceDataMapper = mAchievementInstanceDataMapperProvider.get();
  }

  public static MembersInjector<DownloadAchievementInstances> create(Provider<AchievementInstanceApiRequester> mAchievementInstanceRequesterProvider, Provider<AchievementInstanceDataMapper> mAchievementInstanceDataMapperProvider) {  
      return new DownloadAchievementInstances_MembersInjector(mAchievementInstanceRequesterProvider, mAchievementInstanceDataMapperProvider);
  }
}
