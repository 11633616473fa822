/*
 * Fills the payment data mapper field of a BecomeProController from a provider. create wraps the
 * provider, and injectMembers rejects a null target with a NullPointerException before it assigns
 * the field.
 */
package velrato.android.common.structure.presentation.pro;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;

import javax.inject.Provider;

public final class BecomeProController_MembersInjector implements MembersInjector<BecomeProController> {
  private final Provider<IABPaymentDataMapper> mIABPaymentDataMapperProvider;

  public BecomeProController_MembersInjector(Provider<IABPaymentDataMapper> mIABPaymentDataMapperProvider) {  
    assert mIABPaymentDataMapperProvider != null;
    this.mIABPaymentDataMapperProvider = mIABPaymentDataMapperProvider;
  }

  @Override
  public void injectMembers(BecomeProController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether controllers share one mapper depends on the
    // provider.
    instance.mIABPaymentDataMapper = mIABPaymentDataMapperProvider.get();
  }

  public static MembersInjector<BecomeProController> create(Provider<IABPaymentDataMapper> mIABPaymentDataMapperProvider) {
    return new BecomeProController_MembersInjector(mIABPaymentDataMapperProvider);
  }
}
