/*
 * Dagger factory for ActivityApiResponseParser: get() calls the no-argument constructor, hands the
 * new object to the stored MembersInjector, and returns it, so each call yields a separate
 * injected instance.
 */
package velrato.android.common.structure.domain.api.activity.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityApiResponseParser_Factory implements Factory<ActivityApiResponseParser> {

  private final MembersInjector<ActivityApiResponseParser> membersInjector;

  public ActivityApiResponseParser_Factory(
      MembersInjector<ActivityApiResponseParser> membersInjector) {
    // The null check runs only when Java assertions are enabled; otherwise a null injector fails
    // later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public ActivityApiResponseParser get() {
    ActivityApiResponseParser instance = new ActivityApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityApiResponseParser> create(
      MembersInjector<ActivityApiResponseParser> membersInjector) {
    return new ActivityApiResponseParser_Factory(membersInjector);
  }
}
