package velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.notification;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoForwardReminderInteractor;
import velrato.android.features.devices.domain.model.jstyle.device.go.reminder.NeoHealthGoReminderSettingsInteractor;

/**
 * Field injector for the notification listener service, which receives the same four dependencies
 * as the call receiver.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoIncomingNotificationListenerService_MembersInjector implements MembersInjector<NeoHealthGoIncomingNotificationListenerService> {
    /**
     * Application-qualified Context, so the service is handed the application Context binding
     * instead of any other Context.
     */
    @Application
    @InjectedFieldSignature
    public static void injectContext(NeoHealthGoIncomingNotificationListenerService instance, Context context) {
        instance.context = context;
    }

    /**
     * Plain field assignment; the service must wait until injection has run before it uses these
     * fields.
     */
    @InjectedFieldSignature
    public static void injectForwardReminderInteractor(NeoHealthGoIncomingNotificationListenerService instance, NeoHealthGoForwardReminderInteractor forwardReminderInteractor) {
        instance.forwardReminderInteractor = forwardReminderInteractor;
    }

    @InjectedFieldSignature
    public static void injectNeoHealthGo(NeoHealthGoIncomingNotificationListenerService instance, NeoHealthGo neoHealthGo) {
        instance.neoHealthGo = neoHealthGo;
    }

    @InjectedFieldSignature
    public static void injectReminderSettingsInteractor(NeoHealthGoIncomingNotificationListenerService instance, NeoHealthGoReminderSettingsInteractor reminderSettingsInteractor) {
        instance.reminderSettingsInteractor = reminderSettingsInteractor;
    }
}
