/*
 * Sets the presenter and remote config interactor fields of a ProFeaturesActivity from their
 * providers. A null activity is rejected before either provider is asked.
 */
package velrato.android.common.structure.presentation.screen.pro.features.view;

import dagger.MembersInjector;

import velrato.android.common.structure.data.remoteconfig.FirebaseRemoteConfigInteractor;
import velrato.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;

import javax.inject.Provider;

public final class ProFeaturesActivity_MembersInjector implements MembersInjector<ProFeaturesActivity> {
  private final Provider<ProFeaturesPresenter> presenterProvider;
  /**
   * The name is kept as it stands, to match the activity's field.
   */
  private final Provider<FirebaseRemoteConfigInteractor> firebeRemoteConfigInteractorProvider;

  public ProFeaturesActivity_MembersInjector(Provider<ProFeaturesPresenter> presenterProvider,
      Provider<FirebaseRemoteConfigInteractor> firebeRemoteConfigInteractorProvider) {
    // The asserts run only when assertions are enabled. Otherwise a null provider fails at
    // injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert firebeRemoteConfigInteractorProvider != null;
    this.firebeRemoteConfigInteractorProvider = firebeRemoteConfigInteractorProvider;
  }

  @Override
  public void injectMembers(ProFeaturesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field per injection, and the activity keeps the references it receives here.
    instance.presenter = presenterProvider.get();
    instance.firebeRemoteConfigInteractor = firebeRemoteConfigInteractorProvider.get();
  }

  /**
   * Takes the providers in the constructor's order and returns a new injector each time.
   */
  public static MembersInjector<ProFeaturesActivity> create(Provider<ProFeaturesPresenter> presenterProvider,
      Provider<FirebaseRemoteConfigInteractor> firebeRemoteConfigInteractorProvider) {
    return new ProFeaturesActivity_MembersInjector(presenterProvider, firebeRemoteConfigInteractorProvider);
  }
}
