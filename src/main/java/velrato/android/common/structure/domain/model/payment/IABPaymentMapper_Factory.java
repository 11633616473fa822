/*
 * Supplies IABPaymentMapper instances for dependency injection: each get() call constructs a fresh
 * mapper, then lets the stored members injector fill its injected fields before returning it.
 */
package velrato.android.common.structure.domain.model.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IABPaymentMapper_Factory implements Factory<IABPaymentMapper> {
  private final MembersInjector<IABPaymentMapper> membersInjector;

  public IABPaymentMapper_Factory(MembersInjector<IABPaymentMapper> membersInjector) {  
    // The assert runs only when Java assertions are enabled, so with them off a null injector is
    // first noticed when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IABPaymentMapper get() {  
    IABPaymentMapper instance = new IABPaymentMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IABPaymentMapper> create(MembersInjector<IABPaymentMapper> membersInjector) {
    return new IABPaymentMapper_Factory(membersInjector);
  }
}
