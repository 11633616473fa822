/*
 * Builds BodyCompositionCardPresenter objects for Dagger. get creates a presenter with the
 * no-argument constructor. It then sets the lifecycle through Presenter_MembersInjector, and the
 * sync bus, interactor, user details and navigator through the static methods of
 * BodyCompositionCardPresenter_MembersInjector. The five providers are kept from construction and
 * read only inside get, so each get call returns a new presenter filled with fresh provider
 * results.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyCompositionCardPresenter_Factory implements Factory<BodyCompositionCardPresenter> {
  /**
   * These provider fields are set once in the constructor and read only in get.
   */
  private Provider<Lifecycle> lifecycle;

  private Provider<SyncBus> syncBus;

  private Provider<BodyCompositionInteractor> interactor;

  private Provider<UserDetails> userDetails;

  private Provider<IProgressNavigator> progressNavigator;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public BodyCompositionCardPresenter_Factory(Provider<Lifecycle> lifecycle,
      Provider<SyncBus> syncBus, Provider<BodyCompositionInteractor> interactor,
      Provider<UserDetails> userDetails, Provider<IProgressNavigator> progressNavigator) {
    this.lifecycle = lifecycle;
    this.syncBus = syncBus;
    this.interactor = interactor;
    this.userDetails = userDetails;
    this.progressNavigator = progressNavigator;
  }

  @Override
  public BodyCompositionCardPresenter get() {
    // A new object every time; any sharing of presenters has to come from the provider that wraps
    // this factory.
    BodyCompositionCardPresenter instance = newInstance();
    // The lifecycle is set by Presenter_MembersInjector because
    // BodyCompositionCardPresenter_MembersInjector has no lifecycle step. Without this line, the
    // lifecycle field would stay unset.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycle.get());
    BodyCompositionCardPresenter_MembersInjector.injectSyncBus(instance, syncBus.get());
    BodyCompositionCardPresenter_MembersInjector.injectInteractor(instance, interactor.get());
    BodyCompositionCardPresenter_MembersInjector.injectUserDetails(instance, userDetails.get());
    BodyCompositionCardPresenter_MembersInjector.injectProgressNavigator(instance, progressNavigator.get());
    return instance;
  }

  /**
   * Only constructs the presenter. A presenter made here has none of the fields that get injects,
   * until the inject methods are called on it.
   */
  public static BodyCompositionCardPresenter newInstance() {
    return new BodyCompositionCardPresenter();
  }
}
