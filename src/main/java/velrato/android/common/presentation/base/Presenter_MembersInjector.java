/*
 * Sets the lifecycle field of a Presenter. injectMembers fetches a Lifecycle from the provider at
 * that moment and writes it through injectLifecycle. setLifecycle writes the very same field, so a
 * caller that already holds a lifecycle can call either static method directly.
 */
package velrato.android.common.presentation.base;

import androidx.lifecycle.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Presenter_MembersInjector implements MembersInjector<Presenter> {
  // The provider is asked once per injectMembers call, so each injected presenter gets whatever
  // the provider returns at that moment.
  private final Provider<Lifecycle> lifecycleProvider;

  public Presenter_MembersInjector(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  public static MembersInjector<Presenter> create(Provider<Lifecycle> lifecycleProvider) {
    return new Presenter_MembersInjector(lifecycleProvider);
  }

  @Override
  public void injectMembers(Presenter instance) {
    injectLifecycle(instance, lifecycleProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.base.Presenter.lifecycle")
  public static void injectLifecycle(Presenter instance, Lifecycle lifecycle) {
    instance.lifecycle = lifecycle;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.base.Presenter.lifecycle")
  public static void setLifecycle(Presenter instance, Lifecycle lifecycle) {
    instance.lifecycle = lifecycle;
  }
}
