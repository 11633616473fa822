/*
 * Builds a ProgressLoggingPresenter for Dagger's object graph. The no-argument constructor creates
 * the object, then get() takes one value from each of eight providers and writes it into the
 * presenter. The lifecycle goes in first, through the shared base-presenter injector. The seven
 * feature dependencies follow, through the static setters of
 * ProgressLoggingPresenter_MembersInjector. No instance is kept here, so every get() call yields a
 * distinct presenter.
 */
package velrato.android.features.progress.presentation.screen.log.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.presentation.screen.log.model.ProgressLoggingInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressLoggingPresenter_Factory implements Factory<ProgressLoggingPresenter> {
  // Only the providers are held. None is asked for a value until get() runs, so a null provider
  // passed to the constructor fails there with a NullPointerException, not at construction.
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<ProgressLoggingInteractor> progressLoggingInteractorProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<SyncPermissionInteractor> syncPermissionInteractorProvider;

  // Stores the eight providers as given, without checking any argument.
  public ProgressLoggingPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ProgressLoggingInteractor> progressLoggingInteractorProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider,
      Provider<UserDetails> userDetailsProvider, Provider<ClubFeatures> clubFeaturesProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<SyncPermissionInteractor> syncPermissionInteractorProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.progressLoggingInteractorProvider = progressLoggingInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.bodyMetricUnitSystemConverterProvider = bodyMetricUnitSystemConverterProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.syncPermissionInteractorProvider = syncPermissionInteractorProvider;
  }

  @Override
  public ProgressLoggingPresenter get() {
    // A new object on each call: three calls to get() give three presenters, even if the providers
    // hand back shared dependencies.
    ProgressLoggingPresenter instance = newInstance();
    // The lifecycle belongs to the base presenter type, so it is set through
    // Presenter_MembersInjector. The feature injector's injectMembers never touches it.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    // If any provider throws, the exception leaves get() and the partly filled presenter is
    // dropped. A null value from a provider is stored unchecked. This list must stay in step with
    // injectMembers in ProgressLoggingPresenter_MembersInjector, because both write the same seven
    // fields.
    ProgressLoggingPresenter_MembersInjector.injectProgressLoggingInteractor(instance, progressLoggingInteractorProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, bodyMetricUnitSystemConverterProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    ProgressLoggingPresenter_MembersInjector.injectSyncPermissionInteractor(instance, syncPermissionInteractorProvider.get());
    return instance;
  }

  // Exposes the plain constructor call, which returns a presenter with no lifecycle and no
  // dependencies. Whoever uses it must fill every field.
  public static ProgressLoggingPresenter newInstance() {
    return new ProgressLoggingPresenter();
  }
}
