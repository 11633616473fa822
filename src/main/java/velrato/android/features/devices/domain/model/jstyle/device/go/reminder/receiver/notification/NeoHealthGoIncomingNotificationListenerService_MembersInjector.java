/*
 * Fills four fields of an existing NeoHealthGoIncomingNotificationListenerService: the application
 * Context, the forward-reminder interactor, the NeoHealthGo device and the reminder-settings
 * interactor. It follows the same pattern as the call receiver's injector, but its providers are
 * taken and applied with the Context first. injectMembers pulls one value from each provider and
 * hands it to a static setter that writes one field. Because the setters are static and take the
 * service as an argument, a single field can be set without building an injector.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification;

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
public final class NeoHealthGoIncomingNotificationListenerService_MembersInjector implements MembersInjector<NeoHealthGoIncomingNotificationListenerService> {
  /**
   * Each provider is asked for a value only inside injectMembers, never in the constructor, so
   * building the injector does not yet create any dependency.
   */
  private final Provider<Context> contextProvider;
  private final Provider<NeoHealthGoForwardReminderInteractor> forwardReminderInteractorProvider;
  private final Provider<NeoHealthGo> neoHealthGoProvider;
  private final Provider<NeoHealthGoReminderSettingsInteractor> reminderSettingsInteractorProvider;

  public NeoHealthGoIncomingNotificationListenerService_MembersInjector(Provider<Context> contextProvider, Provider<NeoHealthGoForwardReminderInteractor> forwardReminderInteractorProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<NeoHealthGoReminderSettingsInteractor> reminderSettingsInteractorProvider) {
    this.contextProvider = contextProvider;
    this.forwardReminderInteractorProvider = forwardReminderInteractorProvider;
    this.neoHealthGoProvider = neoHealthGoProvider;
    this.reminderSettingsInteractorProvider = reminderSettingsInteractorProvider;
  }

  /**
   * The parameter order here, Context first, must match the constructor's; each call gives a fresh
   * injector.
   */
  public static MembersInjector<NeoHealthGoIncomingNotificationListenerService> create(Provider<Context> contextProvider, Provider<NeoHealthGoForwardReminderInteractor> forwardReminderInteractorProvider, Provider<NeoHealthGo> neoHealthGoProvider, Provider<NeoHealthGoReminderSettingsInteractor> reminderSettingsInteractorProvider) {
    return new NeoHealthGoIncomingNotificationListenerService_MembersInjector(contextProvider, forwardReminderInteractorProvider, neoHealthGoProvider, reminderSettingsInteractorProvider);
  }

  /**
   * Runs the four setters in a fixed order: Context, forward interactor, device, settings
   * interactor. A provider that throws stops the sequence, so the fields before it are set and
   * those after it keep their old values.
   */
  @Override
  public void injectMembers(NeoHealthGoIncomingNotificationListenerService instance) {
    injectContext(instance, contextProvider.get());
    injectForwardReminderInteractor(instance, forwardReminderInteractorProvider.get());
    injectNeoHealthGo(instance, neoHealthGoProvider.get());
    injectReminderSettingsInteractor(instance, reminderSettingsInteractorProvider.get());
  }

    /**
     * The Application qualifier mirrors the one on the service's context field, tying this setter
     * to the Context bound under that qualifier.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService.context")
    public static void injectContext(NeoHealthGoIncomingNotificationListenerService instance, Context context) {
        instance.context = context;
    }

    /**
     * Stores the argument unchanged, null included; the service's field must be reachable from
     * this package for the assignment to compile.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService.neoHealthGoForwardReminderInteractor")
    public static void injectForwardReminderInteractor(NeoHealthGoIncomingNotificationListenerService instance, NeoHealthGoForwardReminderInteractor forwardReminderInteractor) {
        instance.neoHealthGoForwardReminderInteractor = forwardReminderInteractor;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService.neoHealthGo")
    public static void injectNeoHealthGo(NeoHealthGoIncomingNotificationListenerService instance, NeoHealthGo neoHealthGo) {
        instance.neoHealthGo = neoHealthGo;
    }

    /**
     * The target is the field reminderInteractor, as recorded in the signature string, not a field
     * named after the settings interactor; both the string and the assignment must change if that
     * field is renamed.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService.reminderInteractor")
    public static void injectReminderSettingsInteractor(NeoHealthGoIncomingNotificationListenerService instance, NeoHealthGoReminderSettingsInteractor reminderSettingsInteractor) {
        instance.reminderInteractor = reminderSettingsInteractor;
    }
}
