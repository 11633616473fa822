/*
 * Creates AchievementInstanceApiRequester through its no-argument constructor and then has the
 * given members injector fill its fields, so each get() returns a new, fully injected instance.
 */
package velrato.android.common.structure.domain.api.achievementinstance.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceApiRequester_Factory implements Factory<AchievementInstanceApiRequester> {
  private final MembersInjector<AchievementInstanceApiRequester> membersInjector;

  public AchievementInstanceApiRequester_Factory(MembersInjector<AchievementInstanceApiRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementInstanceApiRequester get() {  
    // The instance's injected fields stay null until the next line runs.
    AchievementInstanceApiRequester instance = new AchievementInstanceApiRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementInstanceApiRequester> create(MembersInjector<AchievementInstanceApiRequester> membersInjector) {  
    return new AchievementInstanceApiRequester_Factory(membersInjector);
  }
}
