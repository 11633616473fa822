/*
 * Builds a BecomeProActivity through its no-argument constructor, then sets seven fields, from
 * user details to the resource retriever, through the static setters of
 * BecomeProActivity_MembersInjector. Each get() makes a new activity object and resolves each of
 * the seven providers once, in a fixed order. The factory holds only providers, never a built
 * instance.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BecomeProActivity_Factory implements Factory<BecomeProActivity> {
  private Provider<UserDetails> userDetails;

  private Provider<BecomeProInteractor> becomeProInteractor;

  private Provider<ProIabInteractor> proIabInteractor;

  private Provider<UserRequesterRepository> userRequesterRepository;

  private Provider<AnalyticsInteractor> analyticsInteractor;

  private Provider<Navigator> navigator;

  private Provider<ResourceRetriever> resourceRetriever;

  // Keeps the arguments as given, with no null checks; resolution is deferred to get().
  public BecomeProActivity_Factory(Provider<UserDetails> userDetails,
      Provider<BecomeProInteractor> becomeProInteractor,
      Provider<ProIabInteractor> proIabInteractor,
      Provider<UserRequesterRepository> userRequesterRepository,
      Provider<AnalyticsInteractor> analyticsInteractor, Provider<Navigator> navigator,
      Provider<ResourceRetriever> resourceRetriever) {
    this.userDetails = userDetails;
    this.becomeProInteractor = becomeProInteractor;
    this.proIabInteractor = proIabInteractor;
    this.userRequesterRepository = userRequesterRepository;
    this.analyticsInteractor = analyticsInteractor;
    this.navigator = navigator;
    this.resourceRetriever = resourceRetriever;
  }

  @Override
  public BecomeProActivity get() {
    // The object exists before its dependencies are fetched, and until the return its fields are
    // as the constructor left them.
    BecomeProActivity instance = newInstance();
    // If any of these seven provider calls throws, the exception escapes get() and the partly
    // filled activity is never returned.
    BecomeProActivity_MembersInjector.injectUserDetails(instance, userDetails.get());
    BecomeProActivity_MembersInjector.injectBecomeProInteractor(instance, becomeProInteractor.get());
    BecomeProActivity_MembersInjector.injectProIabInteractor(instance, proIabInteractor.get());
    BecomeProActivity_MembersInjector.injectUserRequesterRepository(instance, userRequesterRepository.get());
    BecomeProActivity_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractor.get());
    BecomeProActivity_MembersInjector.injectNavigator(instance, navigator.get());
    BecomeProActivity_MembersInjector.injectResourceRetriever(instance, resourceRetriever.get());
    return instance;
  }

  // Returns an activity with none of the seven fields injected.
  public static BecomeProActivity newInstance() {
    return new BecomeProActivity();
  }
}
