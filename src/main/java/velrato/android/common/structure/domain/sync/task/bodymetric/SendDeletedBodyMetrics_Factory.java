/*
 * Builds a new SendDeletedBodyMetrics on every get call. It runs the no-argument constructor and
 * then hands the object to the members injector, so the repository, requester and data mapper are
 * set before the object is returned. The assert runs only when assertions are enabled.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendDeletedBodyMetrics_Factory implements Factory<SendDeletedBodyMetrics> {
  private final MembersInjector<SendDeletedBodyMetrics> membersInjector;

  public SendDeletedBodyMetrics_Factory(MembersInjector<SendDeletedBodyMetrics> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendDeletedBodyMetrics get() {  
    SendDeletedBodyMetrics instance = new SendDeletedBodyMetrics();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendDeletedBodyMetrics> create(MembersInjector<SendDeletedBodyMetrics> membersInjector) {  
      return new SendDeletedBodyMetrics_Factory(membersInjector);
  }
}
