/*
 * Builds AchievementInstanceApiResponseParser instances for Dagger. Each get call constructs a new
 * parser and runs it through the members injector before returning it.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceApiResponseParser_Factory implements Factory<AchievementInstanceApiResponseParser> {
  private final MembersInjector<AchievementInstanceApiResponseParser> membersInjector;

  public AchievementInstanceApiResponseParser_Factory(MembersInjector<AchievementInstanceApiResponseParser> membersInjector) {
    // The assert is only checked when Java assertions are enabled. Otherwise a null injector shows
    // up later as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementInstanceApiResponseParser get() {
    AchievementInstanceApiResponseParser instance = new AchievementInstanceApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * This is the static entry point used in place of the constructor. The injector it receives is
   * reused for every later get call.
   */
  public static Factory<AchievementInstanceApiResponseParser> create(MembersInjector<AchievementInstanceApiResponseParser> membersInjector) {
    return new AchievementInstanceApiResponseParser_Factory(membersInjector);
  }
}
