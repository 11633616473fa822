/*
 * Builds IABPaymentSyncTask instances for Dagger: get() calls the empty constructor and then hands
 * the new object to the members injector, so the repository and requester fields are filled before
 * the task is returned.
 */
package velrato.android.common.structure.domain.sync.task.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IABPaymentSyncTask_Factory implements Factory<IABPaymentSyncTask> {
  private final MembersInjector<IABPaymentSyncTask> membersInjector;
  public IABPaymentSyncTask_Factory(MembersInjector<IABPaymentSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IABPaymentSyncTask get() {  
    IABPaymentSyncTask instance = new IABPaymentSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IABPaymentSyncTask> create(MembersInjector<IABPaymentSyncTask> membersInjector) {  
    return new IABPaymentSyncTask_Factory(membersInjector);
  }
}
