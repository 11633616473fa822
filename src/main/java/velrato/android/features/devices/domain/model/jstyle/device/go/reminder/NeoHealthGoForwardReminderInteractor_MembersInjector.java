/*
 * Injects the NeoHealthGo device model and an @Application-qualified Context into an existing
 * NeoHealthGoForwardReminderInteractor. injectMembers resolves each provider once and delegates to
 * static setters that write the fields directly. The factory in this package calls the same
 * setters.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoForwardReminderInteractor_MembersInjector implements MembersInjector<NeoHealthGoForwardReminderInteractor> {
  private final Provider<NeoHealthGo> neoHealthGoProvider;
  private final Provider<Context> contextProvider;

  public NeoHealthGoForwardReminderInteractor_MembersInjector(Provider<NeoHealthGo> neoHealthGoProvider, Provider<Context> contextProvider) {
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NeoHealthGoForwardReminderInteractor> create(Provider<NeoHealthGo> neoHealthGoProvider, Provider<Context> contextProvider) {
    return new NeoHealthGoForwardReminderInteractor_MembersInjector(neoHealthGoProvider, contextProvider);
  }

  @Override
  public void injectMembers(NeoHealthGoForwardReminderInteractor instance) {
    // The interactor exists before this runs, so its fields are unset during construction.
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectApplicationContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor.neoHealthGo")
  public static void injectNeoHealthGo(NeoHealthGoForwardReminderInteractor instance,
      NeoHealthGo neoHealthGo) {
    instance.neoHealthGo = neoHealthGo;
  }

  /**
   * The qualifier sits on the setter to mark which Context binding it takes. The method name says
   * application context, while the field written is context.
   */
  @Application
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor.context")
  public static void injectApplicationContext(NeoHealthGoForwardReminderInteractor instance,
      Context context) {
    instance.context = context;
  }
}
