/*
 * Supplies AchievementRepository objects to Dagger: each get call constructs a new repository and
 * runs the stored members injector on it before returning it.
 */
package velrato.android.common.structure.domain.db.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementRepository_Factory implements Factory<AchievementRepository> {
  private final MembersInjector<AchievementRepository> membersInjector;

  public AchievementRepository_Factory(MembersInjector<AchievementRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementRepository get() {
    AchievementRepository instance = new AchievementRepository();
    // This fills both the Repository base class fields and mMapper; skipping it would leave
    // mMapper null when select uses it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementRepository> create(MembersInjector<AchievementRepository> membersInjector) {
    return new AchievementRepository_Factory(membersInjector);
  }
}
