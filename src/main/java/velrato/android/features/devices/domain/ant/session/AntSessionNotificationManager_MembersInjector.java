/*
 * Sets the context, notification manager and resource retriever fields of
 * AntSessionNotificationManager, then calls its initNotification method. injectMembers applies all
 * four steps to an existing object. AntSessionNotificationManager_Factory calls the same static
 * methods in the same order on a new one. The setup call is the only step here that is not a plain
 * field assignment.
 */
package velrato.android.features.devices.domain.ant.session;

import android.app.NotificationManager;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AntSessionNotificationManager_MembersInjector implements MembersInjector<AntSessionNotificationManager> {
    private Provider<Context> contextProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public AntSessionNotificationManager_MembersInjector(Provider<Context> contextProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public void injectMembers(AntSessionNotificationManager instance) {
        injectContext(instance, contextProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectResourceRetriever(instance, resourceRetrieverProvider.get());
        injectInitialize(instance);
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionNotificationManager.context")
    public static void injectContext(AntSessionNotificationManager instance, Context context) {
        instance.context = context;
    }

    // Runs the injected setup method once the fields are set
    public static void injectInitialize(AntSessionNotificationManager instance) {
        // Unlike the other helpers, this one has no field signature annotation because it writes
        // no field, and nothing here stops it from running more than once on the same instance.
        instance.initNotification();
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionNotificationManager.notificationManager")
    public static void injectNotificationManager(AntSessionNotificationManager instance,
                                                 NotificationManager notificationManager) {
        // Plain assignment with no null check, so whatever value is passed here is what the field
        // holds when initNotification runs.
        instance.notificationManager = notificationManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.ant.session.AntSessionNotificationManager.resourceRetriever")
    public static void injectResourceRetriever(AntSessionNotificationManager instance,
                                                ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }
}
