/*
 * Supplies SendUpdatedActivities instances: each get creates a new object with the no-argument
 * constructor and fills its injected fields through the stored members injector.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUpdatedActivities_Factory implements Factory<SendUpdatedActivities> {
  private final MembersInjector<SendUpdatedActivities> membersInjector;
  public SendUpdatedActivities_Factory(
      MembersInjector<SendUpdatedActivities> membersInjector) {
    // Only checked with assertions enabled. A null injector otherwise fails when get first runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUpdatedActivities get() {
    SendUpdatedActivities instance = new SendUpdatedActivities();
    // Injection comes before the return, so a caller always receives an instance whose fields are
    // set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUpdatedActivities> create(
      MembersInjector<SendUpdatedActivities> membersInjector) {
    return new SendUpdatedActivities_Factory(membersInjector);
  }
}
