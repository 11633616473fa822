/*
 * Fills the injected field of a ReplaceAchievementInstance. The inherited members of
 * AsyncDatabaseListTransaction are injected first through the supertype injector, then
 * mAchievementInstanceMapper is set from its provider. create wraps the two collaborators into a
 * new injector. The constructor's assert checks only run when Java assertions are enabled.
 */
package velrato.android.common.structure.domain.db.achievementinstance.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

import javax.inject.Provider;

public final class ReplaceAchievementInstance_MembersInjector implements MembersInjector<ReplaceAchievementInstance> {
  private final MembersInjector<AsyncDatabaseListTransaction<AchievementInstance>> supertypeInjector;
  private final Provider<AchievementInstanceMapper> mAchievementInstanceMapperProvider;

  public ReplaceAchievementInstance_MembersInjector(
      MembersInjector<AsyncDatabaseListTransaction<AchievementInstance>> supertypeInjector, Provider<AchievementInstanceMapper> mAchievementInstanceMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAchievementInstanceMapperProvider != null;
    this.mAchievementInstanceMapperProvider = mAchievementInstanceMapperProvider;
  }

  @Override
  public void injectMembers(ReplaceAchievementInstance instance) {  
    // A null target fails with a NullPointerException before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether each target shares one mapper depends
    // on how that provider is bound.
    instance.mAchievementInstanceMapper = mAchievementInstanceMapperProvider.get();
  }

  public static MembersInjector<ReplaceAchievementInstance> create(
      MembersInjector<AsyncDatabaseListTransaction<AchievementInstance>> supertypeInjector, Provider<AchievementInstanceMapper> mAchievementInstanceMapperProvider) {  
      return new ReplaceAchievementInstance_MembersInjector(supertypeInjector, mAchievementInstanceMapperProvider);
  }
}
