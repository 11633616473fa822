/*
 * Supplies AchievementMapper instances for Dagger. Each get call constructs a new mapper and runs
 * the members injector on it before returning it, so its fields are filled before any caller sees
 * it. create is a static shorthand for the constructor.
 */
package velrato.android.common.structure.domain.model.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementMapper_Factory implements Factory<AchievementMapper> {
  private final MembersInjector<AchievementMapper> membersInjector;

  public AchievementMapper_Factory(MembersInjector<AchievementMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementMapper get() {
    AchievementMapper instance = new AchievementMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementMapper> create(
      MembersInjector<AchievementMapper> membersInjector) {
    return new AchievementMapper_Factory(membersInjector);
  }
}
