/*
 * Dagger factory for SendUnsyncedFoodInstances: every get builds a new handler with the
 * no-argument constructor and runs the supplied members injector on it before returning it.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnsyncedFoodInstances_Factory
    implements Factory<SendUnsyncedFoodInstances> {
  private final MembersInjector<SendUnsyncedFoodInstances> membersInjector;

  public SendUnsyncedFoodInstances_Factory(
      MembersInjector<SendUnsyncedFoodInstances> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnsyncedFoodInstances get() {
    SendUnsyncedFoodInstances instance = new SendUnsyncedFoodInstances();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator, equivalent to the constructor.
   */
  public static Factory<SendUnsyncedFoodInstances> create(
      MembersInjector<SendUnsyncedFoodInstances> membersInjector) {
    return new SendUnsyncedFoodInstances_Factory(membersInjector);
  }
}
