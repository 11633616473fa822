/*
 * create always returns one shared factory, and every get returns a fresh requester with no
 * activity injected. The activity must be set before requestPermissions runs.
 */
package velrato.android.common.presentation.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PermissionRequester_Factory implements Factory<PermissionRequester> {
  private static final PermissionRequester_Factory INSTANCE = new PermissionRequester_Factory();

  @Override
  public PermissionRequester get() {
    return newInstance();
  }

  public static PermissionRequester_Factory create() {
    return INSTANCE;
  }

  public static PermissionRequester newInstance() {
    return new PermissionRequester();
  }
}
