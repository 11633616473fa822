/*
 * Supplies DialogFactory instances by calling the no-argument constructor and then running the
 * members injector on the new object, so every returned instance has its fields filled.
 */
package velrato.android.common.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DialogFactory_Factory implements Factory<DialogFactory> {
  private final MembersInjector<DialogFactory> membersInjector;

  public DialogFactory_Factory(MembersInjector<DialogFactory> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DialogFactory get() {  
    DialogFactory instance = new DialogFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DialogFactory> create(MembersInjector<DialogFactory> membersInjector) {  
    return new DialogFactory_Factory(membersInjector); 
  }
}
