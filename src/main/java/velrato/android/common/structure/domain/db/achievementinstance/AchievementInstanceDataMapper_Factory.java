/*
 * Dagger Factory for AchievementInstanceDataMapper: get() constructs a new instance on every call
 * and runs the members injector on it before handing it out, and create wraps the given injector.
 */
package velrato.android.common.structure.domain.db.achievementinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceDataMapper_Factory implements Factory<AchievementInstanceDataMapper> {
  private final MembersInjector<AchievementInstanceDataMapper> membersInjector;

  public AchievementInstanceDataMapper_Factory(MembersInjector<AchievementInstanceDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementInstanceDataMapper get() {  
    AchievementInstanceDataMapper instance = new AchievementInstanceDataMapper();
    // Runs after construction, so injected members are unset while the constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementInstanceDataMapper> create(MembersInjector<AchievementInstanceDataMapper> membersInjector) {    
    return new AchievementInstanceDataMapper_Factory(membersInjector);
  }
}
