/*
 * Builds BodyCompositionPresenter objects. Each get() creates a new presenter and sets its
 * Lifecycle through Presenter_MembersInjector. It then sets the sync bus, interactor, user
 * details, time-frame selector and club features through BodyCompositionPresenter_MembersInjector.
 * Using Presenter_MembersInjector for the Lifecycle relies on BodyCompositionPresenter being
 * assignable to the type that setter accepts. Each Provider is resolved once per call, in the
 * order the setters are called.
 */
package velrato.android.features.progress.presentation.bodycomposition.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for the presenter and keeps no instance between calls.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BodyCompositionPresenter_Factory implements Factory<BodyCompositionPresenter> {
  private Provider<Lifecycle> lifecycle;

  private Provider<SyncBus> syncBus;

  private Provider<BodyCompositionInteractor> interactor;

  private Provider<UserDetails> userDetails;

  private Provider<TimeFrameSelector> timeFrameSelector;

  private Provider<ClubFeatures> clubFeatures;

  /**
   * Stores the six Providers unresolved, so constructing this factory does not build an interactor
   * or any other dependency.
   */
  public BodyCompositionPresenter_Factory(Provider<Lifecycle> lifecycle, Provider<SyncBus> syncBus,
      Provider<BodyCompositionInteractor> interactor, Provider<UserDetails> userDetails,
      Provider<TimeFrameSelector> timeFrameSelector, Provider<ClubFeatures> clubFeatures) {
    this.lifecycle = lifecycle;
    this.syncBus = syncBus;
    this.interactor = interactor;
    this.userDetails = userDetails;
    this.timeFrameSelector = timeFrameSelector;
    this.clubFeatures = clubFeatures;
  }

  /**
   * Returns a new presenter on every call, since newInstance() always uses new.
   */
  @Override
  public BodyCompositionPresenter get() {
    BodyCompositionPresenter instance = newInstance();
    // The Lifecycle is set first, by the shared Presenter injector, before any presenter-specific
    // field.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycle.get());
    BodyCompositionPresenter_MembersInjector.injectSyncBus(instance, syncBus.get());
    // Resolving the interactor here runs that Provider's get(). If it is backed by
    // BodyCompositionInteractor_Factory, this builds a new interactor with all nine of its
    // dependencies.
    BodyCompositionPresenter_MembersInjector.injectBodyCompositionInteractor(instance, interactor.get());
    BodyCompositionPresenter_MembersInjector.injectUserDetails(instance, userDetails.get());
    BodyCompositionPresenter_MembersInjector.injectTimeFrameSelector(instance, timeFrameSelector.get());
    BodyCompositionPresenter_MembersInjector.injectClubFeatures(instance, clubFeatures.get());
    return instance;
  }

  public static BodyCompositionPresenter newInstance() {
    return new BodyCompositionPresenter();
  }
}
