/*
 * Produces IABPaymentRequester instances: each get call constructs a new requester, runs the
 * members injector on it to fill its injected fields, and returns it, so no instance is shared
 * between calls.
 */
package velrato.android.common.structure.domain.api.iabpayment.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IABPaymentRequester_Factory implements Factory<IABPaymentRequester> {
  private final MembersInjector<IABPaymentRequester> membersInjector;

  public IABPaymentRequester_Factory(MembersInjector<IABPaymentRequester> membersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IABPaymentRequester get() {  
    IABPaymentRequester instance = new IABPaymentRequester();
    membersInjector.injectMembers(instance);
    return instance;  
  }

  public static Factory<IABPaymentRequester> create(MembersInjector<IABPaymentRequester> membersInjector) {    return new IABPaymentRequester_Factory(membersInjector);  }
}
