/*
 * Supplies SendUnSyncedActivities instances: each get creates a new object and injects its fields
 * through the stored members injector before returning it.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnSyncedActivities_Factory implements Factory<SendUnSyncedActivities> {
  private final MembersInjector<SendUnSyncedActivities> membersInjector;
  public SendUnSyncedActivities_Factory(
      MembersInjector<SendUnSyncedActivities> membersInjector) {
    // Checked only when assertions are enabled. Otherwise a null injector fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnSyncedActivities get() {
    SendUnSyncedActivities instance = new SendUnSyncedActivities();
    // Fields are filled before the instance is handed out, so call never sees null collaborators.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnSyncedActivities> create(
      MembersInjector<SendUnSyncedActivities> membersInjector) {
    return new SendUnSyncedActivities_Factory(membersInjector);
  }
}
