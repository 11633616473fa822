/*
 * Builds a FitzoneSelectionPresenter with its no-argument constructor and then sets three members.
 * The lifecycle goes through the base Presenter injector; the interactor and user details go
 * through this presenter's own injector. Each get() returns a new presenter and asks each provider
 * once.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.FitzoneSelectionItemInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitzoneSelectionPresenter_Factory implements Factory<FitzoneSelectionPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<FitzoneSelectionItemInteractor> interactorProvider;

  private Provider<UserDetails> userDetailsProvider;

  public FitzoneSelectionPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<FitzoneSelectionItemInteractor> interactorProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.interactorProvider = interactorProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public FitzoneSelectionPresenter get() {
    // The setters run in a fixed order: base-class lifecycle first, then interactor, then user
    // details. Code in the presenter's constructor would find all three unset.
    FitzoneSelectionPresenter instance = newInstance();
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    FitzoneSelectionPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    FitzoneSelectionPresenter_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static FitzoneSelectionPresenter newInstance() {
    return new FitzoneSelectionPresenter();
  }
}
