/*
 * Builds a fully wired ProPricingPresenter each time get() is called. newInstance() makes a bare
 * object through the no-argument constructor. get() then pulls one value from each of six stored
 * providers and writes it into the presenter's fields. The Lifecycle goes through the shared base
 * Presenter_MembersInjector, and the other five go through ProPricingPresenter_MembersInjector's
 * static setters. Whether a call receives a fresh or a shared dependency depends only on the
 * Provider objects passed to the constructor.
 */
package velrato.android.common.presentation.screen.pro.pricing.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProPricingPresenter_Factory implements Factory<ProPricingPresenter> {
  // Source of the Lifecycle written into the base presenter field; it is asked once per get()
  // call.
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ProIabInteractor> proIabInteractorProvider;

  private Provider<BecomeProInteractor> becomeProInteractorProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<UserRequesterRepository> userRequesterRepositoryProvider;

  // Only stores the six providers and calls none of them, so each dependency is resolved when
  // get() runs.
  public ProPricingPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<ProIabInteractor> proIabInteractorProvider,
      Provider<BecomeProInteractor> becomeProInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<UserRequesterRepository> userRequesterRepositoryProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.proIabInteractorProvider = proIabInteractorProvider;
    this.becomeProInteractorProvider = becomeProInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
  }

  @Override
  public ProPricingPresenter get() {
    ProPricingPresenter instance = newInstance();
    // The base-class field is set first, through the base presenter's injector; all fields are set
    // after construction, so ProPricingPresenter's constructor cannot see any of these values.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    ProPricingPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProPricingPresenter_MembersInjector.injectProIabInteractor(instance, proIabInteractorProvider.get());
    ProPricingPresenter_MembersInjector.injectBecomeProInteractor(instance, becomeProInteractorProvider.get());
    ProPricingPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    ProPricingPresenter_MembersInjector.injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    return instance;
  }

  // Skips all injection, so a presenter obtained here has none of the six dependencies that get()
  // would set.
  public static ProPricingPresenter newInstance() {
    return new ProPricingPresenter();
  }
}
