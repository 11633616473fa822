/*
 * Sets the activity field of a PermissionRequester, taking one Activity from the provider on every
 * injectMembers call. PermissionRequester_Factory leaves this step out, so a requester works only
 * after this method or injectActivity has run.
 */
package velrato.android.common.presentation.permission;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionRequester_MembersInjector implements MembersInjector<PermissionRequester> {
  private final Provider<Activity> activityProvider;

  public PermissionRequester_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<PermissionRequester> create(Provider<Activity> activityProvider) {
    return new PermissionRequester_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(PermissionRequester instance) {
    injectActivity(instance, activityProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.permission.PermissionRequester.activity")
  public static void injectActivity(PermissionRequester instance, Activity activity) {
    instance.activity = activity;
  }
}
