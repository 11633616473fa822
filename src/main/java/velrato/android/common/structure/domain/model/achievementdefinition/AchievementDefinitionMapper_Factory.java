/*
 * Dagger factory for AchievementDefinitionMapper. Each get call builds a new mapper with its
 * no-argument constructor and then runs the members injector on it. create wraps a given injector
 * in a new factory.
 */
package velrato.android.common.structure.domain.model.achievementdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionMapper_Factory implements Factory<AchievementDefinitionMapper> {
  private final MembersInjector<AchievementDefinitionMapper> membersInjector;

  public AchievementDefinitionMapper_Factory(MembersInjector<AchievementDefinitionMapper> membersInjector) {  
    // This check only runs when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementDefinitionMapper get() {  
    AchievementDefinitionMapper instance = new AchievementDefinitionMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementDefinitionMapper> create(MembersInjector<AchievementDefinitionMapper> membersInjector) {  
    return new AchievementDefinitionMapper_Factory(membersInjector);
  }
}
