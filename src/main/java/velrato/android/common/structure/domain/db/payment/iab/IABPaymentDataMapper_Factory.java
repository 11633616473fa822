/*
 * One shared stateless factory instance whose get call builds a new IABPaymentDataMapper each
 * time.
 */
package velrato.android.common.structure.domain.db.payment.iab;

import dagger.internal.Factory;

public enum IABPaymentDataMapper_Factory implements Factory<IABPaymentDataMapper> {
  INSTANCE;

  @Override
  public IABPaymentDataMapper get() {  
    return new IABPaymentDataMapper();
  }

  public static Factory<IABPaymentDataMapper> create() {
    return INSTANCE;
  }
}
