/*
 * Holds the static setters for the five fields that BodyCompositionPresenter declares for
 * injection. BodyCompositionPresenter_Factory.get() calls them after it has set the Lifecycle
 * through Presenter_MembersInjector. Each setter writes its argument directly into a presenter
 * field, with no checks, and overwrites any earlier value.
 */
package velrato.android.features.progress.presentation.bodycomposition.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;

/**
 * Static setters take the presenter as their first argument, so they can be called without
 * creating this injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class BodyCompositionPresenter_MembersInjector implements MembersInjector<BodyCompositionPresenter> {
  @Override
  public void injectMembers(BodyCompositionPresenter instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Stores the interactor the presenter uses. It is supplied by the factory's interactor Provider.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter.bodyCompositionInteractor")
  public static void injectBodyCompositionInteractor(BodyCompositionPresenter instance,
      BodyCompositionInteractor bodyCompositionInteractor) {
    instance.bodyCompositionInteractor = bodyCompositionInteractor;
  }

  /**
   * Stores the ClubFeatures object as given. It is the last field the factory sets before
   * returning the presenter.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter.clubFeatures")
  public static void injectClubFeatures(BodyCompositionPresenter instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  /**
   * Stores the SyncBus. It is the first presenter-specific field the factory sets.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter.syncBus")
  public static void injectSyncBus(BodyCompositionPresenter instance, SyncBus syncBus) {
    instance.syncBus = syncBus;
  }

  /**
   * Stores the TimeFrameSelector resolved from its Provider at the time the presenter is built.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter.timeFrameSelector")
  public static void injectTimeFrameSelector(BodyCompositionPresenter instance, TimeFrameSelector timeFrameSelector) {
    instance.timeFrameSelector = timeFrameSelector;
  }

  /**
   * Stores the UserDetails. The presenter and the interactor each receive their own reference
   * through separate Providers.
   */
  @InjectedFieldSignature("velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter.userDetails")
  public static void injectUserDetails(BodyCompositionPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
