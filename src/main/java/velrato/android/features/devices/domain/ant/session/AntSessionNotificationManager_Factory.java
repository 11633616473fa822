/*
 * Dagger factory for AntSessionNotificationManager. get constructs the manager, sets its context,
 * notification manager and resource retriever fields, and then calls its initNotification method
 * through injectInitialize. Each call yields a new manager that has already run that setup step.
 */
package velrato.android.features.devices.domain.ant.session;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AntSessionNotificationManager_Factory implements Factory<AntSessionNotificationManager> {
    private Provider<Context> contextProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public AntSessionNotificationManager_Factory(Provider<Context> contextProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    @Override
    public AntSessionNotificationManager get() {
        AntSessionNotificationManager instance = newInstance();
        AntSessionNotificationManager_MembersInjector.injectContext(instance, contextProvider.get());
        AntSessionNotificationManager_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        AntSessionNotificationManager_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
        // Runs after the three field injections so that initNotification sees all of them set;
        // moving it earlier would call it while the later fields are still unset.
        AntSessionNotificationManager_MembersInjector.injectInitialize(instance);
        return instance;
    }

    /**
     * Returns a manager whose setup method has not run yet, unlike the result of get.
     */
    public static AntSessionNotificationManager newInstance() {
        return new AntSessionNotificationManager();
    }
}
