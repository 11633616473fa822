/*
 * Creates NeoHealthGoForwardReminderInteractor objects: get() calls the no-argument constructor,
 * then sets the NeoHealthGo device model and a Context through the static setters of the matching
 * members injector. Every call yields a new interactor.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthGoForwardReminderInteractor_Factory implements Factory<NeoHealthGoForwardReminderInteractor> {
  /**
   * Both providers are read once per get() call, not when the factory is constructed.
   */
  private Provider<NeoHealthGo> goProvider;

  private Provider<Context> contextProvider;

  public NeoHealthGoForwardReminderInteractor_Factory(Provider<NeoHealthGo> goProvider,
      Provider<Context> contextProvider) {
    this.goProvider = goProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NeoHealthGoForwardReminderInteractor get() {
    NeoHealthGoForwardReminderInteractor instance = newInstance();
    NeoHealthGoForwardReminderInteractor_MembersInjector.injectNeoHealthGo(instance, goProvider.get());
    // contextProvider feeds injectApplicationContext, which writes the interactor's context field.
    // Which Context that is comes from this provider's binding.
    NeoHealthGoForwardReminderInteractor_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    return instance;
  }

  public static NeoHealthGoForwardReminderInteractor newInstance() {
    return new NeoHealthGoForwardReminderInteractor();
  }
}
