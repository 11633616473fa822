/*
 * Sets four dependency fields on a BodyCompositionCardPresenter: the sync bus, the body
 * composition interactor, the user details and the progress navigator. injectMembers reads one
 * value from each stored provider and passes it to a matching static method that assigns one
 * field. BodyCompositionCardPresenter_Factory calls those static methods directly instead of using
 * injectMembers. This injector does not set the lifecycle, which the factory sets separately
 * through Presenter_MembersInjector.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BodyCompositionCardPresenter_MembersInjector implements MembersInjector<BodyCompositionCardPresenter> {
  /**
   * Held for the injector's whole life and read again on each injectMembers call.
   */
  private final Provider<SyncBus> syncBusProvider;
  private final Provider<BodyCompositionInteractor> interactorProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<IProgressNavigator> navigatorProvider;

  /**
   * Argument order matters: sync bus, interactor, user details, then navigator. Swapping two
   * providers of different types would not compile, but the order must still match create.
   */
  public BodyCompositionCardPresenter_MembersInjector(Provider<SyncBus> syncBusProvider, Provider<BodyCompositionInteractor> interactorProvider, Provider<UserDetails> userDetailsProvider, Provider<IProgressNavigator> navigatorProvider) {
    this.syncBusProvider = syncBusProvider;
    this.interactorProvider = interactorProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<BodyCompositionCardPresenter> create(Provider<SyncBus> syncBusProvider, Provider<BodyCompositionInteractor> interactorProvider, Provider<UserDetails> userDetailsProvider, Provider<IProgressNavigator> navigatorProvider) {
    return new BodyCompositionCardPresenter_MembersInjector(syncBusProvider, interactorProvider, userDetailsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BodyCompositionCardPresenter instance) {
    // Each step writes a different field, so the result does not depend on their order. A provider
    // that throws stops the sequence and leaves the later fields unset.
    injectSyncBus(instance, syncBusProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectProgressNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter.syncBus")
  public static void injectSyncBus(BodyCompositionCardPresenter instance, SyncBus syncBus) {
    instance.syncBus = syncBus;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter.interactor")
  public static void injectInteractor(BodyCompositionCardPresenter instance,
      BodyCompositionInteractor interactor) {
    // The value is stored in the field bodyCompositionInteractor on the presenter.
    instance.bodyCompositionInteractor = interactor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter.userDetails")
  public static void injectUserDetails(BodyCompositionCardPresenter instance,
      UserDetails userDetails) {
    // Plain assignment; calling it again replaces the earlier user details.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter.navigator")
  public static void injectProgressNavigator(BodyCompositionCardPresenter instance,
      IProgressNavigator navigator) {
    // The value is stored in the presenter's field named navigator.
    instance.navigator = navigator;
  }
}
