/*
 * Builds a new ActivityNavigator on each get call by asking the stored provider for a
 * FragmentActivity and passing it to the constructor; the static create method is a shorthand for
 * that constructor.
 */
package velrato.android.common.structure.presentation.navigation;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  public ActivityNavigator_Factory(Provider<FragmentActivity> activityProvider) {
    // The assert only runs when assertions are enabled, so a null provider can otherwise be stored
    // and fail later in get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityNavigator get() {
    return new ActivityNavigator(activityProvider.get());
  }

  public static Factory<ActivityNavigator> create(Provider<FragmentActivity> activityProvider) {
    return new ActivityNavigator_Factory(activityProvider);
  }
}
