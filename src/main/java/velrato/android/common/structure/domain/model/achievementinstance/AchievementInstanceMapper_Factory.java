/*
 * Dagger factory for AchievementInstanceMapper. Each get call creates a new mapper and runs the
 * members injector on it before returning it. The static create method wraps a given injector in a
 * new factory.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceMapper_Factory implements Factory<AchievementInstanceMapper> {
  private final MembersInjector<AchievementInstanceMapper> membersInjector;

  public AchievementInstanceMapper_Factory(MembersInjector<AchievementInstanceMapper> membersInjector) {  
    // This check only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementInstanceMapper get() {  
    AchievementInstanceMapper instance = new AchievementInstanceMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementInstanceMapper> create(MembersInjector<AchievementInstanceMapper> membersInjector) {  
    return new AchievementInstanceMapper_Factory(membersInjector);
  }
}
