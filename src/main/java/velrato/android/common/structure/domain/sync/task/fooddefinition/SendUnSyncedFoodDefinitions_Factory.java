/*
 * Supplies SendUnSyncedFoodDefinitions instances to the injection framework: get constructs one
 * with the no-argument constructor and then has the stored members injector fill its @Inject
 * fields.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnSyncedFoodDefinitions_Factory implements Factory<SendUnSyncedFoodDefinitions> {
  private final MembersInjector<SendUnSyncedFoodDefinitions> membersInjector;

  public SendUnSyncedFoodDefinitions_Factory(
      MembersInjector<SendUnSyncedFoodDefinitions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnSyncedFoodDefinitions get() {
    SendUnSyncedFoodDefinitions instance = new SendUnSyncedFoodDefinitions();
    // The fields are null until this call, so an instance returned before it would fail as soon as
    // call ran.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnSyncedFoodDefinitions> create(
      MembersInjector<SendUnSyncedFoodDefinitions> membersInjector) {
    return new SendUnSyncedFoodDefinitions_Factory(membersInjector);
  }
}
