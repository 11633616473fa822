/*
 * Supplies SendDeletedActivities instances: each get builds a new object with the no-argument
 * constructor and then fills its injected fields through the members injector passed in at
 * creation.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendDeletedActivities_Factory implements Factory<SendDeletedActivities> {
  private final MembersInjector<SendDeletedActivities> membersInjector;
  public SendDeletedActivities_Factory(
      MembersInjector<SendDeletedActivities> membersInjector) {
    // Java assertions run only when enabled, so a null injector can otherwise slip through until
    // get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendDeletedActivities get() {
    SendDeletedActivities instance = new SendDeletedActivities();
    // Injection happens before the instance is returned, so callers never see null fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendDeletedActivities> create(
      MembersInjector<SendDeletedActivities> membersInjector) {
    return new SendDeletedActivities_Factory(membersInjector);
  }
}
