/*
 * Sets the four injected fields of a ProIabInteractor that already exists. injectMembers pulls one
 * value from each stored provider, in a fixed order, and passes it to a static setter that assigns
 * the field directly. ProIabInteractor_Factory calls the same setters in the same order. This
 * keeps the field writes identical whether the interactor is built by the factory or injected
 * afterwards.
 */
package velrato.android.common.presentation.screen.pro.pricing.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.iab.IabInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProIabInteractor_MembersInjector implements MembersInjector<ProIabInteractor> {
  @Override
  public void injectMembers(ProIabInteractor instance) {
    // Order is IAB interactor, user details, BecomeProInteractor, payment data mapper. A failing
    // provider leaves the fields after it unset.
    injectIabInteractor(instance, iabInteractorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectBecomeProInteractor(instance, becomeProInteractorProvider.get());
    injectPaymentDataMapper(instance, paymentDataMapperProvider.get());
  }

  private final Provider<IabInteractor> iabInteractorProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<BecomeProInteractor> becomeProInteractorProvider;

  private final Provider<IABPaymentDataMapper> paymentDataMapperProvider;

  /**
   * Stores the providers only; no dependency is resolved until injectMembers is called.
   */
  public ProIabInteractor_MembersInjector(Provider<IabInteractor> iabInteractorProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<BecomeProInteractor> becomeProInteractorProvider,
      Provider<IABPaymentDataMapper> paymentDataMapperProvider) {
    this.iabInteractorProvider = iabInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.becomeProInteractorProvider = becomeProInteractorProvider;
    this.paymentDataMapperProvider = paymentDataMapperProvider;
  }

  /**
   * A plain assignment: the BecomeProInteractor passed in is stored as-is, and a second call
   * replaces it.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor.becomeProInteractor")
  public static void injectBecomeProInteractor(ProIabInteractor instance,
      BecomeProInteractor becomeProInteractor) {
    instance.becomeProInteractor = becomeProInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor.iabInteractor")
  public static void injectIabInteractor(ProIabInteractor instance,
      IabInteractor iabInteractor) {
    instance.iabInteractor = iabInteractor;
  }

  /**
   * The payment data mapper is also injected into BecomeProInteractor; sharing depends on the
   * provider's scope.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor.paymentDataMapper")
  public static void injectPaymentDataMapper(ProIabInteractor instance,
      IABPaymentDataMapper paymentDataMapper) {
    instance.paymentDataMapper = paymentDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor.userDetails")
  public static void injectUserDetails(ProIabInteractor instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
