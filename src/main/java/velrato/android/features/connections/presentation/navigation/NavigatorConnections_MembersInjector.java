/*
 * Sets the single activity field of an existing NavigatorConnections. The value comes either from
 * the provider in injectMembers or from the caller in the static injectActivity, which
 * NavigatorConnections_Factory calls after construction. Nothing is checked, so a null Activity is
 * stored as is.
 */
package velrato.android.features.connections.presentation.navigation;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NavigatorConnections_MembersInjector implements MembersInjector<NavigatorConnections> {
  private Provider<Activity> activityProvider;

  public NavigatorConnections_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(NavigatorConnections instance) {
    injectActivity(instance, activityProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.presentation.navigation.NavigatorConnections.activity")
  public static void injectActivity(NavigatorConnections instance, Activity activity) {
    instance.activity = activity;
  }
}
