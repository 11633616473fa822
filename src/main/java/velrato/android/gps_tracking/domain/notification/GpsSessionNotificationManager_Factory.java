/*
 * Builds a ready GpsSessionNotificationManager for Dagger. get creates the object with its
 * no-argument constructor and sets the context, notification manager, resource retriever and
 * primary color fields through the static setters of the companion members injector. Last, it
 * calls that injector's postConstruct hook, which runs setupBuilder on the instance.
 */
package velrato.android.gps_tracking.domain.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsSessionNotificationManager_Factory implements Factory<GpsSessionNotificationManager> {
  private Provider<Context> contextProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<PrimaryColor> primaryColorProvider;

  public GpsSessionNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public GpsSessionNotificationManager get() {
    // Each get call makes a new manager; nothing here caches it.
    GpsSessionNotificationManager instance = newInstance();
    GpsSessionNotificationManager_MembersInjector.injectContext(instance, contextProvider.get());
    GpsSessionNotificationManager_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    GpsSessionNotificationManager_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    GpsSessionNotificationManager_MembersInjector.injectPrimaryColor(instance, primaryColorProvider.get());
    // This comes last so that setupBuilder runs only after all four fields have been set. Moving
    // it above any setter would run setupBuilder before that field is assigned.
    GpsSessionNotificationManager_MembersInjector.postConstruct(instance);
    return instance;
  }

  public static GpsSessionNotificationManager newInstance() {
    return new GpsSessionNotificationManager();
  }
}
