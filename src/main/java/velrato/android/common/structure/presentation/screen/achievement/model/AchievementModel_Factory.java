/*
 * Builds AchievementModel instances: get creates a new model with its no-argument constructor,
 * then the members injector fills the repository field, so mRepository stays null until
 * injectMembers returns.
 */
package velrato.android.common.structure.presentation.screen.achievement.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementModel_Factory implements Factory<AchievementModel> {
  private final MembersInjector<AchievementModel> membersInjector;

  public AchievementModel_Factory(MembersInjector<AchievementModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementModel get() {
    AchievementModel instance = new AchievementModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementModel> create(MembersInjector<AchievementModel> membersInjector) {
    return new AchievementModel_Factory(membersInjector);
  }
}
