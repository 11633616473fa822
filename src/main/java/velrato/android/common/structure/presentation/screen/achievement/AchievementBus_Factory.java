/*
 * Builds AchievementBus instances: each get call constructs a new bus and passes it through the
 * members injector before returning it; because the click subject is static, separate instances
 * still share events.
 */
package velrato.android.common.structure.presentation.screen.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementBus_Factory implements Factory<AchievementBus> {
  private final MembersInjector<AchievementBus> membersInjector;

  public AchievementBus_Factory(MembersInjector<AchievementBus> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementBus get() {
    AchievementBus instance = new AchievementBus();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementBus> create(MembersInjector<AchievementBus> membersInjector) {
    return new AchievementBus_Factory(membersInjector);
  }
}
