/*
 * Builds IABPaymentRepository instances for injection. Each get call makes a fresh repository and
 * lets the supplied members injector fill its injected fields before returning it, so no instance
 * is shared.
 */
package velrato.android.common.structure.domain.db.payment.iab;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IABPaymentRepository_Factory implements Factory<IABPaymentRepository> {
  private final MembersInjector<IABPaymentRepository> membersInjector;

  public IABPaymentRepository_Factory(MembersInjector<IABPaymentRepository> membersInjector) {  
    // This assert runs only when assertions are enabled; otherwise a null injector fails later, at
    // the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IABPaymentRepository get() {  
    IABPaymentRepository instance = new IABPaymentRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IABPaymentRepository> create(MembersInjector<IABPaymentRepository> membersInjector) {  
    return new IABPaymentRepository_Factory(membersInjector);
  }
}
