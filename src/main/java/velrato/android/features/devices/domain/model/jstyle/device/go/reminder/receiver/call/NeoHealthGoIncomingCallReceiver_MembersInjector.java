/*
 * Fills four fields of an already created NeoHealthGoIncomingCallReceiver: the forward-reminder
 * interactor, the NeoHealthGo device, the application Context and the reminder-settings
 * interactor. create wraps four providers in one injector. injectMembers then asks each provider
 * for a value and passes it to the matching static setter, which assigns it straight to the
 * receiver's field. The setters also work on their own, so a caller can set one field without the
 * others.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoIncomingCallReceiver_MembersInjector implements MembersInjector<NeoHealthGoIncomingCallReceiver> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again; whether
   * that yields a new or a shared object depends on how each binding is scoped.
   */
  private final Provider<NeoHealthGoForwardReminderInteractor> forwardReminderInteractorProvider;
  private final Provider<NeoHealthGo> neoHealthGoProvider;
  private final Provider<Context> contextProvider;
  private final Provider<NeoHealthGoReminderSettingsInteractor> reminderSettingsInteractorProvider;

  public NeoHealthGoIncomingCallReceiver_MembersInjector(Provider<NeoHealthGoForwardReminderInteractor> forwardReminderInteractorProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<Context> contextProvider, Provider<NeoHealthGoReminderSettingsInteractor> reminderSettingsInteractorProvider) {
    this.forwardReminderInteractorProvider = forwardReminderInteractorProvider;
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.contextProvider = contextProvider;
    this.reminderSettingsInteractorProvider = reminderSettingsInteractorProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<NeoHealthGoIncomingCallReceiver> create(Provider<NeoHealthGoForwardReminderInteractor> forwardReminderInteractorProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<Context> contextProvider, Provider<NeoHealthGoReminderSettingsInteractor> reminderSettingsInteractorProvider) {
    return new NeoHealthGoIncomingCallReceiver_MembersInjector(forwardReminderInteractorProvider, neoHealthGoProvider, contextProvider, reminderSettingsInteractorProvider);
  }

  /**
   * Calls get once per provider, forward interactor first and settings interactor last. If a
   * provider throws, the fields set before it keep their new values and the later ones are left as
   * they were.
   */
  @Override
  public void injectMembers(NeoHealthGoIncomingCallReceiver instance) {
    injectForwardReminderInteractor(instance, forwardReminderInteractorProvider.get());
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectContext(instance, contextProvider.get());
    injectReminderSettingsInteractor(instance, reminderSettingsInteractorProvider.get());
  }

    /**
     * Plain assignment with no null check, so a null argument is stored as is; the target field
     * cannot be private, since this class writes it directly.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver.neoHealthGoForwardReminderInteractor")
    public static void injectForwardReminderInteractor(NeoHealthGoIncomingCallReceiver instance, NeoHealthGoForwardReminderInteractor forwardReminderInteractor) {
        instance.neoHealthGoForwardReminderInteractor = forwardReminderInteractor;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver.neoHealthGo")
    public static void injectNeoHealthGo(NeoHealthGoIncomingCallReceiver instance, NeoHealthGo neoHealthGo) {
        instance.neoHealthGo = neoHealthGo;
    }

    /**
     * The Application qualifier matches the one on the receiver's context field, so the Context
     * handed in is the one bound under that qualifier rather than any other Context.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver.context")
    public static void injectContext(NeoHealthGoIncomingCallReceiver instance, Context context) {
        instance.context = context;
    }

    /**
     * The value lands in the field named reminderInteractor, as the signature string shows,
     * although the setter speaks of a settings interactor; renaming that field means changing both
     * the assignment and the string.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver.reminderInteractor")
    public static void injectReminderSettingsInteractor(NeoHealthGoIncomingCallReceiver instance, NeoHealthGoReminderSettingsInteractor reminderSettingsInteractor) {
        instance.reminderInteractor = reminderSettingsInteractor;
    }
}
