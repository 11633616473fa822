/*
 * Dagger factory for SendDeletedFoodInstances: each get creates a new handler with the no-argument
 * constructor and then injects its requester, repository and data mapper through the supplied
 * members injector.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendDeletedFoodInstances_Factory
    implements Factory<SendDeletedFoodInstances> {
  private final MembersInjector<SendDeletedFoodInstances> membersInjector;

  public SendDeletedFoodInstances_Factory(
      MembersInjector<SendDeletedFoodInstances> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendDeletedFoodInstances get() {
    // Each call returns a distinct instance.
    SendDeletedFoodInstances instance = new SendDeletedFoodInstances();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendDeletedFoodInstances> create(
      MembersInjector<SendDeletedFoodInstances> membersInjector) {
    return new SendDeletedFoodInstances_Factory(membersInjector);
  }
}
