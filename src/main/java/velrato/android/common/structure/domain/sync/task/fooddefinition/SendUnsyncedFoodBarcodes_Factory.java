/*
 * Supplies SendUnsyncedFoodBarcodes to the Dagger graph. Each get call builds a new object with
 * the no-argument constructor and fills its injected fields through the members injector before
 * returning it.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUnsyncedFoodBarcodes_Factory implements Factory<SendUnsyncedFoodBarcodes> {
  private final MembersInjector<SendUnsyncedFoodBarcodes> membersInjector;

  public SendUnsyncedFoodBarcodes_Factory(MembersInjector<SendUnsyncedFoodBarcodes> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUnsyncedFoodBarcodes get() {  
    SendUnsyncedFoodBarcodes instance = new SendUnsyncedFoodBarcodes();
    // Injection has to follow construction, or the repositories and the requester stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUnsyncedFoodBarcodes> create(MembersInjector<SendUnsyncedFoodBarcodes> membersInjector) {  
    return new SendUnsyncedFoodBarcodes_Factory(membersInjector);
  }
}
