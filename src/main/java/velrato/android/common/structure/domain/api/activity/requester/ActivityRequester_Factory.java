/*
 * Creates ActivityRequester instances for Dagger. get builds a new requester with its empty
 * constructor and then has the members injector fill its fields before returning it.
 */
package velrato.android.common.structure.domain.api.activity.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityRequester_Factory implements Factory<ActivityRequester> {
  private final MembersInjector<ActivityRequester> membersInjector;

  public ActivityRequester_Factory(MembersInjector<ActivityRequester> membersInjector) {
    // This assert is only checked when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityRequester get() {
    ActivityRequester instance = new ActivityRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityRequester> create(MembersInjector<ActivityRequester> membersInjector) {
    return new ActivityRequester_Factory(membersInjector);
  }
}
