/*
 * Each get() makes a new AchievementDefinitionApiResponseParser with the no-argument constructor
 * and passes it to the members injector before returning it, so any injected fields the parser or
 * its base class declare are filled.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionApiResponseParser_Factory implements Factory<AchievementDefinitionApiResponseParser> {
  private final MembersInjector<AchievementDefinitionApiResponseParser> membersInjector;

  public AchievementDefinitionApiResponseParser_Factory(MembersInjector<AchievementDefinitionApiResponseParser> membersInjector) {  
    // A null injector is caught here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementDefinitionApiResponseParser get() {  
    AchievementDefinitionApiResponseParser instance = new AchievementDefinitionApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementDefinitionApiResponseParser> create(MembersInjector<AchievementDefinitionApiResponseParser> membersInjector) {  
    return new AchievementDefinitionApiResponseParser_Factory(membersInjector);
  }
}
