package velrato.android.features.devices.domain.model.jstyle.device.go.reminder.receiver.call;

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
 * Dagger field injector for the incoming-call receiver; each static method writes one field
 * directly, so the target fields must stay non-private and keep these names.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGoIncomingCallReceiver_MembersInjector implements MembersInjector<NeoHealthGoIncomingCallReceiver> {
    /**
     * Assigns the field as given; no null check is made, so a null from the graph is stored
     * unchanged.
     */
    @InjectedFieldSignature
    public static void injectForwardReminderInteractor(NeoHealthGoIncomingCallReceiver instance, NeoHealthGoForwardReminderInteractor forwardReminderInteractor) {
        instance.forwardReminderInteractor = forwardReminderInteractor;
    }

    @InjectedFieldSignature
    public static void injectNeoHealthGo(NeoHealthGoIncomingCallReceiver instance, NeoHealthGo neoHealthGo) {
        instance.neoHealthGo = neoHealthGo;
    }

    /**
     * The Application qualifier selects the application-wide Context binding rather than any other
     * Context available in the graph.
     */
    @Application
    @InjectedFieldSignature
    public static void injectContext(NeoHealthGoIncomingCallReceiver instance, Context context) {
        instance.context = context;
    }

    @InjectedFieldSignature
    public static void injectReminderSettingsInteractor(NeoHealthGoIncomingCallReceiver instance, NeoHealthGoReminderSettingsInteractor reminderSettingsInteractor) {
        instance.reminderSettingsInteractor = reminderSettingsInteractor;
    }
}
