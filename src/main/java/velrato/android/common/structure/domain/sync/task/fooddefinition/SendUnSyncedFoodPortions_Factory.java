/*
 * Supplies SendUnSyncedFoodPortions instances to the injection framework: get builds one with the
 * no-argument constructor and has the stored members injector fill its @Inject fields before
 * returning.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnSyncedFoodPortions_Factory implements Factory<SendUnSyncedFoodPortions> {
  private final MembersInjector<SendUnSyncedFoodPortions> membersInjector;

  public SendUnSyncedFoodPortions_Factory(
      MembersInjector<SendUnSyncedFoodPortions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnSyncedFoodPortions get() {
    SendUnSyncedFoodPortions instance = new SendUnSyncedFoodPortions();
    // Until this call the four fields are null, so the instance must not be used before injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnSyncedFoodPortions> create(
      MembersInjector<SendUnSyncedFoodPortions> membersInjector) {
    return new SendUnSyncedFoodPortions_Factory(membersInjector);
  }
}
