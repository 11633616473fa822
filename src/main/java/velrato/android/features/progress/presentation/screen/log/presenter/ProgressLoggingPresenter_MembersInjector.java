/*
 * Fills the seven dependency fields of an existing ProgressLoggingPresenter. injectMembers asks
 * each provider for one value and hands it to the matching static setter. The factory calls those
 * same setters directly, so the setters are the one place where these fields are written. They
 * assign fields of the presenter that must be visible to this package, since the assignment
 * happens from this class.
 */
package velrato.android.features.progress.presentation.screen.log.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressLoggingPresenter_MembersInjector implements MembersInjector<ProgressLoggingPresenter> {
  // The providers are kept until injectMembers runs. Each call asks every provider again, so
  // injecting one presenter twice fetches seven new values and overwrites the earlier ones.
  private Provider<ProgressLoggingInteractor> progressLoggingInteractorProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  // Takes the same seven providers as the factory, minus the lifecycle, in the same order.
  public ProgressLoggingPresenter_MembersInjector(
      Provider<ProgressLoggingInteractor> progressLoggingInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider,
      Provider<UserDetails> userDetailsProvider, Provider<ClubFeatures> clubFeaturesProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    this.progressLoggingInteractorProvider = progressLoggingInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
  }

  @Override
  public void injectMembers(ProgressLoggingPresenter instance) {
    ProgressLoggingPresenter_MembersInjector.injectProgressLoggingInteractor(instance, progressLoggingInteractorProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
  }

  // The annotation names the field this setter writes. That field is called interactor, not
  // progressLoggingInteractor, so renaming it means changing both the assignment and this string.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter.interactor")
  public static void injectProgressLoggingInteractor(ProgressLoggingPresenter instance,
      ProgressLoggingInteractor progressLoggingInteractor) {
    // Plain assignment with no null check: whatever the caller passes, null included, replaces the
    // current value.
    instance.interactor = progressLoggingInteractor;
  }

  // Each setter follows the same pattern. It is public and static, so the factory can call it
  // without an injector instance, and it writes one field directly.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter.analyticsInteractor")
  public static void injectAnalyticsInteractor(ProgressLoggingPresenter instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter.bodyMetricUnitSystemConverter")
  public static void injectBodyMetricUnitSystemConverter(ProgressLoggingPresenter instance,
      BodyMetricUnitSystemConverter bodyMetricUnitSystemConverter) {
    instance.bodyMetricUnitSystemConverter = bodyMetricUnitSystemConverter;
  }

  // UserDetails is injected here and, separately, into the two other presenters in this feature.
  // Each receives whatever its own provider returns.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter.userDetails")
  public static void injectUserDetails(ProgressLoggingPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter.clubFeatures")
  public static void injectClubFeatures(ProgressLoggingPresenter instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter.resourceRetriever")
  public static void injectResourceRetriever(ProgressLoggingPresenter instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  // This is the last field written by injectMembers and by the factory. Adding a field means
  // adding a setter here, a provider and constructor parameter in both classes, and a call in both
  // lists.
  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.log.presenter.ProgressLoggingPresenter.syncPermissionInteractor")
  public static void injectSyncPermissionInteractor(ProgressLoggingPresenter instance,
      SyncPermissionInteractor syncPermissionInteractor) {
    instance.syncPermissionInteractor = syncPermissionInteractor;
  }
}
