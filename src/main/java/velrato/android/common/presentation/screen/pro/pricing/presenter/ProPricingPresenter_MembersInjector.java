/*
 * Fills the five dependency fields of a ProPricingPresenter that already exists. injectMembers()
 * sets them all at once from the providers given to the constructor. The public static setters set
 * one field at a time and can be called directly with the caller's own values, as the presenter
 * factory does. Each setter is a plain field assignment, so every call overwrites any earlier
 * value. The base presenter's Lifecycle field is not set here.
 */
package velrato.android.common.presentation.screen.pro.pricing.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProPricingPresenter_MembersInjector implements MembersInjector<ProPricingPresenter> {
  // Asks each provider for a value in the order shown and assigns it; a provider that throws stops
  // the sequence, leaving earlier fields set and later ones untouched.
  @Override
  public void injectMembers(ProPricingPresenter instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectProIabInteractor(instance, proIabInteractorProvider.get());
    injectBecomeProInteractor(instance, becomeProInteractorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
  }

  // The annotation records the fully qualified field name this setter writes, tying the static
  // method to ProPricingPresenter.userDetails.
  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter.userDetails")
  public static void injectUserDetails(ProPricingPresenter instance, UserDetails userDetails) {
    // No null check is made: a null argument is stored as it is.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter.proIabInteractor")
  public static void injectProIabInteractor(ProPricingPresenter instance,
      ProIabInteractor proIabInteractor) {
    instance.proIabInteractor = proIabInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter.becomeProInteractor")
  public static void injectBecomeProInteractor(ProPricingPresenter instance,
      BecomeProInteractor becomeProInteractor) {
    instance.becomeProInteractor = becomeProInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter.analyticsInteractor")
  public static void injectAnalyticsInteractor(ProPricingPresenter instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter.userRequesterRepository")
  public static void injectUserRequesterRepository(ProPricingPresenter instance,
      UserRequesterRepository userRequesterRepository) {
    instance.userRequesterRepository = userRequesterRepository;
  }

  // The providers stay stored after injection, so one injector can fill many presenters, asking
  // the providers again on each call.
  private Provider<UserDetails> userDetailsProvider;

  private Provider<ProIabInteractor> proIabInteractorProvider;

  private Provider<BecomeProInteractor> becomeProInteractorProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<UserRequesterRepository> userRequesterRepositoryProvider;

  // Only keeps the providers; nothing is fetched until injectMembers() runs.
  public ProPricingPresenter_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<ProIabInteractor> proIabInteractorProvider,
      Provider<BecomeProInteractor> becomeProInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<UserRequesterRepository> userRequesterRepositoryProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.proIabInteractorProvider = proIabInteractorProvider;
    this.becomeProInteractorProvider = becomeProInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
  }

}
