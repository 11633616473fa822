/*
 * Builds a NavigatorConnections with its no-argument constructor, then stores in it the Activity
 * the provider returns, using NavigatorConnections_MembersInjector. Every get() yields a new
 * navigator bound to whatever Activity the provider supplies at that moment.
 */
package velrato.android.features.connections.presentation.navigation;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NavigatorConnections_Factory implements Factory<NavigatorConnections> {
  private Provider<Activity> activityProvider;

  public NavigatorConnections_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigatorConnections get() {
    NavigatorConnections instance = newInstance();
    NavigatorConnections_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static NavigatorConnections newInstance() {
    return new NavigatorConnections();
  }
}
