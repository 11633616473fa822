/*
 * Dagger Factory that supplies AchievementDefinitionDataMapper: each get() makes a new instance
 * with the no-argument constructor, then runs the members injector on it before returning it.
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionDataMapper_Factory implements Factory<AchievementDefinitionDataMapper> {
  private final MembersInjector<AchievementDefinitionDataMapper> membersInjector;

  public AchievementDefinitionDataMapper_Factory(MembersInjector<AchievementDefinitionDataMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementDefinitionDataMapper get() {  
    AchievementDefinitionDataMapper instance = new AchievementDefinitionDataMapper();
    // Injection happens after construction, so anything the injector sets is still unset inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementDefinitionDataMapper> create(MembersInjector<AchievementDefinitionDataMapper> membersInjector) {    
    return new AchievementDefinitionDataMapper_Factory(membersInjector);
  }
}
