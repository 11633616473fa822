/*
 * Builds a new SendUnSyncedBodyMetrics on every get call. It runs the no-argument constructor and
 * then the members injector, so the repository, requester and data mapper are set before the
 * object is returned. The assert runs only when assertions are enabled.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnSyncedBodyMetrics_Factory implements Factory<SendUnSyncedBodyMetrics> {
  private final MembersInjector<SendUnSyncedBodyMetrics> membersInjector;

  public SendUnSyncedBodyMetrics_Factory(MembersInjector<SendUnSyncedBodyMetrics> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnSyncedBodyMetrics get() {  
    SendUnSyncedBodyMetrics instance = new SendUnSyncedBodyMetrics();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnSyncedBodyMetrics> create(MembersInjector<SendUnSyncedBodyMetrics> membersInjector) {  
      return new SendUnSyncedBodyMetrics_Factory(membersInjector);
  }
}
