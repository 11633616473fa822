/*
 * Builds a ProIabInteractor and sets its four fields through ProIabInteractor_MembersInjector,
 * asking each provider once per get(). One of its dependencies is a BecomeProInteractor, which
 * takes its own UserDetails and IABPaymentDataMapper. Whether the two interactors share those
 * objects depends on how the providers are bound.
 */
package velrato.android.common.presentation.screen.pro.pricing.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.iab.IabInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProIabInteractor_Factory implements Factory<ProIabInteractor> {
  private Provider<IabInteractor> iabInteractorProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<BecomeProInteractor> becomeProInteractorProvider;

  private Provider<IABPaymentDataMapper> paymentDataMapperProvider;

  public ProIabInteractor_Factory(Provider<IabInteractor> iabInteractorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BecomeProInteractor> becomeProInteractorProvider,
      Provider<IABPaymentDataMapper> paymentDataMapperProvider) {
    this.iabInteractorProvider = iabInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.becomeProInteractorProvider = becomeProInteractorProvider;
    this.paymentDataMapperProvider = paymentDataMapperProvider;
  }

  @Override
  public ProIabInteractor get() {
    // Construction precedes injection, so the constructor cannot use these four fields.
    ProIabInteractor instance = newInstance();
    ProIabInteractor_MembersInjector.injectIabInteractor(instance, iabInteractorProvider.get());
    ProIabInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    // Calling this provider may itself build a BecomeProInteractor with its own dependencies
    // before this field is written.
    ProIabInteractor_MembersInjector.injectBecomeProInteractor(instance, becomeProInteractorProvider.get());
    ProIabInteractor_MembersInjector.injectPaymentDataMapper(instance, paymentDataMapperProvider.get());
    return instance;
  }

  public static ProIabInteractor newInstance() {
    return new ProIabInteractor();
  }
}
