/*
 * Writes four dependencies into an existing GpsSessionNotificationManager and offers a separate
 * post-construction step. injectMembers pulls one value from each stored provider and passes it to
 * a static setter that assigns the matching field directly. postConstruct then calls setupBuilder
 * on the instance. The setters and postConstruct are static, so the factory in the same package
 * calls them without creating an injector. The target fields must stay visible to this package for
 * the direct writes to compile.
 */
package velrato.android.gps_tracking.domain.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsSessionNotificationManager_MembersInjector implements MembersInjector<GpsSessionNotificationManager> {
  // Each provider is asked again on every injectMembers call.
  private final Provider<Context> contextProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<PrimaryColor> primaryColorProvider;

  public GpsSessionNotificationManager_MembersInjector(Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<PrimaryColor> primaryColorProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  public static MembersInjector<GpsSessionNotificationManager> create(Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<PrimaryColor> primaryColorProvider) {
    return new GpsSessionNotificationManager_MembersInjector(contextProvider, notificationManagerProvider, resourceRetrieverProvider, primaryColorProvider);
  }

  @Override
  public void injectMembers(GpsSessionNotificationManager instance) {
    injectContext(instance, contextProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.gps_tracking.domain.notification.GpsSessionNotificationManager.context")
  public static void injectContext(GpsSessionNotificationManager instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.gps_tracking.domain.notification.GpsSessionNotificationManager.notificationManager")
  public static void injectNotificationManager(GpsSessionNotificationManager instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("velrato.android.gps_tracking.domain.notification.GpsSessionNotificationManager.resourceRetriever")
  public static void injectResourceRetriever(GpsSessionNotificationManager instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  @InjectedFieldSignature("velrato.android.gps_tracking.domain.notification.GpsSessionNotificationManager.primaryColor")
  public static void injectPrimaryColor(GpsSessionNotificationManager instance,
      PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }

  // Calls setupBuilder on the given instance. The factory calls this only after all four setters
  // have run.
  public static void postConstruct(GpsSessionNotificationManager instance) {
    instance.setupBuilder();
  }
}
