/*
 * Wires the activity graph for ProFeaturesActivity. build checks that both the module and the
 * application component were set. initialize creates a presenter factory and a remote-config
 * factory, and inject passes the activity to a members injector built from them. Neither provider
 * is wrapped in DoubleCheck, so this class stores no presenter or interactor between injections.
 */
package velrato.android.common.structure.injection.component;

import dagger.MembersInjector;

import velrato.android.common.structure.data.remoteconfig.FirebaseRemoteConfigInteractor;
import velrato.android.common.structure.data.remoteconfig.FirebaseRemoteConfigInteractor_Factory;
import velrato.android.common.structure.injection.module.GrantAccessModule;
import velrato.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;
import velrato.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter_Factory;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerGrantAccessComponent implements GrantAccessComponent {
  private Provider<ProFeaturesPresenter> proFeaturesPresenterProvider;
  private Provider<FirebaseRemoteConfigInteractor> firebaseRemoteConfigInteractorProvider;
  private MembersInjector<ProFeaturesActivity> proFeaturesActivityMembersInjector;

  private DaggerGrantAccessComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both factories are created before the members injector below, which captures them; this
    // order keeps it from receiving null.
    this.proFeaturesPresenterProvider = ProFeaturesPresenter_Factory.create();
    this.firebaseRemoteConfigInteractorProvider = FirebaseRemoteConfigInteractor_Factory.create();
    this.proFeaturesActivityMembersInjector = ProFeaturesActivity_MembersInjector.create(proFeaturesPresenterProvider, firebaseRemoteConfigInteractorProvider);
  }

  @Override
  public void inject(ProFeaturesActivity proFeaturesActivity) {
    // Every call runs the same injector, so injecting two activities draws from the providers
    // twice rather than reusing a stored result.
    proFeaturesActivityMembersInjector.injectMembers(proFeaturesActivity);
  }

  public static final class Builder {
    private GrantAccessModule grantAccessModule;
    private ApplicationComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in field order, so with neither value set the error names grantAccessModule
     * first. build returns the interface type, so callers reach the component only through inject.
     */
    public GrantAccessComponent build() {
      if (grantAccessModule == null) {
        throw new IllegalStateException("grantAccessModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGrantAccessComponent(this);
    }

    public Builder grantAccessModule(GrantAccessModule grantAccessModule) {
      if (grantAccessModule == null) {
        throw new NullPointerException("grantAccessModule");
      }
      this.grantAccessModule = grantAccessModule;
      return this;
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
