/*
 * Fills seven fields of an existing BecomeProActivity, each from its own provider. injectMembers
 * resolves the providers in a fixed order and passes each value to a static setter.
 * BecomeProActivity_Factory calls the same setters in the same order after constructing an
 * instance, so both paths assign the fields the same way. The setters write fields directly, which
 * ties this class to the field names recorded in the annotations.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BecomeProActivity_MembersInjector implements MembersInjector<BecomeProActivity> {
  // One provider per injected field; values are fetched on each injectMembers call and never
  // cached here.
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<BecomeProInteractor> becomeProInteractorProvider;
  private final Provider<ProIabInteractor> proIabInteractorProvider;
  private final Provider<UserRequesterRepository> userRequesterRepositoryProvider;
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  // The parameter order matches the order in which the fields are later injected.
  public BecomeProActivity_MembersInjector(Provider<UserDetails> userDetailsProvider, Provider<BecomeProInteractor> becomeProInteractorProvider, Provider<ProIabInteractor> proIabInteractorProvider, Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<Navigator> navigatorProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.becomeProInteractorProvider = becomeProInteractorProvider;
    this.proIabInteractorProvider = proIabInteractorProvider;
    this.userRequesterRepositoryProvider = userRequesterRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  // Same as the constructor, but the result is returned as the MembersInjector interface.
  public static MembersInjector<BecomeProActivity> create(Provider<UserDetails> userDetailsProvider, Provider<BecomeProInteractor> becomeProInteractorProvider, Provider<ProIabInteractor> proIabInteractorProvider, Provider<UserRequesterRepository> userRequesterRepositoryProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<Navigator> navigatorProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new BecomeProActivity_MembersInjector(userDetailsProvider, becomeProInteractorProvider, proIabInteractorProvider, userRequesterRepositoryProvider, analyticsInteractorProvider, navigatorProvider, resourceRetrieverProvider);
  }

  @Override
  public void injectMembers(BecomeProActivity instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectBecomeProInteractor(instance, becomeProInteractorProvider.get());
    injectProIabInteractor(instance, proIabInteractorProvider.get());
    injectUserRequesterRepository(instance, userRequesterRepositoryProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  // The annotation string names the target field; it must match the real field in
  // BecomeProActivity, or the direct assignment below no longer compiles.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity.userDetails")
  public static void injectUserDetails(BecomeProActivity instance, UserDetails userDetails) {
    // Stored without a null check.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity.becomeProInteractor")
  public static void injectBecomeProInteractor(BecomeProActivity instance,
      BecomeProInteractor becomeProInteractor) {
    instance.becomeProInteractor = becomeProInteractor;
  }

  // Follows the same pattern as the other setters: ProIabInteractor is assigned directly, with no
  // check on the value.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity.proIabInteractor")
  public static void injectProIabInteractor(BecomeProActivity instance,
      ProIabInteractor proIabInteractor) {
    instance.proIabInteractor = proIabInteractor;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity.userRequesterRepository")
  public static void injectUserRequesterRepository(BecomeProActivity instance,
      UserRequesterRepository userRequesterRepository) {
    instance.userRequesterRepository = userRequesterRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(BecomeProActivity instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  // The navigator is assigned sixth, before the resource retriever, in both injectMembers and the
  // factory.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity.navigator")
  public static void injectNavigator(BecomeProActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity.resourceRetriever")
  public static void injectResourceRetriever(BecomeProActivity instance,
      ResourceRetriever resourceRetriever) {
    // This is the last of the seven assignments.
    instance.resourceRetriever = resourceRetriever;
  }
}
