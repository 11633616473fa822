/*
 * Builds a CredentialManagerPresenter whose only injected dependency is a Lifecycle. The Lifecycle
 * is set through Presenter_MembersInjector rather than through an injector specific to this
 * presenter. The provider is asked once per get().
 */
package velrato.android.common.presentation.google.credentials_manager.presenter;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.base.Presenter_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialManagerPresenter_Factory implements Factory<CredentialManagerPresenter> {
  private final Provider<Lifecycle> lifecycleProvider;

  public CredentialManagerPresenter_Factory(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CredentialManagerPresenter get() {
    CredentialManagerPresenter instance = newInstance();
    // Runs after construction, so the presenter's constructor cannot use the Lifecycle yet.
    Presenter_MembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static CredentialManagerPresenter newInstance() {
    return new CredentialManagerPresenter();
  }
}
