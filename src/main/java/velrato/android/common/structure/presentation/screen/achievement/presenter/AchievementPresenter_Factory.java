/*
 * Builds AchievementPresenter instances: get creates a new presenter on each call and has the
 * members injector set its five injected fields before returning it, so callers never receive a
 * presenter with those fields still null.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementPresenter_Factory implements Factory<AchievementPresenter> {
  private final MembersInjector<AchievementPresenter> membersInjector;

  public AchievementPresenter_Factory(MembersInjector<AchievementPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementPresenter get() {
    AchievementPresenter instance = new AchievementPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementPresenter> create(MembersInjector<AchievementPresenter> membersInjector) {
    return new AchievementPresenter_Factory(membersInjector);
  }
}
