/*
 * Creates AchievementDefinitionRequester through its no-argument constructor and then has the
 * given members injector fill its fields, so each get() returns a new, fully injected instance.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionRequester_Factory implements Factory<AchievementDefinitionRequester> {
  private final MembersInjector<AchievementDefinitionRequester> membersInjector;

  public AchievementDefinitionRequester_Factory(MembersInjector<AchievementDefinitionRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementDefinitionRequester get() {  
    // The instance's injected fields stay null until the next line runs.
    AchievementDefinitionRequester instance = new AchievementDefinitionRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementDefinitionRequester> create(MembersInjector<AchievementDefinitionRequester> membersInjector) {  
    return new AchievementDefinitionRequester_Factory(membersInjector);
  }
}
